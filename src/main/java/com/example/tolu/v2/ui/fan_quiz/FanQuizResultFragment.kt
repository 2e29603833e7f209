/*
 * Shows the outcome of a finished quiz and routes to its review or explanation screens.
 * onViewCreated binds an ExamResultData passed in the navigation arguments, or hands the exam id
 * to loadExam when only that is given. bindResult stores the result in the fragment-scoped
 * QuizResultViewModel, which openResult later reads. The explanation path writes the question list
 * into the activity-scoped CbtViewModel so the next destination can read it. The quiz end time
 * decides whether the review button is shown and whether explanations are available yet.
 */
package com.example.tolu.v2.ui.fan_quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.fan_quiz.viewmodel.QuizResultViewModel
import databinding.FragmentFanQuizResultBinding
import app.payment.FeedbackFragment
import app.ui.snackbar.formatSecondsLong
import app.ui.snackbar.isDateTimeInPast
import app.ui.snackbar.reformatDate
import fragments.FanQuizResultFragmentArgs

class FanQuizResultFragment : FeedbackFragment() {

    lateinit var binding: FragmentFanQuizResultBinding
    val navArgs: FanQuizResultFragmentArgs by navArgs()

    private val quizViewModel: QuizResultViewModel by viewModels()
    private val cbtViewModel: CbtViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFanQuizResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use the passed result if present, else the exam id
        if (navArgs.examResultData != null) {
            bindResult(navArgs.examResultData!!)
        } else if (navArgs.examId != null) {
            loadExam(navArgs.examId!!)
        }

        setupClickListeners()
    }

    private fun loadExam(examId: String) {
    }

    private fun setupClickListeners() {
        binding.reviewButton.setOnClickListener { onReviewClick(it) }
        binding.explanationButton.setOnClickListener { onExplanationClick(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun bindResult(data: ExamResultData) {
        quizViewModel.result = data

        binding.quizTitleText.text = data.examResult.item
        // The correct count is computed from the answered question list, while the total is read
        // from the result's numQuestions field.
        binding.scoreSummaryText.text = "You answered ${cbtViewModel.countCorrectAnswers(data.liveExamList)} correctly out of ${data.examResult.numQuestions}"
        binding.scorePercentText.text = "${data.examResult.score.toString().toPositiveNumberString()}%"
        binding.durationText.text = formatSecondsLong(data.examResult.timeDuration)
        binding.dateText.text = data.examResult.createAt

        // Review is offered only for results that carry an end time; an empty string hides the
        // button.
        if (data.examResult.endTime.isEmpty()) {
            binding.reviewButton.visibility = View.GONE
        } else {
            binding.reviewButton.visibility = View.VISIBLE
        }
    }

    private fun onReviewClick(view: View) {
        // The exam id falls back from the passed result to the examId argument, then to an empty
        // string. The second argument is the result's end time, or the view model's title when no
        // result was passed.
        findNavController().navigate(FanQuizResultFragmentDirections.actionToReview(navArgs.examResultData?.examResult?.examId ?: navArgs.examId ?: "", navArgs.examResultData?.examResult?.endTime ?: quizViewModel.title))
    }

    private fun onExplanationClick(view: View) {
        openResult()
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun openResult() {
        // Does nothing until bindResult has stored a result, for example when only an exam id was
        // passed.
        val result = quizViewModel.result ?: return

        // With no end time there is no closing time to wait for, so explanations open at once.
        // Otherwise they open only after that time has passed, and until then a dialog tells the
        // user when the quiz closes.
        if (result.examResult.endTime.isEmpty()) {
            navigateToExam(result)
        } else {
            val startTime = result.examResult.endTime
            val parsedStartTime = reformatDate(startTime, "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss")

            if (!isDateTimeInPast(parsedStartTime)) {
                val message = "You can view explanation after the quiz closes by ${reformatDate(parsedStartTime, "hh:mma", "dd-MM-yyyy HH:mm:ss")}. Check back by end of Quiz."
                MessageDialog.newInstance(message).show(childFragmentManager, "")
            } else {
                navigateToExam(result)
            }
        }
    }

    private fun navigateToExam(examResultData: ExamResultData) {
        cbtViewModel.reviewExamList = examResultData.liveExamList
        // Starts the shared review list at the first question before navigating.
        cbtViewModel.reviewIndex = 0

        findNavController().navigate(FanQuizResultFragmentDirections.actionToExplanation(examResultData.examResult.examId))
    }
}
