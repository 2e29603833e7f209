/*
 * Holds one quiz result for display: result starts null and is assigned by callers, title is fixed
 * to an empty string, and the repository and saved state are only stored.
 */
package com.example.tolu.v2.ui.fan_quiz.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.example.tolu.v2.data.model.ExamResultData
import app.payment.BaseViewModel
import app.repository.AppRepository

class QuizResultViewModel : BaseViewModel {

    private val repository : AppRepository
    private val savedStateHandle : SavedStateHandle
    var result: ExamResultData? = null
    val title : String

    constructor(repository: AppRepository, savedStateHandle: SavedStateHandle) : super() {
        this.title = ""
        this.repository = repository
        this.savedStateHandle = savedStateHandle
    }

}
