package com.example.tolu.v2.data.model.response

import D7.a_2
import D7.c_2

/**
 * Values such as score, numQuestions and isCompleted are typed String. Convert them before
 * comparing, since text order puts "10" before "9". Only disqualified is a Boolean.
 */
data class Participant(
    @a_2
    @c_2("id")
    val id: String,
    @a_2
    @c_2("item")
    val item: String,
    @a_2
    @c_2("num_questions")
    val numQuestions: String,
    @a_2
    @c_2("exam_id")
    val examId: String,
    @a_2
    @c_2("should_shuffle")
    val shouldShuffle: String,
    @a_2
    @c_2("category")
    val category: String,
    @a_2
    @c_2("image")
    val image: String,
    @a_2
    @c_2("exam_time")
    val examTime: String,
    @a_2
    @c_2("score")
    val score: String,
    @a_2
    @c_2("buyer_email")
    val buyerEmail: String,
    @a_2
    @c_2("created_at")
    val createdAt: String,
    @a_2
    @c_2("is_completed")
    val isCompleted: String,
    @a_2
    @c_2("disable_review")
    val disableReview: String,
    @a_2
    @c_2("time_duration")
    val timeDuration: String,
    @a_2
    @c_2("device_id")
    val deviceId: String,
    @a_2
    @c_2("phone_number")
    val phoneNumber: String,
    @a_2
    @c_2("end_time")
    val endTime: String,
    @a_2
    @c_2("user")
    val user: User,
    @a_2
    @c_2("disqualified")
    val disqualified: Boolean
)
