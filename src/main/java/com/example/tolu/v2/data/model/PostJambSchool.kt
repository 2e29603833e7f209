package com.example.tolu.v2.data.model

import D7.a_2

data class PostJambSchool(
    @a_2
    val id: String,
    @a_2
    val school: String,
){
    /**
     * Passes school first and id second to the Subject constructor.
     */
    fun toSubject(): Subject{
        return Subject(
            school,
            id
        )
    }
}
