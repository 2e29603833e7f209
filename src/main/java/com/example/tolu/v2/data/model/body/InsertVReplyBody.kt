package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reply to a video comment (insert_vreply.php): the reply, its author, the comment replied to with its author, and the video.
 */
data class InsertVReplyBody(
    @SerializedName("pt")
    @Expose
    val pt: String,
    @SerializedName("data")
    @Expose
    val data: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("post")
    @Expose
    val post: String,
    @SerializedName("pname")
    @Expose
    val pname: String,
    @SerializedName("pemail")
    @Expose
    val pemail: String,
    @SerializedName("authorEmail")
    @Expose
    val authorEmail: String,
    @SerializedName("authorName")
    @Expose
    val authorName: String,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("path")
    @Expose
    val path: String
)
