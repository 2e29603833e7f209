/*
 * Describes a finished or ongoing exam attempt for Gson to serialize: the outer class holds the
 * exam's settings, timing, score and buyer email, and result_data holds a list of nested Data
 * entries, one per question record. Every property carries @Expose, so all of them still serialize
 * if Gson is set to skip fields lacking that annotation.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class ExamResultBody(
    @Expose()
    val item: String,
    @Expose()
    val num_questions: Int,
    @Expose()
    val exam_id: Int,
    @Expose()
    val should_shuffle: Boolean,
    @Expose()
    val category: String,
    @Expose()
    val image: String?,
    @Expose()
    val exam_time: Int,
    @Expose()
    val score: Int,
    @Expose()
    val buyer_email: String,
    @Expose()
    val is_completed: Boolean,
    @Expose()
    val result_data: List<Data>,
    @Expose()
    val disable_review: Boolean,
    @Expose()
    val time_duration: Int,
) {
    /**
     * Holds one question's text, passage, five option strings a to e, answer, explanation and
     * solution; only the image fields are nullable, so only those may be missing from the JSON.
     */
    data class Data(
        @Expose()
        val question: String,
        @Expose()
        val number_of_answer: Int,
        @Expose()
        val answer: String,
        @Expose()
        val passage: String,
        @Expose()
        val a: String,
        @Expose()
        val b: String,
        @Expose()
        val c: String,
        @Expose()
        val d: String,
        @Expose()
        val e: String,
        @Expose()
        val explanation: String,
        @Expose()
        val question_id: Int,
        @Expose()
        val question_image: String?,
        @Expose()
        val passage_image: String?,
        @Expose()
        val a_image: String?,
        @Expose()
        val b_image: String?,
        @Expose()
        val c_image: String?,
        @Expose()
        val d_image: String?,
        @Expose()
        val e_image: String?,
        @Expose()
        val explanation_image: String?,
        @Expose()
        val solution: String
    )
}
