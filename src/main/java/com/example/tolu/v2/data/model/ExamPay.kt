/*
 * Wraps an Exam with a selection flag that starts false, and is Serializable.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Exam
import java.io.Serializable

 data class ExamPay(
     var exam: Exam,
      var isSelected: Boolean = false
):
     Serializable
