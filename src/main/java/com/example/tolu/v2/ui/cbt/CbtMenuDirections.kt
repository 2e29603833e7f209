package com.example.tolu.v2.ui.cbt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * The graph's global actions, used from the exam lists: the timed test's description, the
 * payment options, practice mode, and the exam list again after signing in.
 */
class CbtMenuDirections private constructor() {
    companion object {
        fun actionGlobalFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_filterFragment)

        fun actionGlobalExamFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_examFragment)

        fun actionGlobalCorrectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_correctionFragment)

        fun actionGlobalLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_login)
    }
}
