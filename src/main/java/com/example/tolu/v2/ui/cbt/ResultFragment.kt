/*
 * Shows a finished exam's result from an ExamResultData passed as the serializable argument
 * "examResultData". It fills the layout's text views with the score, question count, time, a
 * certificate sentence and the verification date. The close button finishes the whole activity.
 * The review button copies the result's live exam list into the activity-scoped CbtViewModel,
 * resets the review position and navigates with the exam id. When the fragment is recreated,
 * onCreate asks the shared view model to restore its state before any view is built.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.binding.GridItemBinding
import app.common.ExamDataMapper
import app.common.SessionManager
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import app.ui.snackbar.formatSecondsLong
import app.ui.snackbar.loadImageWithFallback
import com.example.tolu.v2.data.model.ExamResult
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.button.MaterialButton

class ResultFragment : FeedbackFragment() {

    lateinit var binding: GridItemBinding

    private val viewModel: CbtViewModel by activityViewModels()

    /**
     * Stays null when the argument is absent; the views then keep their layout defaults and the
     * review button does nothing.
     */
    private var examResultData: ExamResultData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so the shared view model state
        // is restored before views are bound.
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GridItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast targets a nullable type, so a missing argument gives null instead of throwing.
        examResultData = arguments?.getSerializable("examResultData") as ExamResultData?

        examResultData?.let { bindExamResultData(it) }
        setupClickListeners()
    }

    private fun bindExamResultData(examResultData: ExamResultData) {
        val examResult = examResultData.examResult

        loadImage(examResult.image, binding.image)
        bindExamResult(examResult)
    }

    private fun bindExamResult(data: ExamResult) {

        val estimateTime = ExamDataMapper.formatDuration(data.examTime)

        binding.apply {
            titleText.text = data.category
            detailText.text = data.item
            statusText.text = "Score: ${data.score}%"
            priceText.text = "${data.score}%"
            countText.text = "${data.numQuestions} questions"

            // A timeDuration of 0 is treated as no recorded time, so the estimated duration
            // derived from examTime is shown instead.
            if (data.timeDuration == 0) {
                noteText.text = estimateTime
            } else {
                noteText.text = "Time spent: ${formatSecondsLong(data.timeDuration)}"
            }

            // The user's name is read from the session each time results are bound, so it reflects
            // the currently stored user.
            val name = SessionManager(requireContext()).user.name
            dateText.text =
                "This report certifies that $name has taken the ${data.category} ${data.item} Assessment on Q and A app and scored ${data.score}%"
            footerText.text = "Assessment verified on ${data.createAt}"

            // INVISIBLE hides the button but keeps its layout space, so surrounding views do not
            // shift.
            setReviewButtonVisibility(btnReview, data.disableReview)
        }
    }

    private fun setReviewButtonVisibility(btnReview: MaterialButton, disableReview: Boolean) {
        if (disableReview) {
            btnReview.visibility = View.INVISIBLE
        } else {
            btnReview.visibility = View.VISIBLE
        }
    }

    private fun loadImage(image: String?, imageView: ImageView) {
        imageView.loadImageWithFallback(image, requireContext())
    }

    private fun setupClickListeners() {
        binding.apply {
            closeButton.setOnClickListener {
                finishActivity()
            }
            btnReview.setOnClickListener {
                onReviewClicked()
            }
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun onReviewClicked() {
        openReview()
    }

    private fun openReview() {
        // Without result data there is nothing to review, so the click is ignored.
        val result = examResultData ?: return

        // The list and the starting index are set on the activity-scoped view model before
        // navigating, so they are in place when the review destination opens.
        viewModel.reviewExamList = result.liveExamList
        viewModel.reviewIndex = 0

        findNavController().navigate(
            ResultDirections.actionResultToReview(result.examResult.examId)
        )
    }
}
