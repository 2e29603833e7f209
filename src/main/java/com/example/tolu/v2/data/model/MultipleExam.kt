/*
 * Bundles an exam id, an item string and a mutable list of questions, all serializable.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class MultipleExam(
    val examId: String,
    val item: String,
    val liveExamList: MutableList<LiveExam>
): Serializable
