/*
 * Mutable entry pairing item with a correctness flag; isSelected defaults to false.
 */
package com.example.tolu.v2.data.model

data class GoToReview(
    var item: String,
    var isCorrect: Boolean,
    var isSelected: Boolean = false
)
