/*
 * Holds the state for picking several CAT exams: the fetched exams, the user's selection with
 * per-exam shuffle and question-count settings, and one-shot events for data, failures, messages
 * and max-attempt alerts. fetchExams and submitMultipleExams run repository calls through the
 * inherited execute helper and publish results to dataState and loadState. The selection is edited
 * with updateExamSettings, then turned into ExamSelect entries by toExamSelects.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import app.ui.snackbar.isDateToday
import app.ui.snackbar.isDateTomorrow
import app.ui.snackbar.reformatDate
import com.example.tolu.v2.data.model.CatExamSelect
import com.example.tolu.v2.data.model.CatExams
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.body.MultipleExamsBody
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.GetCatExamsResponse
import com.example.tolu.v2.data.model.response.MultipleExamsResponse

class CatViewModel(val cbtRepository: ExamRepository) : BaseViewModel() {

    val dataState = SingleLiveEvent<GetCatExamsResponse>()
    val failureState = SingleLiveEvent<ErrorData>()
    val loadState = SingleLiveEvent<MultipleExamsResponse>()
    val messageEvent = SingleLiveEvent<String>()
    var examItems: List<CatExams> = ArrayList()
    var catExams: List<CatExams> = ArrayList()
    var selectedExams: MutableList<CatExamSelect> = ArrayList()
    val attemptEvent = SingleLiveEvent<Boolean>()

    fun showError(message: String) {
        messageEvent.value = message
    }

    /**
     * Posts attemptEvent only when the flag is true and returns the flag unchanged, so a caller
     * can test and notify in one expression.
     */
    fun markMaxAttempt(isMAxAttempt: Boolean): Boolean {
        if (isMAxAttempt) {
            attemptEvent.value = isMAxAttempt
        }
        return isMAxAttempt
    }

    /**
     * Each non-null setting is applied in its own pass. Matching entries are mutated in place, so
     * the fresh list holds the same CatExamSelect objects and every entry with that examId is
     * updated. An unknown examId, or two null arguments, changes nothing.
     */
    fun updateExamSettings(examId: String, shouldShuffle: Boolean? = null, numQuestion: Int? = null) {
        if (shouldShuffle != null) {
            selectedExams = selectedExams.map {
                if (it.exam.examId == examId) {
                    it.shouldShuffle = shouldShuffle
                }
                it
            }.toMutableList()
        }

        if (numQuestion != null) {
            selectedExams = selectedExams.map {
                if (it.exam.examId == examId) {
                    it.numQuestions = numQuestion
                }
                it
            }.toMutableList()
        }

    }

    /**
     * A null buyer email is sent as an empty string; results go to dataState and errors to
     * failureState.
     */
    fun fetchExams(cbtId: String, buyerEmail: String?) {
        execute(
            data = dataState,
            failure = failureState,
            false,
            false,
            repositoryCall = { cbtRepository.fetchCatExams(cbtId, buyerEmail.orEmpty()) })
    }

    /**
     * Builds one ExamSelect per selected exam in selection order, with the exam title as the item
     * and the same category, image and disableReview on every entry.
     */
    fun toExamSelects(category: String, image: String?, disableReview: Boolean): List<ExamSelect> {
        return selectedExams.map {
            ExamSelect(
                item = it.exam.title,
                exam = it.exam,
                numQuestions = it.numQuestions,
                category = category,
                shouldShuffle = it.shouldShuffle,
                image = image,
                disableReview = disableReview
            )
        }
    }

    /**
     * Derives a date string and a 12-hour time string from startTime. The today check is tried
     * before tomorrow, and any other date is written out in the message.
     */
    fun buildReminderMessage(exam: Exam, examName: String): String {
        val examDate = exam.startTime.reformatDate("dd-MM-yyyy", "dd-MM-yyyy HH:mm:ss")
        val examTime = exam.startTime.reformatDate("hh:mm:ss a", "dd-MM-yyyy HH:mm:ss")
        return when {
            examDate.isDateToday() -> "This $examName starts today at $examTime. Champ! You don't want to miss it. Set a Reminder"
            examDate.isDateTomorrow() -> "This $examName starts tomorrow at $examTime. Champ! You don't want to miss it. Set a Reminder"
            else -> "This $examName starts on $examDate at $examTime. Champ! You don't want to miss it. Set a Reminder"
        }
    }

    /**
     * Matches by examId rather than by equality and returns the position in the stored catExams
     * list, or null when no stored exam has that id; the parameter shadows the property, hence
     * this.
     */
    fun indexOfExam(catExams: CatExams): Int? {
        return this.catExams.find { it.exam.examId == catExams.exam.examId }
            ?.let { this.catExams.indexOf(it) }
    }

    /**
     * The response is published to loadState; unlike fetchExams, no failure event is passed here.
     */
    fun submitMultipleExams(multipleExamsBody: MultipleExamsBody) {
        execute(
            data = loadState,
            repositoryCall = { cbtRepository.fetchMultipleExams(multipleExamsBody) } )
    }
}
