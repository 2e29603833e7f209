/*
 * Couples a Fragment instance with a title string as one value.
 */
package com.example.tolu.v2.data.model

import androidx.fragment.app.Fragment

data class ViewPagerObject(
    val fragment: Fragment,
    val title: String
)
