package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new post of a thread (a book's or a video's comments): sent to insert_post.php and insert_vcomments.php.
 */
data class InsertPostBody(
    @SerializedName("pt")
    @Expose
    val pt: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("data")
    @Expose
    val data: String,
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
