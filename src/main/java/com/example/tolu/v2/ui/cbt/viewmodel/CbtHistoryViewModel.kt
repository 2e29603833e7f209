/*
 * Drives the CBT history screen. Saving a query under a SavedStateHandle key feeds a paged list of
 * completed exams, and a separate call fetches the questions of one result. loadHistory and
 * searchHistory both store a HistoryData query and differ only in isSearchMode; historyFlow reacts
 * to each stored value by switching to a new paging stream. toExamResultData then joins a history
 * row with its fetched questions into the model used to show results.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import app.ui.snackbar.reformatDate
import app.ui.snackbar.splitCommaToLowerList
import com.example.tolu.v2.data.model.ExamResult
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.response.CbtHistory
import com.example.tolu.v2.data.model.response.GetLiveExamResponse
import kotlinx.coroutines.flow.flatMapLatest
import java.io.Serializable

class CbtHistoryViewModel(val cbtRepository: ExamRepository, private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Serializable so SavedStateHandle can keep it in saved state; the last query survives
     * recreation, while isSearchMode does not.
     */
    data class HistoryData(val buyerEmail: String, val isCompleted: String, var search: String?) : Serializable

    var isPending = false
    var isSearchMode = false; private set
    val resultsLiveData = SingleLiveEvent<GetLiveExamResponse>()

    fun fetchResult(resultId: String) {
        execute(
            data = resultsLiveData,
            repositoryCall = { cbtRepository.fetchLiveExam(resultId) } )
    }

    fun loadHistory(buyerEmail: String, isCompleted: String, search: String? = null) {
        isSearchMode = false
        // Writing this key is what makes historyFlow load a new page stream.
        savedStateHandle.set("HISTORY_KEY", HistoryData(buyerEmail, isCompleted, search))
    }

    fun searchHistory(buyerEmail: String, isCompleted: String, search: String? = null) {
        isSearchMode = true
        savedStateHandle.set("HISTORY_KEY", HistoryData(buyerEmail, isCompleted, search))
    }

    /**
     * Numeric strings are parsed with toInt, which throws on a non-numeric numQuestions, examTime
     * or score, while timeDuration falls back to 0. shouldShuffle is true only for the string 1.
     */
    fun toExamResultData(cbtHistory: CbtHistory, getLiveExamResponse: GetLiveExamResponse): ExamResultData {
        return ExamResultData(
            examResult = ExamResult(
                item = cbtHistory.item,
                examId = cbtHistory.examId,
                numQuestions = cbtHistory.numQuestions.toInt(),
                shouldShuffle = cbtHistory.shouldShuffle == "1",
                category = cbtHistory.category,
                image = cbtHistory.image,
                examTime = cbtHistory.examTime.toInt(),
                score = cbtHistory.score.toInt(),
                createAt = cbtHistory.createdAt.reformatDate(),
                disableReview = cbtHistory.disableReview,
                timeDuration = cbtHistory.timeDuration.toIntOrNull() ?: 0
            ),
            liveExamList = getLiveExamResponse.data.map {
                // Each fetched question is copied field by field, and its solution string is
                // converted to a mutable list.
                LiveExam(
                    question = it.question,
                    passage = it.passage,
                    a = it.a,
                    b = it.b,
                    c = it.c,
                    d = it.d,
                    e = it.e,
                    numberOfAnswer = it.numberOfAnswer,
                    answer = it.answer,
                    explanation = it.explanation,
                    questionId = it.questionId,
                    questionImage = it.questionImage,
                    passageImage = it.passageImage,
                    aImage = it.aImage,
                    bImage = it.bImage,
                    cImage = it.cImage,
                    dImage = it.dImage,
                    eImage = it.eImage,
                    explanationImage = it.explanationImage,
                    solution = it.solution.splitCommaToLowerList().toMutableList()
                )
            } )
    }

    // Reloads the paged history whenever the saved query changes
    var historyFlow = savedStateHandle.getLiveData<HistoryData>("HISTORY_KEY")
        .asFlow()
        .flatMapLatest { data ->
            cbtRepository.pagedCompletedExams(data.buyerEmail, data.isCompleted, data.search)
        }.cachedIn(viewModelScope)
        /**
         * Until a query is saved the live data holds no value, so the flow emits nothing.
         * flatMapLatest cancels the previous paging stream when a new query arrives, and cachedIn
         * keeps loaded pages in viewModelScope for new collectors.
         */
        private set
}
