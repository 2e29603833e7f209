/*
 * Pairs the action to the review screen with the exam id, stored under "examId". The class is
 * private, so resultAction is the only way to build one.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from the results of several exams to the review of one of them.
 */
class MultipleResultDirections private constructor() {
    private data class ActionMultipleResultFragmentToReviewExamFragment(val examId: String) : NavDirections {
        override val actionId: Int = R.id.action_multipleResultFragment_to_reviewExamFragment

        /**
         * The getter makes a new Bundle on every read instead of caching one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("examId", this.examId)
                return result
            }
    }

    companion object {
        fun resultAction(examId: String): NavDirections = ActionMultipleResultFragmentToReviewExamFragment(examId)
    }
}
