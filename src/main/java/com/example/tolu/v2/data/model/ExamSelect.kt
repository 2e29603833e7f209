/*
 * Bundles an Exam with its item, category and per-run settings.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam
import java.io.Serializable

 /**
  * Only image may be null, and every field can be reassigned.
  */
 data class ExamSelect (
        var item: String,
        var exam: Exam,
        var numQuestions: Int,
        var shouldShuffle: Boolean,
        var category: String,
        var image: String?,
        var disableReview: Boolean
    ):
        Serializable
