package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from a parent category's list: to a child item's own list (by title) and to the payment
 * options for the exams in the cart.
 */
class ParentCatDirections private constructor() {
    /**
     * Carries the title as its only argument.
     */
    private data class ActionParentCatFragmentFragmentSelf(val title: String) : NavDirections {
        override val actionId: Int = R.id.action_parentCatFragmentFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionParentCatToItem(title: String): NavDirections = ActionParentCatFragmentFragmentSelf(title)

        fun actionParentCatToPayment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_parentCatFragmentFragment_to_paymentOptionFragment)
    }
}
