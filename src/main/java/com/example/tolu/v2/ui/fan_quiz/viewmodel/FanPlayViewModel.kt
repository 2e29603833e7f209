/*
 * Serves two paged lists of fan-play exams, upcoming and previous, each driven by an email kept in
 * SavedStateHandle under the key "UPCOMING" or "PREVIOUS". A setter writes the email, and that
 * key's LiveData becomes a Flow. transformLatest then drops the running repository stream and
 * emits everything from getExams(email, true) for upcoming or getExams(email, false) for previous.
 * Until a key holds a value, its list emits nothing.
 */
package com.example.tolu.v2.ui.fan_quiz.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.tolu.v2.data.model.FanPlayExam
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.payment.BaseViewModel
import app.repository.AppRepository

@ExperimentalCoroutinesApi
class FanPlayViewModel: BaseViewModel {

    val repository : AppRepository
    private val savedStateHandle : SavedStateHandle
    val upcoming: Flow<PagingData<FanPlayExam>>
    val previous: Flow<PagingData<FanPlayExam>>
    var isLoading: Boolean

    constructor(repository: AppRepository, savedStateHandle: SavedStateHandle) : super() {
        this.isLoading = false
        this.repository = repository
        this.savedStateHandle = savedStateHandle
        // cachedIn(viewModelScope) keeps loaded pages for as long as the ViewModel lives, so a
        // screen that collects again reuses them instead of reloading.
        val upcomingFlow =
            savedStateHandle.getLiveData<String>("UPCOMING").asFlow()
                .transformLatest { value: String ->
                    emitAll(repository.getExams(value, true))
                }.cachedIn(viewModelScope)
        this.upcoming = upcomingFlow
        val data =
            savedStateHandle.getLiveData<String>("PREVIOUS").asFlow()
                .transformLatest { value: String ->
                    emitAll(repository.getExams(value, false))
                }
                .cachedIn(viewModelScope)
        this.previous = data
    }

    /**
     * Writing a new email to this key cancels the current previous-exam stream and starts a fresh
     * one from the first page.
     */
    fun setPreviousEmail(email: String) {
        savedStateHandle["PREVIOUS"] = email
    }

    fun setUpcomingEmail(email: String) {
        savedStateHandle["UPCOMING"] = email
    }

    companion object {
    }
}
