/*
 * Maps one leaderboard entry from snake_case JSON keys to camelCase properties, with the entrant's
 * User nested as an object.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field except user and disqualified is a String, so score must be parsed before sorting or
 * summing, because as text "9" sorts after "10". disqualified is the only Boolean, while
 * isCompleted and disableReview stay Strings and must be checked by their text value.
 */
data class Participant(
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
    val disableReview: String,
    @Expose
    @SerializedName("time_duration")
    val timeDuration: String,
    @Expose
    @SerializedName("device_id")
    val deviceId: String,
    @Expose
    @SerializedName("phone_number")
    val phoneNumber: String,
    @Expose
    @SerializedName("end_time")
    val endTime: String,
    @Expose
    @SerializedName("user")
    val user: User,
    @Expose
    @SerializedName("disqualified")
    val disqualified: Boolean
)
