/*
 * Holds a school id and name; toSubject passes the name first and the id second into Subject.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose

data class PostJambSchool(
    @Expose
    val id: String,
    @Expose
    val school: String,
){
    fun toSubject(): Subject{
        return Subject(
            school,
            id
        )
    }
}
