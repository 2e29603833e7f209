/*
 * Gson model of a comment-list reply carrying a status, a message and flat comment records.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * It declares status and message itself, and every field is nullable, so absent keys become null.
 */
data class CommentsResponse(

    @Expose @SerializedName("status")
    val status: Boolean?,
    @Expose @SerializedName("message")
    val message: String?,
    @Expose @SerializedName("data")
    val data: List<Data>?

) {

    /**
     * Every value, created and reply included, stays a raw string.
     */
    data class Data(

        @Expose @SerializedName("name")
        val name: String?,
        @Expose @SerializedName("comment")
        val comment: String?,
        @Expose @SerializedName("created")
        val created: String?,
        @Expose @SerializedName("id")
        val id: String?,
        @Expose @SerializedName("email")
        val email: String?,
        @Expose @SerializedName("reply")
        val reply: String?

    )
}
