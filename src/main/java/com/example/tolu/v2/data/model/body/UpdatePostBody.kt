package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An edited post of a thread: the InsertPostBody fields plus the post's id; sent to update_post.php and update_vcomments.php.
 */
data class UpdatePostBody(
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
    val path: String,
    @SerializedName("postId")
    @Expose
    val postId: String
)
