/*
 * Shows a reading passage in a sheet with its title and an optional image, and navigates up when
 * the action button is tapped. When the navigation args mark it as timed, a one-second
 * CountDownTimer keeps counting down the exam time held in the activity-scoped CbtViewModel and
 * writes each remaining value back, so the exam screen resumes from it. The timer is cancelled
 * when the view is destroyed. Secure screen is turned off while the sheet is started and turned
 * back on once it stops.
 */
package com.example.tolu.v2.ui.cbt.bottomsheet

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentPassageBottomSheetBinding
import app.cbt.ui.PassageArgs
import app.imagezoom.ImageZoom
import app.payment.FeedbackFragment
import app.ui.snackbar.disableSecureScreen
import app.ui.snackbar.enableSecureScreen
import app.ui.snackbar.loadImage
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

class PassageBottomSheetFragment : FeedbackFragment() {

    private val viewModel: CbtViewModel by activityViewModels()
    lateinit var binding: FragmentPassageBottomSheetBinding
    val args: PassageArgs by navArgs()
    /**
     * Assigned only by startTimer, which runs only for timed passages, so onDestroyView checks
     * isInitialized before cancelling.
     */
    lateinit var timer: CountDownTimer

    // Keeps the shared exam countdown running while the passage sheet is open
    private fun startTimer() {
        timer = object : CountDownTimer(viewModel.examTime.toLong(), 1000) {
            override fun onFinish() {}

            override fun onTick(millisUntilFinished: Long) {
                // Starting from 90000 ms, the shared value drops to roughly 89000 after about one
                // second, so the exam screen counts the time spent reading.
                viewModel.examTime = millisUntilFinished.toInt()
            }

        }
        timer.start()
    }

    private fun showBannerAd() {
        // Registers zoom handling on the passage image; it is called after the image view's
        // visibility and source have been set.
        ImageZoom.Builder(requireActivity())
            .target(binding.imgPassage)
            .register()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassageBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        requireActivity().disableSecureScreen()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().enableSecureScreen()
    }

    override fun onDestroyView() {
        if (::timer.isInitialized) timer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.titleText.text = args.title

        val imageUrl = args.imageUrl
        if (imageUrl == null) {
            // INVISIBLE rather than GONE keeps the image's layout space reserved.
            binding.imgPassage.visibility = View.INVISIBLE
        } else {
            binding.imgPassage.visibility = View.VISIBLE
            binding.imgPassage.loadImage(
                imageUrl,
                requireContext(),
                R.drawable.img_no_image_available
            )
        }

        if (args.timed) startTimer()
        showBannerAd()
    }
}
