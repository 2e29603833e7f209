/*
 * Shows the details of a fan quiz passed in through navigation arguments and lets the user start
 * it while its time window is open. On view creation it binds the prize, question count, duration,
 * description and sponsor, then uses the start and end times to show a countdown, a start button
 * or a closed status. Tapping start stores one ExamSelect in the activity-scoped CbtViewModel and
 * asks it to verify payment. The checkoutResult event then builds the exams, sets the exam time
 * and question index, and navigates to the quiz. The countdown timer lives in a field so it can be
 * replaced, and it is cancelled when the view is destroyed.
 */
package com.example.tolu.v2.ui.fan_quiz

import databinding.FragmentQuizDescriptionBinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.FanPlayExam
import com.example.tolu.v2.data.model.Sponsor
import com.example.tolu.v2.data.model.TimeData
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

import app.payment.FeedbackFragment

import app.common.ExamDataMapper
import app.common.formatThousands
import app.common.observeEvent
import app.ui.snackbar.applyDarkStatusBar
import app.ui.snackbar.applyLightStatusBar
import app.ui.snackbar.isDateTimeInPast
import app.ui.snackbar.loadImageWithFallback
import app.ui.snackbar.reformatDate

import app.common.SessionManager

class QuizDescriptionFragment : FeedbackFragment() {

    lateinit var binding: FragmentQuizDescriptionBinding
    private val argsLazy: NavArgsLazy<QuizDescriptionFragmentArgs> = navArgs()
    private val args get() = argsLazy.value
    /**
     * Set only while the quiz has not started yet, and null otherwise.
     */
    private var countDownTimer: CountDownTimer? = null


