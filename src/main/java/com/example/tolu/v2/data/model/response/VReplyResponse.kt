/*
 * Reads a JSON reply whose data array lists entries, each holding a name, an email, comment text,
 * an id and a creation time, all as nullable strings.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VReplyResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("data")
    val data: List<Data>
) {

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
        val email: String?
    )
}
