package com.example.tolu.v2.ui.ai.viewmodel

import base.BaseViewModel
import repository.AppRepository
import com.example.tolu.v2.data.model.AskAiResponse
import com.example.tolu.v2.data.model.HistoryPrompt
import com.example.tolu.v2.data.model.TitleResponse
import com.example.tolu.v2.data.model.UserPrompt
import com.example.tolu.v2.data.model.body.AskAiBody
import livedata.ResultLiveData

class AiChatViewModel(
    val cbtRepository: AppRepository
) : BaseViewModel() {

    private val _canSend = ResultLiveData<Boolean>()
    val canSend: ResultLiveData<Boolean> = _canSend

    private val _answer = ResultLiveData<AskAiResponse>()
    val answer: ResultLiveData<AskAiResponse> = _answer

    private val _error = ResultLiveData<String>()
    val error: ResultLiveData<String> = _error

    private val _titleError = ResultLiveData<String>()
    val titleError: ResultLiveData<String> = _titleError

    private val _titleResult = ResultLiveData<TitleResponse>()
    val titleResult: ResultLiveData<TitleResponse> = _titleResult

    var prompt: UserPrompt? = null
    var history: List<HistoryPrompt> = ArrayList()
    var isLoadingTitle = false
        private set

    var question: String = ""
    var isSending = false

    /**
     * Whitespace-only text still counts as non-empty, so it enables sending.
     */
    fun updateCanSend() {
        _canSend.setValue(question.isNotEmpty())
    }

    fun generateTitle() {
        // Without a prompt there is no title id, so no request is made.
        val p = prompt ?: return
        runAction(_titleError, _titleResult, false, false) {
            cbtRepository.generateTitle(p.titleId)
        }
    }

    fun askAi(email: String) {
        val p = prompt ?: return
        // The body takes history as it is now; reassigning history later does not change this
        // request.
        val body = AskAiBody(
            p.systemInstruction,
            email,
            p.titleId.toInt(),
            history
        )
        runAction(_answer, _error, false, false) {
            cbtRepository.askAi(body)
        }
    }
}
