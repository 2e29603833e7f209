/*
 * Loads an exam leaderboard and a stored exam result, and turns a history entry plus its questions
 * into the data a result screen uses. fetchLeaderboard and fetchResult hand repository calls to
 * BaseViewModel.execute, which fills leaderboard or results. toExamResultData only maps its two
 * inputs. items and isLoaded start empty and false, and nothing in this class changes them.
 */
package com.example.tolu.v2.ui.fan_quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.example.tolu.v2.data.model.ExamResult
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.response.CbtHistory
import com.example.tolu.v2.data.model.response.GetLiveExamResponse
import app.ui.snackbar.reformatDate
import app.ui.snackbar.splitCommaToLowerList
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.response.LeaderboardResponse
import com.example.tolu.v2.data.model.response.Participant
import app.payment.BaseViewModel
import app.repository.AppRepository
import app.common.SingleLiveEvent

class LeaderboardViewModel : BaseViewModel {

    /**
     * Starts null and is set from outside; toExamResultData takes its history as a parameter
     * rather than reading this field.
     */
    var cbtHistory: CbtHistory? = null
    val repository : AppRepository
    private val savedStateHandle : SavedStateHandle
    var items: List<Participant>
    var isLoaded: Boolean
    val leaderboard: MutableLiveData<LeaderboardResponse>
    val error: SingleLiveEvent<ErrorData>
    val results: SingleLiveEvent<GetLiveExamResponse>

    constructor(repository: AppRepository, savedStateHandle: SavedStateHandle) : super() {
        this.items = emptyList()
        this.leaderboard = MutableLiveData()
        this.error = SingleLiveEvent()
        this.results = SingleLiveEvent()
        this.isLoaded = false
        this.repository = repository
        this.savedStateHandle = savedStateHandle
    }

    /**
     * Builds the result header from the history strings. numQuestions and examTime use toInt, so
     * non-numeric text throws. shouldShuffle is true only for "1". score is parsed as a double and
     * then truncated, so "7.9" gives 7 and "abc" gives 0. A non-numeric timeDuration gives 0, and
     * a null endTime gives "".
     */
    fun toExamResultData(cbtHistory: CbtHistory, getLiveExamResponse: GetLiveExamResponse) : ExamResultData
    {
        val examResult = ExamResult(
            item = cbtHistory!!.item,
            examId = cbtHistory!!.examId,
            numQuestions = cbtHistory!!.numQuestions.toInt(),
            shouldShuffle = cbtHistory!!.shouldShuffle == "1",
            image = cbtHistory.image,
            category = cbtHistory.category,
            examTime = cbtHistory.examTime.toInt(),
            score = cbtHistory.score.toDoubleOrNull()?.toInt() ?: 0,
            createAt = reformatDate(
                cbtHistory!!.createdAt,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"
            ),
            disableReview = cbtHistory!!.disableReview,
            timeDuration = cbtHistory!!.timeDuration.toIntOrNull()?:0,
            endTime = cbtHistory!!.endTime.orEmpty()
        )
        // Each question is copied field for field and keeps the response's order; only solution is
        // reshaped, by splitCommaToLowerList, into a mutable list.
        var items = getLiveExamResponse.data.map {
            LiveExam(
                question = it.question,
                passage = it.passage,
                a = it.a,
                b= it.b,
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

                solution = splitCommaToLowerList(it.solution).toMutableList()

            )
        }

        return ExamResultData(examResult, items)
    }
    /**
     * All three arguments go to getLeaderboard unchanged; hasEnded stays a string and is not
     * parsed here.
     */
    fun fetchLeaderboard(examId: String, hasEnded: String, email:String) {
        // The board goes to leaderboard and a failure to error.
        execute(leaderboard, error, false, false) {
            repository.getLeaderboard(examId, hasEnded, email)
        }
    }
    /**
     * resultId goes straight to getExamResult, and the posted GetLiveExamResponse has the type
     * toExamResultData takes for its questions.
     */
    fun fetchResult(resultId: String)
    {
        // Only the result is posted; a failure shows the shared error dialog.
        execute(results) {
            repository.getExamResult(resultId)
        }
    }

}
