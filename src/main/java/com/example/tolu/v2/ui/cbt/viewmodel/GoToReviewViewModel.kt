/*
 * Builds a numbered review list from an exam's questions and marks each entry by whether its
 * answer matched the solution. The first 13 entries are visible at first, and loadMore appends all
 * the rest. Call loadReviews before loadMore.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import app.payment.BaseViewModel
import app.repository.ExamRepository
import app.ui.snackbar.splitCommaToLowerList
import com.example.tolu.v2.data.model.GoToReview
import com.example.tolu.v2.data.model.LiveExam

class  GoToReviewViewModel(
    private val cbtRepository: ExamRepository
) : BaseViewModel() {

    var reviews = mutableListOf<GoToReview>()
        private set
    var visibleReviews = mutableListOf<GoToReview>()
        private set

    var currentIndex = -1

    /**
     * Both the split answer and the solution are sorted before comparison, so item order does not
     * matter. For example, an answer that splits to b and a matches a solution of a and b. An
     * empty solution always counts as wrong.
     */
    private fun isAnsweredCorrectly(liveExam: LiveExam): Boolean {
        /*Ensure the solution is not empty */
        return if (liveExam.solution.isNotEmpty()) {
            val answer = liveExam.answer.splitCommaToLowerList().sorted()

            liveExam.solution.sorted() == answer
        } else false
    }

    /**
     * Replaces both lists, so reloading with new data drops the earlier entries.
     */
    fun loadReviews(data: List<LiveExam>) {
        reviews = mutableListOf()
        visibleReviews = mutableListOf()

        with(data) {
            for (i in indices) {
                val answerGood = isAnsweredCorrectly(this[i])

                val review = GoToReview(
                    (i + 1).toString(),
                    answerGood
                )
                reviews.add(review)
            }
        }

        // At most 13 entries are shown first, or all of them if there are fewer.
        visibleReviews = reviews.take(13).toMutableList()
    }

    fun loadMore() {
        // Starts where the visible list ends and appends every remaining review in one pass.
        for (i in visibleReviews.size until reviews.size) {
            visibleReviews.add(reviews[i])
        }
    }
}
