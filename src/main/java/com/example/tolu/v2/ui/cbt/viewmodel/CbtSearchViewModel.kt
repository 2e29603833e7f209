/*
 * Backs the exam search screen. A query saved in the SavedStateHandle drives a paged search flow
 * from the repository. Recent searches are cached, loaded and cleared through the repository and
 * published in searchResults. A chosen hit can be turned into a single-item ExamPay or ExamSelect
 * list, and a batch exam fetch is published once through examResults.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import com.example.tolu.v2.data.model.CbtSearch
import com.example.tolu.v2.data.model.ExamPay
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.body.MultipleExamsBody
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.MultipleExamsResponse
import java.io.Serializable
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CbtSearchViewModel(
    val cbtRepository: ExamRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        const val SEARCH_KEY = "SEARCH_KEY"
    }

    val examResults = SingleLiveEvent<MultipleExamsResponse>()
    /**
     * Each SearchData saved under SEARCH_KEY starts a new repository search. transformLatest
     * cancels collection of the previous query's flow, so only the latest query's pages are
     * emitted. cachedIn keeps the paged data for viewModelScope, so new collectors reuse it. Until
     * a query is saved, the LiveData holds no value and nothing is emitted.
     */
    val searchState = savedStateHandle
        .getLiveData<SearchData>(SEARCH_KEY)
        .asFlow()
        .transformLatest { search ->
            emitAll(cbtRepository.searchExams(search.buyerEmail, search.search))
        }
        .cachedIn(viewModelScope)

    val searchResults = SingleLiveEvent<List<CbtSearch>>()
    /**
     * searchResults takes whatever list clearCbtCache returns once it completes.
     */
    fun clearRecentSearches(){
        viewModelScope.launch {
            searchResults.value = cbtRepository.clearCbtCache()
        }
    }

    /**
     * Copies seventeen fields of the hit, in constructor order, into an Exam and wraps it in one
     * ExamPay with the flag true. The flag is true here and false in toExamSelect.
     */
    fun toExamPay(cbtSearch: CbtSearch): List<ExamPay> {
        return mutableListOf(ExamPay(cbtSearch.let {
            Exam(
                it.cbtId,
                it.subcatId,
                it.numQuestions,
                it.price,
                it.title,
                it.instruction,
                it.description,
                it.duration,
                it.isActive,
                it.createdAt,
                it.sellerEmail,
                it.hasSample,
                it.examId,
                it.isProvisioned,
                it.numViews,
                it.isMaxAttempts,
                it.startTime
            )
        }, true))
    }
    /**
     * Builds the same Exam as toExamPay, adding the hit's exam name, question count, category,
     * image and disableReview. The result is a one-element list.
     */
    fun toExamSelect(cbtSearch: CbtSearch): List<ExamSelect> {
        return listOf(ExamSelect(cbtSearch.examName, cbtSearch.let {
            Exam(
                it.cbtId,
                it.subcatId,
                it.numQuestions,
                it.price,
                it.title,
                it.instruction,
                it.description,
                it.duration,
                it.isActive,
                it.createdAt,
                it.sellerEmail,
                it.hasSample,
                it.examId,
                it.isProvisioned,
                it.numViews,
                it.isMaxAttempts,
                it.startTime
            )
        }, cbtSearch.numQuestions, false, cbtSearch.category, cbtSearch.image, cbtSearch.disableReview))
    }

    /**
     * execute runs the fetch and delivers its result to examResults, a single-shot event.
     */
    fun submitMultipleExams(multipleExamsBody: MultipleExamsBody) {
        execute(examResults) {
            cbtRepository.fetchMultipleExams(multipleExamsBody)
        }
    }
    fun loadSearchResults() {
        viewModelScope.launch {
            searchResults.value = cbtRepository.loadCachedCbts()
        }
    }

    fun saveCbtSearch(cbtSearch: CbtSearch){
        viewModelScope.launch {
            cbtRepository.cacheCbtSearch(cbtSearch)
        }
    }

    fun saveSearchQuery(buyerEmail: String, search: String) {
        // Writing this key updates the LiveData that feeds searchState, which triggers a new
        // search.
        savedStateHandle[SEARCH_KEY] = SearchData(buyerEmail, search)
    }

    /**
     * Serializable so SavedStateHandle can keep it across process recreation.
     */
    data class SearchData(val buyerEmail: String, val search: String): Serializable
}
