/*
 * Wraps one response data entry with mutable selection, text, shuffle and question-count state for
 * display.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.SubCatExamsResponse

data class SubCatExams(
    val data: SubCatExamsResponse.Data,
    var isChecked: Boolean = false,
    var yearText: String = "",
    var questionText: String = "",
    var numViews: String = "",
    var isShuffle: Boolean = false,
    var defaultQuestions: Int = 1,
    var showQuestionLayout: Boolean = false,
    var showShuffle: Boolean = false
)
