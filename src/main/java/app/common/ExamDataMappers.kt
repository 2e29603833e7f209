/*
 * Exposes ExamDataMapper's conversions as Kotlin extension functions, an extension property and a
 * top-level function; each one passes its receiver or arguments through unchanged and adds no
 * logic of its own.
 */
@file:JvmName("ExamDataMappers")

package app.common

import app.model.CartItem
import com.example.tolu.v2.data.model.AnswerData
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.MultipleExam
import com.example.tolu.v2.data.model.MultipleExamWithIndex
import com.example.tolu.v2.data.model.VCartList

// Receiver and top-level forms of ExamDataMapper's helpers, for the Kotlin callers that use them so.

fun LiveExam.toAnswerData(): List<AnswerData> = ExamDataMapper.toAnswerData(this)

/**
 * A getter-only extension property stores nothing, so each read calls ExamDataMapper again.
 */
val ExamSelect.estimatedTime: Int get() = ExamDataMapper.estimatedTime(this)

fun List<MultipleExam>.toExamsWithIndex(): List<MultipleExamWithIndex> = ExamDataMapper.withIndex(this)

fun buildVideoCartList(cartList: List<CartItem>, name: String, email: String): VCartList =
    ExamDataMapper.buildVideoCartList(cartList, name, email)
