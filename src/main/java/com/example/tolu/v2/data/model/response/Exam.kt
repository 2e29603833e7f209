/*
 * Describes one exam listing as Gson parses it from JSON, with each property bound to its
 * snake_case key through @SerializedName. The class is Serializable, so a parsed instance can go
 * through Java object serialization, for example as an Android Bundle extra.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only title is a var, so it can be changed after parsing. As a data class property it still
 * counts in equals, hashCode and copy, so changing it changes equality.
 */
data class Exam(
    @Expose
    @SerializedName("cbt_id")
    val cbtId: String,
    @Expose
    @SerializedName("subcat_id")
    val subcatId: String,
    @Expose
    @SerializedName("num_questions")
    val numQuestions: Int,
    @Expose
    @SerializedName("price")
    val price: Int,
    @Expose
    @SerializedName("title")
    var title: String,
    @Expose
    @SerializedName("instruction")
    val instruction: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("duration")
    val duration: Int,
    @Expose
    @SerializedName("is_active")
    val isActive: Boolean,
    @Expose
    @SerializedName("created_at")
    val createdAt: String,
    @Expose
    @SerializedName("seller_email")
    val sellerEmail: String,
    @Expose
    @SerializedName("has_sample")
    val hasSample: Boolean,
    @Expose
    @SerializedName("exam_id")
    val examId: String,
    @Expose
    @SerializedName("is_provisioned")
    val isProvisioned: Boolean,
    @Expose
    @SerializedName("num_views")
    val numViews: Int,
    @Expose
    @SerializedName("is_max_attempts")
    val isMaxAttempt: Boolean,
    @Expose
    @SerializedName("start_time")
    val startTime: String
): Serializable {

}
