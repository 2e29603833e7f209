/*
 * Describes a status, a message and a list of comment-like entries, each holding a name, text,
 * creation time, id, email and response count.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field here, and in Data, is nullable, so a key missing from the JSON gives null instead of
 * a non-null field that is really empty.
 */
data class PostsResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val `data`: List<Data>?
) : Serializable{
    data class Data(
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("comment")
        val comment: String?,
        @Expose
        @SerializedName("created")
        val created: String?,
        @Expose
        @SerializedName("id")
        val id: String?,
        @Expose
        @SerializedName("email")
        val email: String?,
        @Expose
        @SerializedName("response")
        val response: Int?
    ) : Serializable
}
