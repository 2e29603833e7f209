package com.example.tolu.v2.data.model

/**
 * One option letter of a reviewed question and whether it is in the answer key.
 */
data class AnswerStatus(
    val answer: String,
    val isCorrect: Boolean
)
