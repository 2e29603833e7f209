/*
 * Maps one Gson record of a user's board entry, renaming snake_case JSON keys to camelCase
 * properties, and converts it into a CbtHistory. Most values arrive as strings; only position is
 * an Int and disqualified a Boolean, so numeric and flag fields stay text until a caller parses
 * them.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.CbtHistory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, yet Gson's reflection can still leave a missing JSON key
 * null at runtime.
 */
data class CurrentUserBoard(
    @Expose @SerializedName("id")
    val id: String,
    @Expose @SerializedName("item")
    val item: String,
    @Expose @SerializedName("num_questions")
    val numQuestions: String,
    @Expose @SerializedName("exam_id")
    val examId: String,
    @Expose @SerializedName("should_shuffle")
    val shouldShuffle: String,
    @Expose @SerializedName("category")
    val category: String,
    @Expose @SerializedName("image")
    val image: String,
    @Expose @SerializedName("exam_time")
    val examTime: String,
    @Expose @SerializedName("score")
    val score: String,
    @Expose @SerializedName("buyer_email")
    val buyerEmail: String,
    @Expose @SerializedName("created_at")
    val createdAt: String,
    @Expose @SerializedName("is_completed")
    val isCompleted: String,
    @Expose @SerializedName("disable_review")
    val disableReview: String,
    @Expose @SerializedName("time_duration")
    val timeDuration: String,
    @Expose @SerializedName("device_id")
    val deviceId: String,
    @Expose @SerializedName("phone_number")
    val phoneNumber: String,
    @Expose @SerializedName("end_time")
    val endTime: String,
    @Expose @SerializedName("position")
    val position: Int,
    @Expose @SerializedName("disqualified")
    val disqualified: Boolean

) {
    /**
     * Only some fields are passed on: deviceId, phoneNumber, position and disqualified are not
     * given to the CbtHistory.
     */
    fun toCbtHistory(): CbtHistory {
        // disableReview becomes true only for the exact string "1"; "0", "true", an empty string
        // or any other value gives false.
        return CbtHistory(
            id = id,
            item = item,
            numQuestions = numQuestions,
            examId = examId,
            shouldShuffle = shouldShuffle,
            category = category,
            image = image,
            examTime = examTime,
            score = score,
            buyerEmail = buyerEmail,
            createdAt = createdAt,
            isCompleted = isCompleted,
            disableReview = disableReview == "1",
            timeDuration = timeDuration,
            endTime = endTime
        )
    }
}
