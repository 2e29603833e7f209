package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamResultData

/**
 * Moves from the CBT history search to the result of the chosen exam.
 */
class CbtSearchFragmentDirections private constructor() {
    /**
     * The key "examResultData" must match the argument name the result screen reads.
     */
    private data class ActionCbtSearchFragmentToExamResultFragment(val examResultData: ExamResultData) : NavDirections {
        override val actionId: Int = R.id.action_cbtSearchFragment_to_examResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putSerializable("examResultData", this.examResultData)
                return result
            }
    }

    companion object {
        fun actionCbtSearchFragmentToExamResultFragment(examResultData: ExamResultData): NavDirections =
            ActionCbtSearchFragmentToExamResultFragment(examResultData)
    }
}
