/*
 * Backs a chat screen that sends a conversation to the repository and asks it for a title. Both
 * generateTitle and askAi read prompt, so it must be set first; while it is null they return with
 * no request and no event. Each call passes execute one stream for results and one for failures:
 * answer and error for askAi, titleResult and titleError for generateTitle.
 */
package com.example.tolu.v2.ui.ai.viewmodel

import app.payment.BaseViewModel
import app.repository.AppRepository
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.Prompt
import com.example.tolu.v2.data.model.response.AiContentResponse
import com.example.tolu.v2.data.model.response.AskAiResponse
import com.example.tolu.v2.data.model.UserPrompt
import com.example.tolu.v2.data.model.body.AskAiBody
import app.common.SingleLiveEvent

class AiChatViewModel(
    val repository: AppRepository
) : BaseViewModel() {

    private val _canSend = SingleLiveEvent<Boolean>()
    val canSend: SingleLiveEvent<Boolean> = _canSend

    private val _answer = SingleLiveEvent<AskAiResponse>()
    val answer: SingleLiveEvent<AskAiResponse> = _answer

    private val _error = SingleLiveEvent<ErrorData>()
    val error: SingleLiveEvent<ErrorData> = _error

    private val _titleError = SingleLiveEvent<ErrorData>()
    val titleError: SingleLiveEvent<ErrorData> = _titleError

    private val _titleResult = SingleLiveEvent<AiContentResponse>()
    val titleResult: SingleLiveEvent<AiContentResponse> = _titleResult

    var prompt: UserPrompt? = null
    /**
     * Conversation turns sent with each askAi call; nothing in this class adds to it, so the
     * caller keeps it filled.
     */
    var history: MutableList<Prompt> = ArrayList()
    var isLoadingTitle = false
        private set

    var question: String = ""
    var isSending = false

    fun updateCanSend() {
        // Any character counts, so a question of a single space still yields true.
        _canSend.setValue(question.isNotEmpty())
    }

    fun generateTitle() {
        val p = prompt ?: return
        execute(_titleResult, _titleError, false, false) {
            repository.generateTitle(p.titleId)
        }
    }

    fun askAi(email: String) {
        val p = prompt ?: return
        val body = AskAiBody(
            p.systemInstruction,
            email,
            p.titleId.toInt(),
            history
        )
        execute(_answer, _error, false, false) {
            repository.askAi(body)
        }
    }
}
