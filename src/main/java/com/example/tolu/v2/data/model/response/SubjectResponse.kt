/*
 * Holds a JSON reply's status, message and list of strings; every field is nullable, so a missing
 * key does not break parsing.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubjectResponse(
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
