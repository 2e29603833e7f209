package com.example.tolu.v2.ui.fan_quiz

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.FanPlayExam

/** A fan quiz's leaderboard: the quiz and when it closes. */
private data class ToLeaderboardAction(override val actionId: Int, val fanQuizId: String, val sessionTime: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("fanQuizId", fanQuizId)
            putString("sessionTime", sessionTime)
        }
}

/** A fan quiz result: the result itself, or the quiz whose result is to be shown. */
private data class ToFanQuizResultAction(override val actionId: Int, val examId: String?, val examResultData: ExamResultData?) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("examId", examId)
            putSerializable("examResultData", examResultData)
        }
}

/**
 * Moves from the fan quiz tabs to a quiz's description.
 */
class FanQuizFragmentDirections private constructor() {
    private data class ActionToQuizDescription(val fanPlayExam: FanPlayExam) : NavDirections {
        override val actionId: Int = R.id.action_fanQuizFragment_to_quizDescriptionFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("fanPlayExam", fanPlayExam) }
    }

    companion object {
        fun actionToDescription(fanPlayExam: FanPlayExam): NavDirections = ActionToQuizDescription(fanPlayExam)
    }
}

/**
 * Moves from a quiz's description into the quiz, once its questions are loaded.
 */
class QuizDescriptionFragmentDirections private constructor() {
    companion object {
        fun actionStartQuiz(): NavDirections =
            ActionOnlyNavDirections(R.id.action_quizDescriptionFragment_to_examLoaderFragment)
    }
}

/**
 * Moves from a fan quiz result to its leaderboard, or to the review of its questions.
 */
class FanQuizResultFragmentDirections private constructor() {
    private data class ActionToExplanation(val examId: String) : NavDirections {
        override val actionId: Int = R.id.action_fanQuizResultFragment_to_reviewExamFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("examId", examId) }
    }

    companion object {
        fun actionToReview(examId: String, sessionTime: String): NavDirections =
            ToLeaderboardAction(R.id.action_fanQuizResultFragment_to_leaderBoardFragment, examId, sessionTime)

        fun actionToExplanation(examId: String): NavDirections = ActionToExplanation(examId)
    }
}

/**
 * Moves from a leaderboard to the user's result: with the result already loaded, or by quiz id.
 */
class LeaderBoardDirections private constructor() {
    companion object {
        fun toResult(fanQuizId: String, examResultData: ExamResultData): NavDirections =
            ToFanQuizResultAction(R.id.action_leaderBoardFragment_to_fanQuizResultFragment, fanQuizId, examResultData)

        fun toDetails(fanQuizId: String): NavDirections =
            ToFanQuizResultAction(R.id.action_leaderBoardFragment_to_fanQuizResultFragment, fanQuizId, null)
    }
}
