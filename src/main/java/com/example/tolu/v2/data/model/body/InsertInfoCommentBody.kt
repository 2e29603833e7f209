/*
 * Holds eleven strings that Gson serializes as one flat JSON object, each keyed by its property
 * name.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Shares nine keys with InsertCommentBody, from data through pemail, but replaces pt with infoId
 * and postId and drops the author, title and path keys. Here email comes before name, so
 * positional calls copied from InsertCommentBody would swap those two values.
 */
data class InsertInfoCommentBody(

        @Expose @SerializedName("infoId") val infoId: String,
        @Expose @SerializedName("postId") val postId: String,
        @Expose @SerializedName("data") val data: String,
        @Expose @SerializedName("email") val email: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("quote") val quote: String,
        @Expose @SerializedName("qname") val qname: String,
        @Expose @SerializedName("qemail") val qemail: String,
        @Expose @SerializedName("post") val post: String,
        @Expose @SerializedName("pname") val pname: String,
        @Expose @SerializedName("pemail") val pemail: String

)
