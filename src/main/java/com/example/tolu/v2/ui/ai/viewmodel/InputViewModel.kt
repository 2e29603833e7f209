package com.example.tolu.v2.ui.ai.viewmodel

import base.BaseViewModel
import repository.AppRepository
import com.example.tolu.v2.data.model.Input
import com.example.tolu.v2.data.model.InputData
import com.example.tolu.v2.data.model.LoadState
import livedata.ResultLiveData

class InputViewModel(
    val repository: AppRepository
) : BaseViewModel() {

    private val _inputsResult = ResultLiveData<List<Input>>()
    val inputsResult: ResultLiveData<List<Input>> = _inputsResult

    private val _inputsState = ResultLiveData<LoadState>()
    val inputsState: ResultLiveData<LoadState> = _inputsState

    private var inputData: List<InputData> = ArrayList()
    fun getInputData(): List<InputData> = inputData

    private val _submitState = ResultLiveData<Boolean>()
    val submitState: ResultLiveData<Boolean> = _submitState

    var isReady = false

    fun updateSubmitState() {
        _submitState.setValue(allRequiredFilled())
    }

    fun loadInputs(titleId: String) {
        runAction(
            _inputsResult,
            _inputsState,
            false,
            false
        ) {
            repository.getInputs(titleId)
        }
    }

    fun setInputItems(items: List<Input>) {
        // This replaces all earlier entries and keeps is_optional, so allRequiredFilled can skip
        // optional fields.
        inputData = items.map { InputData(it.content, isOptional = it.is_optional) }.toMutableList()
    }

    /**
     * Unfilled fields are skipped. For example, A filled with x and B with y gives
     * "A\nx\n\nB\ny\n\n".
     */
    fun buildSummary(): String =
        inputData
            .filter { it.input.isNotEmpty() }
            .joinToString("") { "${it.content}\n${it.input}\n\n" }

    /**
     * This is true for an empty list, so submitting counts as allowed before any inputs are set.
     */
    fun allRequiredFilled(): Boolean =
        inputData.all { it.isOptional || it.input.isNotEmpty() }
}