    // scoped to Activity
    private val viewModel: CbtViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuizDescriptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks from writing to the binding of a view that no longer exists.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The dark status bar applies only while this screen is resumed, and onPause switches it
        // back to light.
        applyDarkStatusBar(
            requireActivity(),
            binding.root
        )
    }

    override fun onPause() {
        super.onPause()
        applyLightStatusBar(
            requireActivity(),
            binding.root
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindExam(args.fanPlayExam)
        observeQuestions()
        setupClickListeners()


    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.btnStart.setOnClickListener { startQuiz(args.fanPlayExam) }
    }

    private fun bindExam(fanPlayExam: FanPlayExam) {

        // Prize Money
        val prize = HtmlCompat.fromHtml(
            getString(R.string.str_prize),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString() +
                formatThousands(fanPlayExam.prizeMoney)
        binding.txtPrize.text = prize

        // Number of Questions
        val qText = "${fanPlayExam.quizQuestions} Questions"
        binding.txtQuestions.text = qText

        // Duration
        binding.txtDuration.text = ExamDataMapper.formatDuration(fanPlayExam.duration)

        // Quiz Description
        binding.txtDescription.text = fanPlayExam.description

        //  Bind Sponsor
        bindSponsor(fanPlayExam.sponsor)

        // Quiz timing
        updateQuizStatus(fanPlayExam)
    }

    private fun updateQuizStatus(fanPlayExam: FanPlayExam) {

        // Despite its name this is a date pattern, not the current time. It is passed as both the
        // input and output format of reformatDate.
        val now = "dd-MM-yyyy HH:mm:ss"
        val start =
            reformatDate(fanPlayExam.startTime, now, now)

        val end =
            reformatDate(fanPlayExam.endTime, now, now)

        // Quiz coming up
        if (!isDateTimeInPast(start))
        {
            binding.txtStatus.visibility = View.VISIBLE
            binding.btnStart.visibility = View.GONE

            // The status text is filled in by updateTimer, first right away and then once per
            // second.
            startCountdown(start)
        }

        // Quiz in progress
        else if (!isDateTimeInPast(end))
        {
            binding.txtStatus.visibility = View.GONE
            binding.btnStart.visibility = View.VISIBLE
        }

        // Quiz ended
        else
        {
            binding.txtStatus.visibility = View.VISIBLE
            binding.btnStart.visibility = View.GONE

            binding.txtStatus.text = "Quiz Closed"
        }

    }

    private fun bindSponsor(sponsor: Sponsor) {

        // Hide layout if all social links are empty
        val hasSocial =
            !sponsor.linkedin.isNullOrEmpty() ||
                    !sponsor.tiktok.isNullOrEmpty() ||
                    !sponsor.facebook.isNullOrEmpty() ||
                    !sponsor.instagram.isNullOrEmpty() ||
                    !sponsor.twitter.isNullOrEmpty()

        // The whole social row is hidden only when all five links are null or empty. Each icon
        // below is also hidden on its own when its link is missing.
        binding.layoutSocial.visibility =
            if (hasSocial) View.VISIBLE else View.GONE

        bindSocialIcon(binding.imgTikTok, sponsor.tiktok)
        bindSocialIcon(binding.imgFacebook, sponsor.facebook)
        bindSocialIcon(binding.imgLinkedin, sponsor.linkedin)
        bindSocialIcon(binding.imgIg, sponsor.instagram)
        bindSocialIcon(binding.imgX, sponsor.twitter)

        loadSponsorImage(binding.imgSponsor, sponsor.website, sponsor.sponsorImage)
    }

    private fun bindSocialIcon(imageView: ImageView, url: String?) {

        if (url.isNullOrEmpty())
        {
            imageView.visibility = View.GONE
        }
        else
        {
            imageView.visibility = View.VISIBLE

            // The smart cast after the null-or-empty check lets the lambda capture url as a
            // non-null String.
            imageView.setOnClickListener {
                openSocialLink(url)
            }
        }
    }

    private fun loadSponsorImage(
        imgSponsor: ImageView,
        website: String?,
        sponsorImage: String?
    ) {

        if (!sponsorImage.isNullOrEmpty())
        {
            imgSponsor.visibility = View.VISIBLE

            imgSponsor.loadImageWithFallback(sponsorImage, requireContext())
        }
        else
        {
            imgSponsor.visibility = View.GONE
        }

        // The listener is set even when there is no image. openWebsite does nothing when the
        // website is null or empty.
        imgSponsor.setOnClickListener {
            openWebsite(website)
        }
    }

    private fun openSocialLink(url: String) {

        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )

        startActivity(intent)
    }

    private fun openWebsite(website: String?) {

        if (!website.isNullOrEmpty())
        {
            val uri = website ?: return

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
            )
        }
    }

    /**
     * The view model is left holding a single-item list with index 0, so later lookups by
     * examIndex get this quiz.
     */
    private fun startQuiz(fanPlayExam: FanPlayExam) {

        // 1. Construct ExamSelect object
        val examSelect = ExamSelect(
            fanPlayExam.title,
            fanPlayExam.toExam(),
            fanPlayExam.quizQuestions,
            true,
            "Fan Quiz",
            null,
            true
        )

        // 2. Save ExamSelect to ViewModel
        viewModel.examSelectList = listOf(examSelect)

        // 3. Select the first exam
        viewModel.examIndex = 0

        // 4. Retrieve user email if logged in
        val userId = if (SessionManager(requireContext()).isSignedIn()) {
            // A user who is not signed in is sent with an empty id instead.
            SessionManager(requireContext()).getUser().email
        } else "" // empty string if no login

        // 5. Start fetching exam questions
        viewModel.verifyExamPayment(examSelect.exam.examId, userId)


    }

    private fun observeQuestions() {

        bindViewModel(viewModel)

        viewModel.checkoutResult.observeEvent(
            viewLifecycleOwner
        ) {

            // Reads the same entry that startQuiz stored at examIndex 0.
            viewModel.buildLiveExams(
                it.data,
                viewModel.examSelectList[viewModel.examIndex]
            )

            val examSelect =
                viewModel.examSelectList[viewModel.examIndex]

            // Duration is treated as minutes and converted to milliseconds. For example, 30
            // becomes 30 × 60,000 = 1,800,000.
            viewModel.examTime = examSelect.exam.duration * (60 * 1000)

            // Resets the position so the quiz opens on its first question.
            viewModel.questionIndex = 0

            val action = QuizDescriptionFragmentDirections.actionStartQuiz()
            findNavController().navigate(action)

        }

    }


    private fun startCountdown(startTime: String) {

        val millis =
            millisUntil(startTime)

        val initialTime =
            toTimeData(millis)

        // Fills in the status text before the timer starts, so the label is never empty.
        updateTimer(initialTime)

        // Cancels any earlier timer so that two timers never update the same label.
        countDownTimer?.cancel()

        countDownTimer = object :
            CountDownTimer(millis, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                val time =
                    toTimeData(
                        millisUntilFinished
                    )

                updateTimer(time)
            }

            override fun onFinish() {

                // When the start time is reached, the screen switches to the running state without
                // checking the end time again.
                binding.txtStatus.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
            }
        }

        countDownTimer?.start()
    }

    private fun updateTimer(timeData: TimeData) {
        // Leading zero units are dropped by comparing the padded strings with "00". For example,
        // hrs "00", min "05", sec "09" gives "05:09", and with minutes also "00" it shows just
        // "09".
        val timeString = if (timeData.hrs == "00") {
            if (timeData.min == "00") {
                timeData.sec
            } else {
                timeData.min + ":" + timeData.sec
            }
        } else {
            timeData.hrs + ":" + timeData.min + ":" + timeData.sec
        }

        binding.txtStatus.text = "Start Quiz $timeString"
    }
}
