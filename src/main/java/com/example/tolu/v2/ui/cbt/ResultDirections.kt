/*
 * Pairs the result-to-review action id with the exam id, stored under "examId" in a Bundle.
 * actionResultToReview is the only public way to build it.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from an exam's result to the review of its questions.
 */
class ResultDirections private constructor() {
    /**
     * As a data class, two instances with the same examId compare equal.
     */
    private data class ActionResultFragmentToReviewExamFragment(val examId: String) : NavDirections {
        override val actionId: Int = R.id.action_resultFragment_to_reviewExamFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("examId", this.examId)
                return result
            }
    }

    companion object {
        fun actionResultToReview(examId: String): NavDirections = ActionResultFragmentToReviewExamFragment(examId)
    }
}
