/*
 * Holds one search result for a CBT as Gson maps it from JSON. Each annotated field reads the
 * snake_case key named in its SerializedName. Counts, price and duration arrive as Int, flags as
 * Boolean, and times as raw strings.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a String, Int or Boolean, so Serializable is enough to pass an instance whole. If
 * Gson is set to skip fields without Expose, id is left out. Category has no SerializedName, so it
 * reads the key category. Image is the only nullable field.
 */
data class CbtSearch(
    val id: Int,
    @SerializedName("cbt_id") @Expose
    val cbtId: String,
    @SerializedName("subcat_id") @Expose
    val subcatId: String,
    @SerializedName("num_questions") @Expose
    val numQuestions: Int,
    @SerializedName("price") @Expose
    val price: Int,
    @SerializedName("title") @Expose
    val title: String,
    @SerializedName("instruction") @Expose
    val instruction: String,
    @SerializedName("description") @Expose
    val description: String,
    @SerializedName("duration") @Expose
    val duration: Int,
    @SerializedName("is_active") @Expose
    val isActive: Boolean,
    @SerializedName("created_at") @Expose
    val createdAt: String,
    @SerializedName("seller_email") @Expose
    val sellerEmail: String,
    @SerializedName("has_sample") @Expose
    val hasSample: Boolean,
    @SerializedName("exam_name") @Expose
    val examName: String,
    @SerializedName("exam_parent") @Expose
    val examParent: String,
    @SerializedName("exam_id") @Expose
    val examId: String,
    @SerializedName("is_provisioned") @Expose
    val isProvisioned: Boolean,
    @SerializedName("num_views") @Expose
    val numViews: Int,
    @SerializedName("image") @Expose
    val image: String?,
    @Expose
    var category: String = "",
    @SerializedName("is_max_attempts") @Expose
    val isMaxAttempts: Boolean,
    @SerializedName("disable_review") @Expose
    val disableReview: Boolean,
    @SerializedName("disable_practice") @Expose
    val disablePractice: Boolean,
    @SerializedName("start_time") @Expose
    val startTime: String
): Serializable
