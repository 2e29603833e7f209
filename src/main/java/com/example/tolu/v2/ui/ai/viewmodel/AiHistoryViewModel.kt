/*
 * Carries two events from a history list to its observers: selectPrompt publishes the chosen
 * HistoryPrompt and dismiss publishes true. It holds no other state and calls no repository.
 */
package com.example.tolu.v2.ui.ai.viewmodel

import androidx.lifecycle.ViewModel
import com.example.tolu.v2.data.model.HistoryPrompt
import app.common.SingleLiveEvent

class AiHistoryViewModel : ViewModel() {

    private val _selectedPrompt = SingleLiveEvent<HistoryPrompt>()
    val selectedPrompt: SingleLiveEvent<HistoryPrompt> = _selectedPrompt

    private val _dismissed = SingleLiveEvent<Boolean>()
    val dismissed: SingleLiveEvent<Boolean> = _dismissed

    fun selectPrompt(historyPrompt: HistoryPrompt) {
        _selectedPrompt.setValue(historyPrompt)
    }

    fun dismiss() {
        _dismissed.setValue(true)
    }
}
