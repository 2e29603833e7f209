/*
 * Gives navigation directions with no arguments for the action
 * R.id.action_bookStoreFragment_to_cartActivity, and about() builds a new one on each call.
 */
package com.example.tolu.v2.ui.book

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

abstract class BookScreens {

    companion object {
        fun about(): NavDirections {
            val actionId = R.id.action_bookStoreFragment_to_cartActivity
            return ActionOnlyNavDirections(actionId)
        }
    }
}
