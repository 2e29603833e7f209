package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam

/**
 * Pairs an Exam with its title so both travel as one value.
 */
data class ExamWithTitle(
    val exam: Exam,
    val title: String  // The title of the exam
)
