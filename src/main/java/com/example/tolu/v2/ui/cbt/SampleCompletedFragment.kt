/*
 * Shows a follow-up screen after a sample exam, with three actions. The primary button goes to the
 * start-exam destination, passing the examResultData navigation argument. The secondary button
 * asks the shared CbtViewModel to verify payment for the selected exam, using the session user's
 * email. The icon navigates up. When the view model's checkoutResult event fires, the questions
 * are turned into live exams, the timer and question index are set, and the exam destination
 * opens. Both paths depend on examIndex being a valid position in examSelectList.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.binding.ButtonGuidelinesBinding
import app.cbt.fragments.SampleCompletedFragmentArgs
import app.common.ExamDataMapper
import app.common.SessionManager
import app.common.observeEvent
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import com.example.tolu.v2.data.model.response.ExamQuestions
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

class SampleCompletedFragment : FeedbackFragment() {

    lateinit var binding: ButtonGuidelinesBinding

    private val viewModel: CbtViewModel by activityViewModels()

    val navArgs: SampleCompletedFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonGuidelinesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadQuestions()
        setupClickListeners()
    }

    private fun onStartExamClicked() {
        findNavController().navigate(
            SampleCompletedFragmentDirections.actionSampleCompletedToStartExam(navArgs.examResultData)
        )
    }

    private fun onSendEmailClicked() {
        // This throws if examIndex is outside the bounds of examSelectList.
        val examId = viewModel.examSelectList[viewModel.examIndex].exam.examId
        val sessionManager = SessionManager(requireContext())
        val email = sessionManager.user.email

        viewModel.verifyExamPayment(examId, email)
    }

    private fun onBackClicked() {
        findNavController().navigateUp()
    }

    private fun loadQuestions() {
        bindViewModel(viewModel)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again when the view is recreated.
        viewModel.checkoutResult.observeEvent(viewLifecycleOwner) { it: ExamQuestions ->
            viewModel.buildLiveExams(it.data, viewModel.examSelectList[viewModel.examIndex])

            // For example, an estimate of 30 gives 30 × 60000 = 1,800,000 ms.
            val select = viewModel.examSelectList[viewModel.examIndex]
            // Estimated time is in minutes; the exam timer runs in milliseconds
            viewModel.examTime = ExamDataMapper.estimatedTime(select) * 60000
            // A new attempt starts at the first question.
            viewModel.questionIndex = 0

            // Navigation happens only after the live exams, timer and index are set, so the exam
            // screen sees the prepared state.
            findNavController().navigate(
                SampleCompletedFragmentDirections.actionSampleCompletedToExam()
            )
        }
    }

    private fun setupClickListeners() {
        binding.primaryButton.setOnClickListener {
            onStartExamClicked()
        }
        binding.secondaryButton.setOnClickListener {
            onSendEmailClicked()
        }
        binding.icon.setOnClickListener {
            onBackClicked()
        }
    }
}
