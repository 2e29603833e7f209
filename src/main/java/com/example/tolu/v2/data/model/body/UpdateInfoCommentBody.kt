/*
 * Carries an info comment update as twelve string fields, which Gson writes under JSON keys equal
 * to the property names.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateInfoCommentBody(
    @SerializedName("infoId")
    @Expose
    val infoId: String,
    @SerializedName("postId")
    @Expose
    val postId: String,
    @SerializedName("data")
    @Expose
    val data: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("commentId")
    @Expose
    val commentId: String,
    @SerializedName("post")
    @Expose
    val post: String,
    @SerializedName("pname")
    @Expose
    val pname: String,
    @SerializedName("pemail")
    @Expose
    val pemail: String,
    @SerializedName("quote")
    @Expose
    val quote: String,
    @SerializedName("qname")
    @Expose
    val qname: String,
    @SerializedName("qemail")
    @Expose
    val qemail: String
)
