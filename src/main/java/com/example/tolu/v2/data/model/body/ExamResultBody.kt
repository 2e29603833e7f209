package com.example.tolu.v2.data.model.body

import t7.a_2

/**
 * Only image may be null here; every other field, including the result_data list, must be
 * supplied. result_data holds one Data entry per question.
 */
data class ExamResultBody(
    @a_2()
    val item: String,
    @a_2()
    val num_questions: Int,
    @a_2()
    val exam_id: Int,
    @a_2()
    val should_shuffle: Boolean,
    @a_2()
    val category: String,
    @a_2()
    val image: String?,
    @a_2()
    val exam_time: Int,
    @a_2()
    val score: Int,
    @a_2()
    val buyer_email: String,
    @a_2()
    val is_completed: Boolean,
    @a_2()
    val result_data: List<Data>,
    @a_2()
    val disable_review: Boolean,
    @a_2()
    val time_duration: Int,
) {
    /**
     * The five option texts a to e, explanation and solution are non-null strings, while every
     * image field may be null.
     */
    data class Data(
        @a_2()
        val question: String,
        @a_2()
        val number_of_answer: Int,
        @a_2()
        val answer: String,
        @a_2()
        val passage: String,
        @a_2()
        val a: String,
        @a_2()
        val b: String,
        @a_2()
        val c: String,
        @a_2()
        val d: String,
        @a_2()
        val e: String,
        @a_2()
        val explanation: String,
        @a_2()
        val question_id: Int,
        @a_2()
        val question_image: String?,
        @a_2()
        val passage_image: String?,
        @a_2()
        val a_image: String?,
        @a_2()
        val b_image: String?,
        @a_2()
        val c_image: String?,
        @a_2()
        val d_image: String?,
        @a_2()
        val e_image: String?,
        @a_2()
        val explanation_image: String?,
        @a_2()
        val solution: String
    )
}
