/*
 * Pairs one question with the id of the exam it belongs to.
 */
package com.example.tolu.v2.data.model

data class LiveExamWithId(
    val liveExam: LiveExam,
    val examId: String
)
