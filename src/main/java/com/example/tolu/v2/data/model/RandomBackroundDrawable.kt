/*
 * Keeps one shared list of ten drawable resource IDs for background images.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.R

object RandomBackroundDrawable {

    /**
     * The list is mutable and lives in a singleton, so a change made by one caller is seen by
     * every other caller in the process.
     */
    val backgrounds = mutableListOf(
        R.drawable.random_background_1,
        R.drawable.random_background_2,
        R.drawable.random_background_3,
        R.drawable.random_background_4,
        R.drawable.random_background_5,
        R.drawable.random_background_6,
        R.drawable.random_background_7,
        R.drawable.random_background_8,
        R.drawable.random_background_9,
        R.drawable.random_background_10
    )
}
