/*
 * Maps an email held in saved state to a paged stream of titles; titleFlow emits nothing until
 * setTitle has stored one.
 */
package com.example.tolu.v2.ui.ai.viewmodel

import app.payment.BaseViewModel
import app.repository.AppRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class AiTitleViewModel(
    val repository: AppRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    fun setTitle(email: String) {
        savedStateHandle[TITLE_KEY] = email
    }

    val titleFlow = savedStateHandle
        .getLiveData<String>(TITLE_KEY)
        .asFlow()
        .transformLatest {
            // transformLatest cancels the previous email's stream when a new email arrives.
            emitAll(repository.observeTitle(it))
        }
        .cachedIn(viewModelScope)

    var isTitleSaved = false

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
    }
}
