package com.example.tolu.v2.ui.cbt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from the exam search: to practice mode, to the payment options, and to the timed test's
 * description.
 */
class CbtNavDirections private constructor() {
    companion object {
        fun fetchExamDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_CBTMainSearchFragment_to_multipleExamFragment)

        fun navigateToExam(): NavDirections =
            ActionOnlyNavDirections(R.id.action_CBTMainSearchFragment_to_paymentOptionFragment)

        fun navigateToTest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_CBTMainSearchFragment_to_examDescriptionFragment)
    }
}
