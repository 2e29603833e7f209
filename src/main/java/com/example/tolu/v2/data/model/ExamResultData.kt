/*
 * Serializable bundle of one ExamResult with its list of LiveExam entries.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class ExamResultData (
     var examResult: ExamResult,
     var liveExamList: List<LiveExam>
):
    Serializable
