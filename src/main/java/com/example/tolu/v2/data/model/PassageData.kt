/*
 * Carries passage text, an optional passage image and a timed flag.
 */
package com.example.tolu.v2.data.model

data class PassageData(
    val passage: String,
    val passageImage: String?,
    val isTimed: Boolean
)
