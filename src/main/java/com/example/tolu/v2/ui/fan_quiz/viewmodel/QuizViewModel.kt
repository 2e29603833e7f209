/*
 * Looks up the current fan-play quiz for an email and keeps the exam the screen works on.
 * submitEmail hands repository.checkEmail to BaseViewModel.execute with the same two false flags
 * the leaderboard fetch uses, and execute fills liveData or events. exam starts null and is set by
 * callers.
 */
package com.example.tolu.v2.ui.fan_quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.FanPlayExam
import com.example.tolu.v2.data.model.response.CurrentFanPlayResponse
import app.payment.BaseViewModel
import app.repository.AppRepository
import app.common.SingleLiveEvent

class QuizViewModel : BaseViewModel {

    val repository : AppRepository
    private val savedStateHandle : SavedStateHandle
    var exam: FanPlayExam? = null
    val liveData: MutableLiveData<CurrentFanPlayResponse>
    val events: SingleLiveEvent<ErrorData>
    /**
     * Starts false, and nothing in this class changes it; callers set and read it.
     */
    var isLoading: Boolean

    constructor(repository: AppRepository, savedStateHandle: SavedStateHandle) : super() {
        this.liveData = MutableLiveData()
        this.events = SingleLiveEvent()
        this.isLoading = false
        this.repository = repository
        this.savedStateHandle = savedStateHandle
    }

    /**
     * The open quiz goes to liveData and a failure to events.
     */
    fun submitEmail(email: String) {
        execute(liveData, events, false, false) {
            repository.checkEmail(email)
        }
    }
}
