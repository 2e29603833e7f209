/*
 * Shows the report for a finished exam. newInstance stores an ExamResultData in the arguments
 * Bundle, onCreate reads it back into result, and onViewCreated fills the text views and wires the
 * review button once the binding exists. A review click passes the data's live exam list and the
 * stored result's exam id to CbtViewModel, which is scoped to the activity and so shared with that
 * activity's other fragments. When the view is recreated from saved state, the view model restores
 * its state before anything is bound.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.FooterBinding
import app.common.ExamDataMapper
import app.common.SessionManager
import app.ui.snackbar.formatSecondsLong
import com.example.tolu.v2.data.model.ExamResult
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.button.MaterialButton

class ExamResultFragment : Fragment() {

    /**
     * Stays null when the fragment has no arguments; then onViewCreated binds nothing and the
     * review button gets no listener.
     */
    private var result: ExamResultData? = null
    /**
     * Set in onCreateView, so it must not be read before the view is inflated.
     */
    lateinit var binding: FooterBinding
    private val viewModel: CbtViewModel by activityViewModels()

    private fun setupReviewButton(data: ExamResultData) {
        binding.materialButton.setOnClickListener {
            onReviewClick(
                data,
                it
            )
        }
    }

    private fun onReviewClick(data: ExamResultData, it: View) {
        // The exam id comes from the stored result field, but the exam list comes from the data
        // passed in; when result is null the click does nothing.
        result?.let { result ->
            viewModel.postExamListWithId(data.liveExamList, result.examResult.examId)
        }
    }

    private fun setReviewButtonVisibility(
        btnReview: MaterialButton,
        disableReview: Boolean
    ) {
        // INVISIBLE keeps the button's layout space, so nearby views do not shift when review is
        // disabled.
        if (disableReview) {
            btnReview.visibility = View.INVISIBLE
        } else {
            btnReview.visibility = View.VISIBLE
        }
    }

    private fun bindResult(data: ExamResult) = with(binding) {
        // The score appears in two views, one with a label and one as a bare percentage.
        infoFour.text = "Score: ${data.score}%"
        infoOne.text = "${data.score}%"
        infoTwo.text = "${data.numQuestions} questions"
        // The formatted exam time is computed on every bind but is only shown in the branch below.
        val duration = ExamDataMapper.formatDuration(data.examTime)

        // Without a recorded duration, the exam time is shown instead
        if (data.timeDuration == 0) {
            infoFive.text = duration
        } else {
            infoFive.text = "Time spent: ${formatSecondsLong(data.timeDuration)}"
        }
        // requireContext is valid here because bindResult runs from onViewCreated, while the
        // fragment is attached.
        infoThree.text = "This report certifies that " +
                "${SessionManager(requireContext()).getUser().name} has taken the " +
                "${data.category} ${data.item} Assessment on Q and A app and scored ${data.score}%"
        infoSix.text = "Assessment verified on ${data.createAt}"
        setReviewButtonVisibility(
            materialButton,
            data.disableReview
        )
    }

    private fun bindExamResult(it: ExamResultData) {
        bindResult(it.examResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Uses the key written in newInstance; both must match, or result is never set.
            result = it.getSerializable("ARG RESULT") as ExamResultData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only true on recreation, so the view model is not restored on a first launch.
        savedInstanceState?.let {
            viewModel.restoreState()
        }
        result?.let {
            bindExamResult(it)
            setupReviewButton(it)
        }
    }

    companion object {
        /**
         * Use this rather than the constructor so the result survives recreation in the arguments
         * Bundle.
         */
        fun newInstance(examResultData: ExamResultData) =
            ExamResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG RESULT", examResultData)
                }
            }
    }
}
