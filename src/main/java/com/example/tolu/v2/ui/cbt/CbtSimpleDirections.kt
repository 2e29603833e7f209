package com.example.tolu.v2.ui.cbt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from the bank transfer screen to its success screen.
 */
class CbtSimpleDirections private constructor() {
    companion object {
        fun toPaymentSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cbtTransferPayementFragment_to_cbtTransferPaymentSuccessFragment)
    }
}
