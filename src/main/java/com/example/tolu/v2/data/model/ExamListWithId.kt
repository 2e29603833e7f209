/*
 * Serializable pairing of a LiveExam list with one exam id string.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class ExamListWithId(
    val examList: List<LiveExam>,
    val examId: String
) : Serializable
