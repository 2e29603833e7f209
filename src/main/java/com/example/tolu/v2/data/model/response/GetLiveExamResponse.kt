/*
 * Describes for Gson the JSON of a live-exam question list. The response keeps whatever
 * GenericResponse declares and adds a data array, and Gson maps each element onto one Data record.
 * Gson fills fields by reflection, so a key missing from the JSON leaves null even in a property
 * that Kotlin declares non-null.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The data key has no SerializedName, so Gson's default naming matches it by the field name
 * itself.
 */
data class GetLiveExamResponse(
    @Expose
    val data: List<Data>
) : GenericResponse() {

    /**
     * Each option a to e has a matching nullable image key. Only solution is a var, so it can be
     * reassigned after parsing. A missing number_of_answer parses as 0.
     */
    data class Data(
        @SerializedName("question")
        @Expose
        val question: String,

        @SerializedName("passage")
        @Expose
        val passage: String,

        @SerializedName("a")
        @Expose
        val a: String,

        @SerializedName("b")
        @Expose
        val b: String,

        @SerializedName("c")
        @Expose
        val c: String,

        @SerializedName("d")
        @Expose
        val d: String,

        @SerializedName("e")
        @Expose
        val e: String,

        @SerializedName("number_of_answer")
        @Expose
        val numberOfAnswer: Int,

        @SerializedName("answer")
        @Expose
        val answer: String,

        @SerializedName("explanation")
        @Expose
        val explanation: String,

        @SerializedName("question_id")
        @Expose
        val questionId: String,

        @SerializedName("question_image")
        @Expose
        val questionImage: String?,

        @SerializedName("passage_image")
        @Expose
        val passageImage: String?,

        @SerializedName("a_image")
        @Expose
        val aImage: String?,

        @SerializedName("b_image")
        @Expose
        val bImage: String?,

        @SerializedName("c_image")
        @Expose
        val cImage: String?,

        @SerializedName("d_image")
        @Expose
        val dImage: String?,

        @SerializedName("e_image")
        @Expose
        val eImage: String?,

        @SerializedName("explanation_image")
        @Expose
        val explanationImage: String?,
        @SerializedName("solution")
        @Expose
        var solution: String

    )
}
