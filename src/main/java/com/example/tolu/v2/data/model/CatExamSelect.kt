/*
 * Bundles an Exam with a question count and a shuffle flag, all mutable.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam

data class CatExamSelect(var exam: Exam, var numQuestions: Int, var shouldShuffle: Boolean)
