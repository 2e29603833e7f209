package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from the CBT home: to the exam search, to a parent category's children (by title), and to
 * the payment options for the exams in the cart.
 */
class CbtTitleDirections private constructor() {
    /**
     * The key "title" must match the argument name the destination reads.
     */
    private data class ActionCbtFragmentToParentCatFragmentFragment(val title: String) : NavDirections {
        override val actionId: Int = R.id.action_cbtFragment_to_parentCatFragmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun toCbtSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cbtFragment_to_CBTMainSearchFragment)

        fun toCbtCategory(title: String): NavDirections = ActionCbtFragmentToParentCatFragmentFragment(title)

        fun toCbtCategories(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cbtFragment_to_paymentOptionFragment)
    }
}
