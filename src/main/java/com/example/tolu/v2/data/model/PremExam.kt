/*
 * Bundles a list of premium exams with one separate Exam.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam

data class PremExam(val premiumExams: List<Exam>, val exam: Exam)
