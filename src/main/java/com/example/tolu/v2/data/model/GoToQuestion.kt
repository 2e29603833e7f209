/*
 * Mutable entry pairing item with its solution strings; isSelected defaults to false.
 */
package com.example.tolu.v2.data.model

data class GoToQuestion(
    var item: String,
    var solution: List<String>,
    var isSelected: Boolean = false
)
