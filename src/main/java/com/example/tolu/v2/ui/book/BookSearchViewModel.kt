/*
 * Backs the book search screen with two channels: a paged suggestion stream keyed by the query
 * held in SavedStateHandle, and one-shot result lists loaded or cleared through the repository.
 * saveQuery writes that key, which feeds suggestions, so the query survives process recreation.
 */
package com.example.tolu.v2.ui.book

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.example.tolu.v2.data.model.BookSearch
import app.common.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.payment.BaseViewModel
import app.repository.AppRepository

@HiltViewModel
class BookSearchViewModel @Inject constructor(
    val repository: AppRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(){

    companion object{
        private const val SEARCH_KEY = "SEARCH_KEY"
    }

    val results = SingleLiveEvent<List<BookSearch>>()

    var query = ""

    // Restarts the search each time the saved query changes
    var suggestions =
        savedStateHandle.getLiveData<String>(SEARCH_KEY)
            .asFlow()
            .flatMapLatest {
                // Until saveQuery first runs, the LiveData holds no value, so no search starts;
                // cachedIn shares the paged data across collectors for the life of viewModelScope.
                repository.searchBooks(it)
            }.cachedIn(viewModelScope)
        private set

    fun saveQuery(search: String){
        savedStateHandle[SEARCH_KEY] = search
    }

    fun fetchBooks() {
        viewModelScope.launch {
            results.value = repository.refreshBookSearches()
        }
    }

    fun fetchLatest() {
        viewModelScope.launch {
            results.value = repository.clearBookSearches()
        }
    }

    fun saveSearch(bookSearch: BookSearch) {
        viewModelScope.launch {
            repository.saveBookSearch(bookSearch)
        }
    }


}
