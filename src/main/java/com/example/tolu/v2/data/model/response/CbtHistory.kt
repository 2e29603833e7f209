/*
 * Describes one past CBT attempt read from JSON, where each SerializedName binds a Kotlin name to
 * its snake_case key.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field except disableReview is a String, including counts, score and times, so callers
 * parse them as needed. Gson fills fields reflectively, so a key missing from the JSON leaves its
 * non-null field null.
 */
data class CbtHistory(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("item")
    val item: String,
    @Expose
    @SerializedName("num_questions")
    val numQuestions: String,
    @Expose
    @SerializedName("exam_id")
    val examId: String,
    @Expose
    @SerializedName("should_shuffle")
    val shouldShuffle: String,
    @Expose
    @SerializedName("category")
    val category: String,
    @Expose
    @SerializedName("image")
    val image: String,
    @Expose
    @SerializedName("exam_time")
    val examTime: String,
    @Expose
    @SerializedName("score")
    val score: String,
    @Expose
    @SerializedName("buyer_email")
    val buyerEmail: String,
    @Expose
    @SerializedName("created_at")
    val createdAt: String,
    @Expose
    @SerializedName("is_completed")
    val isCompleted: String,
    @Expose
    @SerializedName("disable_review")
    val disableReview: Boolean,
    @Expose
    @SerializedName("time_duration")
    val timeDuration: String,
    @Expose
    @SerializedName("end_time")
    val endTime: String,

)
