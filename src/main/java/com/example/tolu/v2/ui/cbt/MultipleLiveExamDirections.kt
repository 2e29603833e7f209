/*
 * Builds the practice screen's two actions back to itself, next and previous. Each pairs its
 * action id with a Bundle holding the tab index under "index". Both classes are private, so the
 * companion functions are the only way to create them.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves a practice tab to its next or previous question; both carry the tab's index.
 */
class MultipleLiveExamDirections private constructor() {
    private data class ActionMultipleLiveExamFragmentSelfNext(val index: Int) : NavDirections {
        override val actionId: Int = R.id.action_multipleLiveExamFragment_self_next

        /**
         * Builds a new Bundle on every read; for index 2 it holds index=2 and nothing else.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("index", this.index)
                return result
            }
    }

    private data class ActionMultipleLiveExamFragmentSelfPrev(val index: Int) : NavDirections {
        override val actionId: Int = R.id.action_multipleLiveExamFragment_self_prev

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("index", this.index)
                return result
            }
    }

    companion object {
        fun actionQuestion(index: Int): NavDirections = ActionMultipleLiveExamFragmentSelfNext(index)

        fun actionPreviousQuestion(index: Int): NavDirections = ActionMultipleLiveExamFragmentSelfPrev(index)
    }
}
