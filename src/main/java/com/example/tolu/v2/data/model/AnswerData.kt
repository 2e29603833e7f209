package com.example.tolu.v2.data.model

/**
 * One correct option of a question: its letter ("B"), text and image.
 */
data class AnswerData(
    val answerChar: String,
    val answerText: String,
    val image: String?
)
