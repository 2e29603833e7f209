/*
 * Bundles one chosen exam with its question count and shuffle and review flags.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam

data class SubCatExamSelect(
    var cbtId: String,
    var item: String,
    var subcatId: String,
    var exam: Exam,
    var numQuestions: Int,
    var shouldShuffle: Boolean,
    var disableReview: Boolean
)
