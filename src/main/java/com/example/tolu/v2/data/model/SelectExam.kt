/*
 * Serializable bundle of an exam list, a position and a title.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam

import java.io.Serializable

data class SelectExam(val exams: List<Exam>, val position:Int, val title: String): Serializable
