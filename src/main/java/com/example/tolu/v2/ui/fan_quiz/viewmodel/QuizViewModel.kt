package com.example.tolu.v2.ui.fan_quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.example.tolu.v2.data.model.FanPlayExam
import base.BaseViewModel
import repository.AppRepository
import livedata.ResultLiveData

class QuizViewModel : BaseViewModel {

    val cbtRepository : AppRepository
    private val savedStateHandle : SavedStateHandle
    /**
     * Stays null until a caller assigns it.
     */
    var exam: FanPlayExam? = null
    val liveData: MutableLiveData<Any>
    val events: ResultLiveData<Any>
    var loading: Boolean

    constructor(cbtRepository: AppRepository, savedStateHandle: SavedStateHandle) : super() {
        this.liveData = MutableLiveData()
        this.events = ResultLiveData()
        this.loading = false
        this.cbtRepository = cbtRepository
        this.savedStateHandle = savedStateHandle
    }

    /**
     * Passes liveData and events to runRequest as the targets for the email check.
     */
    fun submitEmail(email: String) {
        runRequest(liveData, events, false, false) {
            cbtRepository.checkEmail(email)
        }
    }
}
