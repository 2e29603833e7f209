/*
 * Holds one comment on a post as Gson reads it, with SerializedName mapping each snake_case JSON
 * key to a camelCase property; it implements Serializable for Java serialization.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only hasLiked and numLikes are var, so a like can be toggled and counted in place; every other
 * field is read-only, and image alone is nullable.
 */
data class Comment(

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
    @Expose @SerializedName("post_id")
    val postId: String,
    @Expose @SerializedName("reason")
    val reason: String,
    @Expose @SerializedName("user")
    val user: User

) : Serializable
