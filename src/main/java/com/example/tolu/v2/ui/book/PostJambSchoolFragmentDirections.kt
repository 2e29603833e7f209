package com.example.tolu.v2.ui.book

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R

/**
 * From the post-UTME school picker back to the book home (nav_book's bookFragment).
 */
class PostJambSchoolFragmentDirections private constructor() {
    companion object {
        fun actionPostJambSchoolFragmentToBookFragment(): NavDirections = ActionOnlyNavDirections(R.id.bookFragment)
    }
}
