/*
 * Has the same nullable status, message and string-list shape as SubjectResponse, but is declared
 * as a separate type.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UniversityResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("data")
    val data: List<String>?
)
