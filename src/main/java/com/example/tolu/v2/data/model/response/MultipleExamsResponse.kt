/*
 * Gson models for a response that carries a list of exams, each with its question entries. The
 * top-level class extends GenericResponse, so any shared response fields come from there. Gson
 * fills the nested data classes by reflection from the JSON, and when configured to require
 * @Expose it reads only the annotated fields.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MultipleExamsResponse(
    @Expose
    val data: List<Data>
) : GenericResponse() {

    data class Data(
        @Expose
        val exam_id: String,
        @Expose
        val item: String,
        @Expose
        val exam_data: List<ExamData>
    ) {

        data class ExamData(
            @Expose
            @SerializedName("question")
            val question: String,
            @Expose
            @SerializedName("passage")
            val passage: String,
            @Expose
            @SerializedName("a")
            val a: String,
            @Expose
            @SerializedName("b")
            val b: String,
            @Expose
            @SerializedName("c")
            val c: String,
            @Expose
            @SerializedName("d")
            val d: String,
            @Expose
            @SerializedName("e")
            val e: String,
            @Expose
            @SerializedName("number_of_answer")
            val numberOfAnswer: Int,
            @Expose
            @SerializedName("answer")
            val answer: String,
            @Expose
            @SerializedName("explanation")
            val explanation: String,
            @Expose
            @SerializedName("question_id")
            val questionId: String,
            @Expose
            @SerializedName("question_image")
            val questionImage: String?,
            @Expose
            @SerializedName("passage_image")
            val passageImage: String?,
            @Expose
            @SerializedName("a_image")
            val aImage: String?,
            @Expose
            @SerializedName("b_image")
            val bImage: String?,
            @Expose
            @SerializedName("c_image")
            val cImage: String?,
            @Expose
            @SerializedName("d_image")
            val dImage: String?,
            @Expose
            @SerializedName("e_image")
            val eImage: String?,
            @Expose
            @SerializedName("explanation_image")
            val explanationImage: String?
        )
    }
}
