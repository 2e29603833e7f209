/*
 * Holds one exam question mapped from JSON by Gson: the question and passage text, five lettered
 * options with optional images, the answer, its explanation and a mutable solution list. It is
 * Serializable, so a whole instance can go through Java serialization.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a property keeps the wire format. Image
 * fields are nullable and text fields are not. Each instance gets its own empty solution list by
 * default.
 */
data class LiveExam(
    @Expose @SerializedName("question") val question: String,
    @Expose @SerializedName("passage") val passage: String,
    @Expose @SerializedName("a") val a: String,
    @Expose @SerializedName("b") val b: String,
    @Expose @SerializedName("c") val c: String,
    @Expose @SerializedName("d") val d: String,
    @Expose @SerializedName("e") val e: String,
    @Expose @SerializedName("number_of_answer") val numberOfAnswer: Int,
    @Expose @SerializedName("answer") val answer: String,
    @Expose @SerializedName("explanation") val explanation: String,
    @Expose @SerializedName("question_id") val questionId: String,
    @Expose @SerializedName("question_image") val questionImage: String?,
    @Expose @SerializedName("passage_image") val passageImage: String?,
    @Expose @SerializedName("a_image") val aImage: String?,
    @Expose @SerializedName("b_image") val bImage: String?,
    @Expose @SerializedName("c_image") val cImage: String?,
    @Expose @SerializedName("d_image") val dImage: String?,
    @Expose @SerializedName("e_image") val eImage: String?,
    @Expose @SerializedName("explanation_image") val explanationImage: String?,
    @Expose @SerializedName("solution") var solution: MutableList<String> = mutableListOf()
): Serializable
