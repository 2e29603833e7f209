package com.example.tolu.v2.data.model

import java.io.Serializable

/**
 * Every field is a String, Int or Boolean, so serialization needs nothing extra.
 */
data class ExamResult(
    var item: String,
    var examId: String,
    var numQuestions: Int,
    var shouldShuffle: Boolean,
    var category: String,
    var image: String?,
    var examTime: Int,
    var score: Int,
    var createAt: String,
    var disableReview: Boolean,
    var timeDuration: Int,
    // When the fan quiz this result belongs to closes; empty for ordinary exams.
    var endTime: String = ""
):
    Serializable
