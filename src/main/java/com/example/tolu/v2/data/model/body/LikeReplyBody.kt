package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Toggles the user's like on a forum reply (like_reply.php).
 */
data class LikeReplyBody(
    @SerializedName("reply_id")
    @Expose
    val replyId: String,
    @SerializedName("email")
    @Expose
    val email: String
)
