/*
 * Describes one post as Gson reads it from JSON. Each field takes the key in its @SerializedName,
 * and title and parent take their own names. The nullable fields allow posts that lack an exam, a
 * question, an image, a parent or a category.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only hasLiked and numLikes are var, so they can change on an instance that already exists. Java
 * serialization of a Post also serializes user, so User must be Serializable at runtime. Gson does
 * not check Kotlin nullability, so a missing key for a non-null field can still leave null there.
 */
data class Post(
    @Expose
    @SerializedName("content")
    val content: String,
    @Expose
    val title: String,
    @Expose
    @SerializedName("created_at")
    val createdAt: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("exam_id")
    val examId: String?,
    @Expose
    @SerializedName("has_liked")
    var hasLiked: Boolean,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("image")
    val image: String?,
    @Expose
    @SerializedName("is_active")
    val isActive: Boolean,
    @Expose
    @SerializedName("is_edited")
    val isEdited: Boolean,
    @Expose
    @SerializedName("num_comment")
    val numComment: Int,
    @Expose
    @SerializedName("num_likes")
    var numLikes: Int,
    @Expose
    @SerializedName("num_views")
    val numViews: Int,
    @Expose
    @SerializedName("question_id")
    val questionId: String?,
    @Expose
    @SerializedName("reason")
    val reason: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("user")
    val user: User,
    @Expose
    val parent : String?,
    @Expose
    @SerializedName("parent_id")
    val parentId: String?,
    @Expose
    @SerializedName("category_id")
    val categoryId: String?
) : Serializable
