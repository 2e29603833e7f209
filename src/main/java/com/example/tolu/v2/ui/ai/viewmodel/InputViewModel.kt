/*
 * Loads the input fields for a title and tracks what the user fills in. loadInputs delivers the
 * response or an error; the caller passes the items to setInputItems, which replaces inputData.
 * updateSubmitState then publishes whether submitting is allowed, and buildSummary turns the
 * filled fields into text.
 */
package com.example.tolu.v2.ui.ai.viewmodel

import app.payment.BaseViewModel
import app.repository.AppRepository
import com.example.tolu.v2.data.model.Input
import com.example.tolu.v2.data.model.InputData
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.response.InputResponse
import app.common.SingleLiveEvent

class InputViewModel(
    val repository: AppRepository
) : BaseViewModel() {

    private val _inputsResult = SingleLiveEvent<InputResponse>()
    val inputsResult: SingleLiveEvent<InputResponse> = _inputsResult

    private val _inputsState = SingleLiveEvent<ErrorData>()
    val inputsState: SingleLiveEvent<ErrorData> = _inputsState

    private var inputData: List<InputData> = ArrayList()
    fun getInputData(): List<InputData> = inputData

    private val _submitState = SingleLiveEvent<Boolean>()
    val submitState: SingleLiveEvent<Boolean> = _submitState

    var isReady = false

    fun updateSubmitState() {
        _submitState.setValue(allRequiredFilled())
    }

    fun loadInputs(titleId: String) {
        execute(
            _inputsResult,
            _inputsState,
            false,
            false
        ) {
            repository.getInputs(titleId)
        }
    }

    fun setInputItems(items: List<Input>) {
        inputData = items.map { InputData(it.content, isOptional = it.is_optional) }.toMutableList()
    }

    /**
     * Skips empty answers; e.g. Topic with Cats and Tone left empty give "Topic\nCats\n\n".
     */
    fun buildSummary(): String =
        inputData
            .filter { it.input.isNotEmpty() }
            .joinToString("") { "${it.content}\n${it.input}\n\n" }

    /**
     * Optional fields never block; an empty list gives true, so submitting is allowed before any
     * inputs load.
     */
    fun allRequiredFilled(): Boolean =
        inputData.all { it.isOptional || it.input.isNotEmpty() }
}
