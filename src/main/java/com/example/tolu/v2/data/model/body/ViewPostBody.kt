package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Records that the signed-in user viewed a forum post (view_post.php).
 */
data class ViewPostBody(
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("post_id")
    @Expose
    val postId: String
)
