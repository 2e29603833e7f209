/*
 * Shows the summary of the exam picked by examIndex in the activity-scoped CbtViewModel's
 * examSelectList, and hands the user's choices back to that view model. The primary and secondary
 * buttons call verifyExamPayment, and the tertiary button calls loadExamDetail. The answer comes
 * back as a checkoutResult or examDetailResult event. Each observer then builds the live exams,
 * sets the exam time and resets the question index before it navigates. The status bar is dark
 * while the screen is resumed and light again once it pauses.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.binding.FragmentExamDescriptionBinding
import app.common.ExamDataMapper
import app.common.SessionManager
import app.common.observeEvent
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import app.ui.snackbar.applyDarkStatusBar
import app.ui.snackbar.applyLightStatusBar
import app.ui.snackbar.loadImageWithFallback
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

/**
 * Displays the selected exam's description and lets the user start the exam or open its details.
 */
class ExamDescriptionFragment : FeedbackFragment() {
    /**
     * Assigned in onCreateView; the lifecycle callbacks and click handlers read it, so they only
     * work while the view exists.
     */
    lateinit var binding: FragmentExamDescriptionBinding
    /**
     * Scoped to the activity, so the selection list and index set by earlier screens are read from
     * the same instance here.
     */
    private val viewModel: CbtViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment restores the view model's state, and it does so before
        // onViewCreated indexes examSelectList.
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExamDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Sets up the observers, the exam summary and the click handlers. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the listeners are wired, so a result started by a click
        // already has a handler.
        observeExamData()
        bindExamDetails()
        bindListeners()
    }

    /** Prepares the exam and navigates on once questions or exam details arrive. */
    private fun observeExamData() {
        bindViewModel(viewModel)
        // Fires after startExam's verifyExamPayment call; the returned data and the selected exam
        // become the live exams.
        viewModel.checkoutResult.observeEvent(viewLifecycleOwner) { result ->
            viewModel.buildLiveExams(
                result.data,
                viewModel.examSelectList[viewModel.examIndex]
            )
            // Converts estimated minutes to milliseconds, e.g. 30 minutes gives 30 * 60 * 1000 =
            // 1,800,000 ms.
            viewModel.examTime =
                ExamDataMapper.estimatedTime(viewModel.examSelectList[viewModel.examIndex]) * 60 * 1000
            // The exam always opens at its first question.
            viewModel.questionIndex = 0
            findNavController().navigate(
                CbtSampleDirections.actionStartExam()
            )
        }
        // Fires after openExamSample's loadExamDetail call and prepares the same state, but
        // navigates to the sample with fromDetail set to true.
        viewModel.examDetailResult.observeEvent(viewLifecycleOwner) { result ->
            viewModel.buildLiveExams(
                result.data,
                viewModel.examSelectList[viewModel.examIndex]
            )
            viewModel.examTime =
                ExamDataMapper.estimatedTime(viewModel.examSelectList[viewModel.examIndex]) * 60 * 1000
            viewModel.questionIndex = 0
            findNavController().navigate(
                CbtSampleDirections.actionStartSample(fromDetail = true)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Puts the light status bar back as the screen leaves the foreground.
        applyLightStatusBar(requireActivity(), binding.root)
    }

    override fun onResume() {
        super.onResume()
        applyDarkStatusBar(requireActivity(), binding.root)
    }

    /** Wires the screen's button click handlers. */
    private fun bindListeners() {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The primary and secondary buttons start the same payment check.
        binding.primaryButton.setOnClickListener { startExam() }
        binding.secondaryButton.setOnClickListener { startExam() }
        binding.tertiaryButton.setOnClickListener { openExamSample() }
    }

    /** Shows the detail card when a sample exists, otherwise the primary button. */
    private fun updateSampleVisibility(hasSample: Boolean) {
        // An exam with a sample shows the detail card in place of the primary button; without one,
        // only the primary button shows.
        if (hasSample) {
            binding.detailCard.visibility = View.VISIBLE
            binding.primaryButton.visibility = View.GONE
        } else {
            binding.detailCard.visibility = View.GONE
            binding.primaryButton.visibility = View.VISIBLE
        }
    }

    /** Loads the exam image into the given view. */
    private fun loadImage(image: ImageView, url: String?) {
        image.loadImageWithFallback(url, requireContext())
    }

    /** Picks a random background color for the content layout. */
    private fun applyAccentColor() {
        // A color is drawn from these four each time the summary is bound, so a recreated view may
        // change color.
        val colors = listOf(
            R.color.vico_chart_green,
            R.color.vico_chart_orange,
            R.color.vico_chart_yellow,
            R.color.vico_chart_blue
        )

        binding.contentLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), colors.random())
        )
    }

    /** Requests the exam with the signed-in user's email, or an empty one when signed out. */
    private fun startExam() {
        val examId = viewModel.examSelectList[viewModel.examIndex].exam.examId
        // A signed-out user still starts the check, passing an empty email to verifyExamPayment.
        val email = if (SessionManager(requireContext()).isSignedIn) {
            SessionManager(requireContext()).user.email
        } else {
            ""
        }
        viewModel.verifyExamPayment(examId, email)
    }

    /** Loads the selected exam's details. */
    private fun openExamSample() {
        val examMeta = viewModel.examSelectList[viewModel.examIndex]
        viewModel.loadExamDetail(examMeta.exam.examId)
    }

    /** Fills the summary views from the selected exam. */
    private fun bindExamDetails() {
        // examIndex must be a valid position in examSelectList; every handler here indexes the
        // list the same way.
        val exam = viewModel.examSelectList[viewModel.examIndex]
        val estimatedMinutes = ExamDataMapper.estimatedTime(exam)

        binding.footerText.text = ExamDataMapper.formatDuration(estimatedMinutes)
        // For example, 40 questions shows as "40 questions".
        binding.statusText.text = "${exam.numQuestions} questions"
        binding.labelText.text = exam.category
        binding.priceText.text = exam.item
        binding.valueText.text = exam.exam.description
        binding.dateText.text = exam.exam.instruction
        loadImage(binding.image, exam.image)
        applyAccentColor()
        updateSampleVisibility(exam.exam.hasSample)
    }
}
