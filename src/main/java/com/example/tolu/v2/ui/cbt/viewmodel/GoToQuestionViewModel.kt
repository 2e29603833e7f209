/*
 * Builds a numbered jump-to-question list from an exam's questions and pairs each number with that
 * question's solution. Only the first 13 entries are exposed at first. loadMore reveals the rest
 * in one call, so loadQuestions must run before it.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import app.payment.BaseViewModel
import app.repository.ExamRepository
import com.example.tolu.v2.data.model.GoToQuestion
import com.example.tolu.v2.data.model.LiveExam

class  GoToQuestionViewModel(
    private val cbtRepository: ExamRepository
) : BaseViewModel() {

    var questions = mutableListOf<GoToQuestion>()
        private set
    var visibleQuestions = mutableListOf<GoToQuestion>()
        private set

    var currentIndex = -1

    fun loadQuestions(data: List<LiveExam>) {
        questions = mutableListOf()
        visibleQuestions = mutableListOf()

        with(data) {
            for (i in indices) {
                val question = GoToQuestion(
                    (i + 1).toString(),
                    this[i].solution
                )
                questions.add(question)
            }
        }

        // take(13) returns all entries when there are fewer than 13. For example, 30 questions
        // give 13 visible entries.
        visibleQuestions = questions.take(13).toMutableList()
    }

    fun loadMore() {
        // Appends every remaining entry at once. With 30 questions it adds indices 13 to 29, and a
        // second call adds nothing.
        for (i in visibleQuestions.size until questions.size) {
            visibleQuestions.add(questions[i])
        }
    }
}
