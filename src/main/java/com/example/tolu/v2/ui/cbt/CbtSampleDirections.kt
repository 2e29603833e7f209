package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from an exam's description: to the countdown before the timed test, or straight into the
 * exam with the sample flag.
 */
class CbtSampleDirections private constructor() {
    /**
     * The key "isSample" must match the argument name the exam screen reads.
     */
    private data class ActionExamDescriptionFragmentToExamFragment(val isSample: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_examDescriptionFragment_to_examFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSample", this.isSample)
                return result
            }
    }

    companion object {
        fun actionStartExam(): NavDirections =
            ActionOnlyNavDirections(R.id.action_examDescriptionFragment_to_examLoaderFragment)

        fun actionStartSample(fromDetail: Boolean): NavDirections =
            ActionExamDescriptionFragmentToExamFragment(fromDetail)
    }
}
