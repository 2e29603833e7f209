/*
 * Pairs an Exam with mutable settings, defaulting to unchecked, unshuffled and one question.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam

data class CatExams(
    val exam: Exam,
    var isChecked: Boolean = false,
    var questionText: String = "",
    var numViews: String = "",
    var isShuffle: Boolean = false,
    var defaultQuestions: Int = 1
)
