package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One reply to a forum comment, as the reply lists (get_cbt_reply.php, get_all_reply.php) return
 * it. Like Comment, but it belongs to a comment instead of a post.
 */
data class Reply(

    @Expose @SerializedName("content")
    val content: String,
    @Expose @SerializedName("created_at")
    val createdAt: String,
    @Expose @SerializedName("email")
    val email: String,
    @Expose @SerializedName("has_liked")
    var hasLiked: Boolean,
    @Expose @SerializedName("id")
    val id: String,
    @Expose @SerializedName("image")
    val image: String?,
    @Expose @SerializedName("is_active")
    val isActive: Boolean,
    @Expose @SerializedName("is_edited")
    val isEdited: Boolean,
    @Expose @SerializedName("num_likes")
    var numLikes: Int,
    @Expose @SerializedName("num_reply")
    val numReply: Int,
    @Expose @SerializedName("num_views")
    val numViews: Int,
    @Expose @SerializedName("comment_id")
    val commentId: String,
    @Expose @SerializedName("reason")
    val reason: String,
    @Expose @SerializedName("user")
    val user: User

) : Serializable
