package com.example.tolu.v2.ui.ai.viewmodel

import androidx.lifecycle.ViewModel
import com.example.tolu.v2.data.model.HistoryPrompt
import livedata.ResultLiveData

/**
 * This holds no repository. It only passes a picked history prompt and a dismiss signal to
 * observers.
 */
class AiHistoryViewModel : ViewModel() {

    private val _selectedPrompt = ResultLiveData<HistoryPrompt>()
    val selectedPrompt: ResultLiveData<HistoryPrompt> = _selectedPrompt

    private val _dismissed = ResultLiveData<Boolean>()
    val dismissed: ResultLiveData<Boolean> = _dismissed

    fun selectPrompt(historyPrompt: HistoryPrompt) {
        _selectedPrompt.setValue(historyPrompt)
    }

    fun dismiss() {
        _dismissed.setValue(true)
    }
}
