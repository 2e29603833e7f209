package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Toggles the user's like on a forum comment (like_comment.php).
 */
data class LikeCommentBody(
    @SerializedName("comment_id")
    @Expose
    val commentId: String,
    @SerializedName("email")
    @Expose
    val email: String
)
