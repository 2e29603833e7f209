package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from the countdown screen into the exam.
 */
class CbtLoaderDirections private constructor() {
    /**
     * The key "isSample" must match the argument name the exam screen reads.
     */
    private data class ActionExamLoaderFragmentToExamFragment(val isSample: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_examLoaderFragment_to_examFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSample", this.isSample)
                return result
            }
    }

    companion object {
        fun actionExamLoader(fromDetail: Boolean): NavDirections =
            ActionExamLoaderFragmentToExamFragment(fromDetail)
    }
}
