/*
 * Runs one or more exams as pages of a tabbed ViewPager, with the exam list and navigation events
 * coming from a CbtViewModel shared with the host activity. When the fragment is recreated with
 * saved state, onCreate asks the view model to restore its state. onViewCreated first subscribes
 * to view-model events, then builds one page per exam. Submit requests and logo taps both open the
 * same exit dialog. Result, review and passage events each navigate to their own destination.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.binding.FragmentMultipleExamBinding
import app.common.observeEvent
import app.common.toExamsWithIndex
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import app.ui.snackbar.setupPager as bindViewPager
import com.example.tolu.R
import com.example.tolu.v2.data.model.MultipleExam
import com.example.tolu.v2.data.model.ViewPagerObject
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

class MultipleExamFragment : FeedbackFragment() {

    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is the same
     * one other fragments get when they ask for it this way.
     */
    private val viewModel: CbtViewModel by activityViewModels()
    lateinit var binding: FragmentMultipleExamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation: savedInstanceState is null on first creation, so restoreState
        // is skipped then.
        savedInstanceState?.let {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultipleExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each new view.
        observeViewModel()
        setupViewPager(viewModel.multipleExams)
        binding.logoImage.setOnClickListener {
            showExitDialog()
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // A submit event does not leave the screen directly; it asks for confirmation through the
        // exit dialog.
        submitEvent.observeEvent(viewLifecycleOwner) {
            showExitDialog()
        }

        cancelEvent.observeEvent(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // The result's liveExam and examId become navigation arguments of the live-exam
        // destination.
        liveExamResult.observeEvent(viewLifecycleOwner) { liveResult ->
            findNavController().navigate(
                MultipleExamFragmentDirections.liveExamAction(
                    liveExam = liveResult.liveExam,
                    examResultId = liveResult.examId
                )
            )
        }

        reviewExamResult.observeEvent(viewLifecycleOwner) { reviewResult ->
            findNavController().navigate(
                MultipleExamFragmentDirections.reviewAction(
                    liveExam = reviewResult.liveExam,
                    examResultId = reviewResult.examId
                )
            )
        }

        passageLiveData.observeEvent(viewLifecycleOwner) {
            findNavController().navigate(
                MultipleExamFragmentDirections.passageAction(it.passage, it.passageImage, it.isTimed)
            )
        }
    }

    /**
     * Close only dismisses the dialog; finish dismisses it, emits a reset on the shared view model
     * and pops this fragment. Tapping outside also dismisses it, since it is cancelable.
     */
    private fun showExitDialog() {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.practice_exit_popup, null)
        builder.setView(dialogView)

        val closeButton = dialogView.findViewById<Button>(R.id.close_dialog_button)
        val finishButton = dialogView.findViewById<Button>(R.id.exit_button)

        builder.setCancelable(true)
        val dialog = builder.create()

        dialog.show()

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        finishButton.setOnClickListener {
            // The dialog belongs to the activity window, so it is dismissed first; otherwise it
            // would stay on screen over the previous destination.
            dialog.dismiss()
            viewModel.emitResetEvent()
            findNavController().popBackStack()
        }
    }

    private fun setupViewPager(
        multipleExams: List<MultipleExam>
    ) {
        // Only the index reaches each page fragment, and each page is paired with its exam's item
        // value.
        val examsWithIndex = multipleExams.toExamsWithIndex()
        val allSelectedTabData = examsWithIndex.map {
            ViewPagerObject(
                ExamNavFragment.newInstance(it.index),
                it.multipleExam.item
            )

        }

        // The pages are nested in this fragment, so they go through childFragmentManager, not the
        // activity's manager.
        binding.viewPager.bindViewPager(allSelectedTabData, childFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewPager)

        // A single exam needs no tabs
        if (examsWithIndex.size <= 1) {
            // An empty list also hides the tabs and leaves the pager with no pages.
            binding.tabs.visibility = View.GONE
        }
    }
}
