/*
 * Pairs a MultipleExam with an integer index, without Serializable support.
 */
package com.example.tolu.v2.data.model

data class MultipleExamWithIndex(
    val multipleExam: MultipleExam,
    val index: Int
)
