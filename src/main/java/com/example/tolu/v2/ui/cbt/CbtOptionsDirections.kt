package com.example.tolu.v2.ui.cbt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * Moves from the payment options to card payment or to bank transfer.
 */
class CbtOptionsDirections private constructor() {
    companion object {
        fun actionToCard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionFragment_to_cbtCardPaymentFragment)

        fun actionToDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionFragment_to_cbtTransferPayementFragment)
    }
}
