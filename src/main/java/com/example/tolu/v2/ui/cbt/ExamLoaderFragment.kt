/*
 * Shows a five-second countdown before the exam opens. A CountDownTimer ticks every second, and
 * each tick updates the label with the whole seconds left and the progress indicator with the
 * elapsed percentage. When it finishes, the question index is reset and the screen navigates with
 * fromDetail set to false. The timer is created in onResume and cancelled in onPause, so leaving
 * and coming back restarts the full five seconds.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.ProgressBinding
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import kotlin.math.roundToInt

/**
 * Shows a short countdown before navigating on to the exam.
 */
class ExamLoaderFragment : FeedbackFragment() {
    private val viewModel: CbtViewModel by activityViewModels()
    lateinit var binding: ProgressBinding
    /**
     * Assigned in startCountdown from onResume, which always runs before onPause cancels it.
     */
    lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's state is restored only when the fragment is recreated from saved state.
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /** Cancels the countdown while the screen is paused. */
    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    /** Starts a new countdown each time the screen resumes. */
    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    /** Counts down, updating the label and progress, then navigates on. */
    private fun startCountdown() {
        timer = object : CountDownTimer(5_000, 1000) {
            //5 seconds
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 4,300 ms left shows 4.
                val seconds = millisUntilFinished / 1000
                binding.titleView.text = seconds.toString()
                // Elapsed share as a percentage, e.g. 4,300 ms left gives 100 - 86 = 14.0, which
                // rounds to 14.
                val progress = 100 - (millisUntilFinished / 5000.0) * 100
                Log.d("cnt", progress.toString())
                Log.d("cnt_int", progress.roundToInt().toString())
                binding.progressIndicator.setProgressCompat(progress.roundToInt(), true)
            }

            override fun onFinish() {
                // Makes the exam start at its first question.
                viewModel.questionIndex = 0
                findNavController().navigate(
                    CbtLoaderDirections.actionExamLoader(fromDetail = false)
                )
            }
        }
        timer.start()
    }
}
