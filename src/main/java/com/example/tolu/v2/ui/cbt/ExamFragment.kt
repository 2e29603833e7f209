/*
 * Runs one question screen of a timed exam. It reads the current question from an activity-scoped
 * view model and shows it: the passage, the question, and up to five options, in either a
 * single-answer or a multi-answer layout. It writes the user's picks back into that question's
 * solution list and counts down the remaining time. Moving to another question navigates to this
 * same destination again, so questionIndex, examIndex, the answers and the remaining milliseconds
 * in examTime all live in the view model, not in the fragment. Submitting or running out of time
 * goes through saveAnswerAndAdvance. For a sample run that only opens the result; otherwise it
 * uploads the result and moves to the next selected exam or the finish screen. Dialog outcomes
 * come back as events observed in observeViewModel, and signed-out users are stopped by a login
 * prompt once they reach the third question.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.library.LoginDialogFragment
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamResult
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.body.ExamResultBody
import com.example.tolu.v2.data.model.body.UnfinishedResultBody
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.card.MaterialCardView
import app.common.SessionManager
import app.common.ExamDataMapper
import app.common.observeEvent
import databinding.ExamBinding
import app.cbt.ui.CbtQuestionsFragment
import app.cbt.ui.TimeUpBottomSheet
import app.cbt.ui.SubmitExamDialog
import app.cbt.ui.ExitExamDialog
import app.cbt.fragments.ExamFragmentArgs
import app.cbt.fragments.InjectableExamFragment
import app.imagezoom.ImageZoom
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.ExamRepository
import app.ui.snackbar.disableSecureScreen
import app.ui.snackbar.enableSecureScreen
import app.ui.snackbar.formatClockTime
import app.ui.snackbar.formatCurrentDate
import app.ui.snackbar.joinWithComma
import app.ui.snackbar.loadImage

/**
 * A fresh view of this fragment is created for every question shown. Each view binds whatever
 * index the view model holds, starts its own countdown from the view model's remaining time, and
 * cancels it in onDestroyView.
 */
class ExamFragment : InjectableExamFragment() {

    /**
     * Inflated anew in every onCreateView, so it always points at the current view's widgets.
     */
    lateinit var binding : ExamBinding
    /**
     * Holds the time-up sheet shown to signed-out users, so the login event observer can dismiss
     * it after a successful login.
     */
    var timeUpSheet: TimeUpBottomSheet? = null
        private set
    /**
     * Set once time-up has been handled for the current view, so resuming or a late countdown
     * finish does not handle it again.
     */
    private var timeUpHandled = false
    /**
     * Scoped to the activity, so every question screen shares the same instance, and the indexes,
     * answers and remaining time survive navigation between them.
     */
    private val viewModel: CbtViewModel by activityViewModels()
    /**
     * isSample decides whether finishing only shows a local result or also uploads it and advances
     * through examSelectList.
     */
    val navArgs: ExamFragmentArgs by navArgs()

    /**
     * Created enabled, so back always opens the exit dialog instead of leaving. It is added
     * against the view lifecycle in onViewCreated and removed again in onDestroyView.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so it stops when this question's view is
     * destroyed, and the next view subscribes again. These are shared event streams on other
     * classes, so each emission reaches only the screen currently showing.
     */
    private fun observeViewModel() {

        // Carries the question index the user picked in the question list sheet opened by
        // btnGoToQuestion.
        CbtQuestionsFragment.selectionBus.observeEvent(viewLifecycleOwner) {

            // Set before navigating because the new destination reads questionIndex in
            // bindCurrentQuestion to decide what to show.
            viewModel.questionIndex = it
            findNavController().navigate(ExamFragmentDirections.actionNextQuestion(navArgs.isSample))
        }

        // SubmitExamDialog is the submit confirmation. Confirming saves and advances exactly as
        // time-up does.
        SubmitExamDialog.submitEvent.observeEvent(viewLifecycleOwner) {
            saveAnswerAndAdvance()
        }

        // ExitExamDialog is the exit dialog shown by back and btnExit. Closing through it
        // records the exam as unfinished and leaves.
        ExitExamDialog.closeSignal.observeEvent(viewLifecycleOwner) {
            submitUnfinishedResult()
        }

        // The emitted value is put into the message. The time-up sheet is dismissed first so it
        // does not stay over the message, and the action leaves this screen.
        LoginDialogFragment.getLoginEvent().observeEvent(viewLifecycleOwner) {

            timeUpSheet?.dismiss()

            showSuccessWithAction(
                successMessage = "Thanks $it, You are now logged in"
            ) {
                findNavController().popBackStack()
            }
        }

        // Confirming the time-up sheet opens the login dialog, so a signed-out user who ran out of
        // time can sign in.
        TimeUpBottomSheet.confirmEvent.observeEvent(viewLifecycleOwner){
            LoginDialogFragment
                .newInstance(true,false)
                .show(parentFragmentManager, LoginDialogFragment.getTag())
        }

        // Any login dialog dismissal received while this view exists leaves this screen. The
        // observer does not check which caller opened the dialog.
        LoginDialogFragment.getDismissEvent().observeEvent(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Shows the stored remaining time at once so the timer text is filled before the countdown
     * ticks. The countdown then continues from the same value.
     */
    private fun showRemainingTime() {
        binding.txtTimer.text = viewModel.examTime.formatClockTime()
        startCountdown()
    }

    /**
     * Registers zoom on the question image and on the option cards that carry an image, for all
     * four card variants. The plain and multi cards also hand their selection action to the zoom
     * builder, so tapping an image card still answers. The answered single cards get zoom only.
     */
    private fun bindExamImages(liveExam: LiveExam) {

        ImageZoom.Builder(requireActivity())
            .target(binding.imgQuestion)
            .register()

        bindCardImage(liveExam.aImage, binding.aCard, "a")
        bindCardImage(liveExam.bImage, binding.bCard, "b")
        bindCardImage(liveExam.cImage, binding.cCard, "c")
        bindCardImage(liveExam.dImage, binding.dCard, "d")
        bindCardImage(liveExam.eImage, binding.eCard, "e")

        bindMultCardImage(liveExam.aImage, binding.aMultCard, "a")
        bindMultCardImage(liveExam.bImage, binding.bMultCard, "b")
        bindMultCardImage(liveExam.cImage, binding.cMultCard, "c")
        bindMultCardImage(liveExam.dImage, binding.dMultCard, "d")
        bindMultCardImage(liveExam.eImage, binding.eMultCard, "e")

        bindAnsCardImage(liveExam.aImage, binding.aAnsCard, "a")
        bindAnsCardImage(liveExam.bImage, binding.bAnsCard, "b")
        bindAnsCardImage(liveExam.cImage, binding.cAnsCard, "c")
        bindAnsCardImage(liveExam.dImage, binding.dAnsCard, "d")
        bindAnsCardImage(liveExam.eImage, binding.eAnsCard, "e")

        bindMultAnsCardImage(liveExam.aImage, binding.aMultAnsCard, "a")
        bindMultAnsCardImage(liveExam.bImage, binding.bMultAnsCard, "b")
        bindMultAnsCardImage(liveExam.cImage, binding.cMultAnsCard, "c")
        bindMultAnsCardImage(liveExam.dImage, binding.dMultAnsCard, "d")
        bindMultAnsCardImage(liveExam.eImage, binding.eMultAnsCard, "e")
    }

    private fun showExitDialog() {
        ExitExamDialog().show(parentFragmentManager, "ExitExamDialogFragment")
    }

    /**
     * Builds the current exam's result from the shared question list and
     * examSelectList[examIndex], then either shows it (sample) or uploads it and moves on. Both
     * the submit dialog and the time-up message end here.
     */
    private fun saveAnswerAndAdvance() {

        val scorePercent = viewModel.calculateScorePercent(viewModel.liveExamList)
        val options = viewModel.examSelectList[viewModel.examIndex]
        // estimatedTime is scaled by 60 × 1000 to milliseconds, the remaining examTime is
        // subtracted, and the result is divided by 1000 to get whole seconds used. For example, 30
        // gives 1,800,000 ms; with 1,200,000 ms left that is 600 seconds, and integer division
        // drops any part-second.
        val secondsSpent = (ExamDataMapper.estimatedTime(viewModel.examSelectList[viewModel.examIndex]) * 60 * 1000 - viewModel.examTime) / 1000
        val answersResult = ExamResult(
            item = options.item,
            examId = options.exam.examId,
            numQuestions = viewModel.liveExamList.size,
            shouldShuffle = options.shouldShuffle,
            category = options.category,
            image = options.image,
            examTime = ExamDataMapper.estimatedTime(options),
            score = scorePercent,
            createAt = formatCurrentDate(),
            disableReview = options.disableReview,
            timeDuration = secondsSpent
        )

        // Pairs the result with the same question list object that holds the user's solutions, so
        // the result screens and the upload see the recorded answers.
        val examResultData = ExamResultData(answersResult, viewModel.liveExamList)

        // A sample run never adds to examResultDataList, never uploads and never changes
        // examIndex.
        if(navArgs.isSample){
            openResult(examResultData)
        }else{
            // Added before finishExam runs, because finishExam chooses its destination from this
            // list's size and reads element 0. That means the list has at least one entry there.
            viewModel.examResultDataList.add(examResultData)

            // Called before goToNextExam increments examIndex, because submitFinalResult
            // recomputes the time spent from examSelectList[examIndex] and must still see the exam
            // just finished.
            submitFinalResult(examResultData)

            // Compares against the last index of examSelectList. For example, with three selected
            // exams, indexes 0 and 1 advance and index 2 finishes.
            if (viewModel.examIndex < viewModel.examSelectList.size - 1) {
                goToNextExam()

            } else {
                finishExam()
            }
        }


    }

    private fun openResult(examResultData: ExamResultData){
        findNavController().navigate(
            ExamFragmentDirections.actionOpenResult(examResultData)
        )
    }

    /**
     * examIndex is raised before navigating so the next destination works on the following exam in
     * examSelectList.
     */
    private fun goToNextExam() {
        viewModel.examIndex++
        findNavController().navigate(ExamFragmentDirections.actionNextExam())
    }

    /**
     * With more than one stored result this goes to the combined finish screen; with exactly one
     * it opens that single result directly. For example, two exams taken gives size 2, so
     * actionFinishExam is used.
     */
    private fun finishExam() {
        viewModel.emitResetEvent()

        if (viewModel.examResultDataList.size > 1) {
            findNavController().navigate(ExamFragmentDirections.actionFinishExam())
        } else {
            findNavController().navigate(ExamFragmentDirections.actionResult(viewModel.examResultDataList[0]))
        }
    }

    /**
     * Signed-in users get a message whose button runs saveAnswerAndAdvance. Its text names the
     * next exam when one remains, or offers the result on the last exam. Signed-out users get the
     * time-up sheet. It can be reached both from the countdown's onFinish and from onResume, and
     * timeUpHandled lets only the first call through for the current view.
     */
    private fun handleTimeUp() {
        if (timeUpHandled) return
        timeUpHandled = true
        try {
            val loggedIn = SessionManager(requireContext()).isSignedIn()

            if (loggedIn) {
                // Reads examIndex + 1 only inside this branch, where it is known to be within
                // examSelectList.
                if (viewModel.examIndex < viewModel.examSelectList.size - 1) {

                    val nextExam = viewModel.examSelectList[viewModel.examIndex + 1]

                    showSuccessWithAction(
                        successMessage = "You have run out of time for ${viewModel.examSelectList[viewModel.examIndex].item}," +
                                " click continue to start ${nextExam.item}.",
                        buttonText = "Continue"
                    ) {
                        saveAnswerAndAdvance()
                    }

                } else {
                    showSuccessWithAction(
                        successMessage = "You have run out of time, your exam has been automatically submitted.",
                        buttonText = "View Result"
                    ) {
                        saveAnswerAndAdvance()
                    }
                }

            } else {
                // An existing sheet found by tag is reused, so a second path through here does not
                // stack another copy of the sheet.
                timeUpSheet = parentFragmentManager.findFragmentByTag("TimeUpBottomSheetFragment") as? TimeUpBottomSheet
                    ?: TimeUpBottomSheet().apply {
                        show(this@ExamFragment.parentFragmentManager, "TimeUpBottomSheetFragment")
                    }
            }

        } catch (e: Exception) {
            // Any exception, for example requireContext throwing while the fragment is detached,
            // is logged only. timeUpHandled stays true, so this view does not try again.
            Log.e("cbt_error", e.message ?: "")
        }
    }


    /**
     * Fills every text and card for one question. The option cards reflect the letters already in
     * the question's solution list, so revisiting a question shows earlier answers.
     */
    private fun bindQuestion(liveExam: LiveExam) {

        updateQuestionCounter()

        bindPassage(liveExam.passage, binding.txtPassage, liveExam.passageImage)
        setFullPassageText(liveExam.passage, binding.txtFullPassage)

        bindQuestionText(
            txtQuestion = binding.txtQuestion,
            imgQuestion = binding.imgQuestion,
            question = liveExam.question,
            questionImage = liveExam.questionImage
        )

        // numberOfAnswer above 1 shows the multi-answer layout; 1 or less shows the single-answer
        // layout.
        updateAnswerCountViews(liveExam.numberOfAnswer)

        binding.apply {
            // The same solution list is used for all five options, so each card pair shows as
            // answered or not from one source.
            val solutions = liveExam.solution

            bindOption(liveExam.a, liveExam.aImage, solutions, aCard, aAnsCard, aMultCard, aMultAnsCard, txtA, txtAnsA, txtMultA, txtMultAnsA, imgA, imgAnsA, imgMultA, imgMultAnsA, "a")
            bindOption(liveExam.b, liveExam.bImage, solutions, bCard, bAnsCard, bMultCard, bMultAnsCard, txtB, txtAnsB, txtMultB, txtMultAnsB, imgB, imgAnsB, imgMultB, imgMultAnsB, "b")
            bindOption(liveExam.c, liveExam.cImage, solutions, cCard, cAnsCard, cMultCard, cMultAnsCard, txtC, txtAnsC, txtMultC, txtMultAnsC, imgC, imgAnsC, imgMultC, imgMultAnsC, "c")
            bindOption(liveExam.d, liveExam.dImage, solutions, dCard, dAnsCard, dMultCard, dMultAnsCard, txtD, txtAnsD, txtMultD, txtMultAnsD, imgD, imgAnsD, imgMultD, imgMultAnsD, "d")
            bindOption(liveExam.e, liveExam.eImage, solutions, eCard, eAnsCard, eMultCard, eMultAnsCard, txtE, txtAnsE, txtMultE, txtMultAnsE, imgE, imgAnsE, imgMultE, imgMultAnsE, "e")

        }
    }

    private fun updateQuestionCounter() {
        // questionIndex is zero-based, so index 0 of a 20-question list reads "Question 1 of 20".
        binding.txtQuestionCount.text =
            "Question ${viewModel.questionIndex + 1} of ${viewModel.liveExamList.size}"
    }

    private fun updateAnswerCountViews(count: Int) {
        if (count > 1) {
            binding.txtMultipleAnswerHint.visibility = View.VISIBLE
            binding.layoutMultipleAnswer.visibility = View.VISIBLE
            binding.layoutSingleAnswer.visibility = View.GONE
        } else {
            binding.txtMultipleAnswerHint.visibility = View.GONE
            binding.layoutMultipleAnswer.visibility = View.GONE
            binding.layoutSingleAnswer.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the short passage preview. A passage longer than 98 characters is cut to its first 98
     * and followed by "..Read more". A passage of 98 or fewer that has an image keeps its full
     * text plus the same suffix. Otherwise the text is unchanged and has no link.
     */
    private fun bindPassage(passage: String, txtPassage: TextView, passageImage: String?) {
        if (passage.isEmpty()) {
            txtPassage.visibility = View.GONE
        } else {
            txtPassage.visibility = View.VISIBLE

            val displayText = when {
                // For a 150-character passage the shown text is 98 + 11 = 109 characters. The ".."
                // sits at 98–99, "Read more" at 100–108, and 109 − 9 = 100 marks where the link
                // starts.
                passage.length > 98 -> passage.take(98) + "..Read more"
                !passageImage.isNullOrEmpty() -> "$passage..Read more"
                else -> passage
            }

            val spannable = SpannableString(displayText)

            val fullLength = displayText.length
            val startReadMoreIndex = fullLength - 9  // start of "Read more"
            val endReadMoreIndex = fullLength

            // Text before the first colon is treated as a title
            val titleEnd = displayText.indexOf(":")
            // Only a colon within the shown text counts. For "Passage 1: Read the text", the title
            // span covers "Passage 1", and the colon itself is in neither font span because the
            // body starts at titleEnd + 1.
            if (titleEnd != -1) {
                spannable.setSpan(
                    CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_600.ttf")),
                    0,
                    titleEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // Apply body font after title, stopping before "Read more" when it is shown
                if (passage.length > 98) {
                    spannable.setSpan(
                        CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                        titleEnd + 1,
                        fullLength - 10, // stop before "Read more"
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else if (!passageImage.isNullOrEmpty()) {
                    spannable.setSpan(
                        CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                        titleEnd + 1,
                        fullLength - 10, // stop before "Read more"
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                        titleEnd + 1,
                        displayText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                // No title, just body
                if (passage.length > 98) {
                    spannable.setSpan(
                        CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                        0,
                        endReadMoreIndex - 10,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else if (!passageImage.isNullOrEmpty()) {
                    spannable.setSpan(
                        CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                        0,
                        endReadMoreIndex - 10,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                        0,
                        displayText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            // Clickable span
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPassageDialog()
                }

                // The super call applies the standard link styling, and the colour is then
                // replaced with the app's button colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.button)
                }
            }

            // The link is attached only when the "Read more" suffix was added. Without the suffix
            // the last nine characters are passage text and must not open anything.
            if(passage.length > 98 || !passageImage.isNullOrEmpty()){
                spannable.setSpan(
                    clickSpan,
                    startReadMoreIndex,
                    endReadMoreIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }


            // txtPassage also has its own click listener that calls openPassageDialog, so tapping
            // the text opens the passage as well as tapping the link.
            txtPassage.text = spannable
        }
    }

    /**
     * A question text of "-" is treated like an empty one and hidden, so an image-only question
     * shows just its image.
     */
    private fun bindQuestionText(
        txtQuestion: TextView,
        imgQuestion: ImageView,
        question: String,
        questionImage: String?
    ) {
        // ---- Question text ----
        if (question.isEmpty() || question == "-") {
            txtQuestion.visibility = View.GONE
        } else {
            txtQuestion.visibility = View.VISIBLE
            txtQuestion.text = question
        }

        // ---- Question image ----
        if (!questionImage.isNullOrEmpty()) {
            imgQuestion.visibility = View.VISIBLE
            // The placeholder drawable is passed to loadImage along with the image source.
            imgQuestion.loadImage(questionImage,requireContext(), R.drawable.question_placeholder)
        } else {
            imgQuestion.visibility = View.GONE
        }
    }

    /**
     * Only options with an image are registered. The selection action goes to the zoom builder so
     * a tap on such a card still records the answer.
     */
    private fun bindCardImage(image: String?, card: MaterialCardView, option: String) {
        if (!image.isNullOrEmpty()) {
            ImageZoom.Builder(requireActivity())
                .target(card)
                .setOnClickListener {
                    selectAnswer(option)
                }
                .register()
        }
    }

    /**
     * Registered without a click action, which matches setupClickListeners giving the answered
     * single cards no listener.
     */
    private fun bindAnsCardImage(image: String?, card: MaterialCardView, option: String) {
        if (!image.isNullOrEmpty()) {
            ImageZoom.Builder(requireActivity())
                .target(card)
                .register()
        }
    }

    /**
     * Tapping a multi card with an image adds the option to the solution list, the same as the
     * plain click handler does.
     */
    private fun bindMultCardImage(image: String?, card: MaterialCardView, option: String) {
        if (!image.isNullOrEmpty()) {
            ImageZoom.Builder(requireActivity())
                .target(card)
                .setOnClickListener {
                    addSolution(option)
                }
                .register()
        }
    }

    /**
     * Tapping an answered multi card with an image removes the option again.
     */
    private fun bindMultAnsCardImage(image: String?, card: MaterialCardView, option: String) {
        if (!image.isNullOrEmpty()) {
            ImageZoom.Builder(requireActivity())
                .target(card)
                .setOnClickListener {
                    removeSolution(option)
                }
                .register()
        }
    }

    /**
     * Builds the expanded passage text, which always ends with "..Read less". Tapping that suffix
     * collapses back to the preview. An empty passage leaves the view untouched.
     */
    private fun setFullPassageText(passage: String, txtFullPassage: TextView) {
        if (passage.isEmpty()) return

        val displayText = "$passage..Read less"
        val spannable = SpannableString(displayText)

        // "Read less" is nine characters, so the link starts nine characters from the end. The
        // font spans stop at length − 10, before the second dot.
        val startReadLessIndex = displayText.length - 9
        val endReadLessIndex = displayText.length

        val titleEnd = displayText.indexOf(":")

        if (titleEnd != -1) {
            // Apply gilroy_600 to title
            spannable.setSpan(
                CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_600.ttf")),
                0,
                titleEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Apply gilroy_400 to the body, stopping before "Read less"
            spannable.setSpan(
                CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                titleEnd + 1,
                displayText.length - 10,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // No title, just apply gilroy_400 to entire text except "Read less"
            spannable.setSpan(
                CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                0,
                displayText.length - 10,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                hideFullPassage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.button)
            }
        }

        spannable.setSpan(
            clickSpan,
            startReadLessIndex,
            endReadLessIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        txtFullPassage.text = spannable
    }

    /**
     * Each option exists in four cards: plain single, answered single, plain multi and answered
     * multi. Each card has its own text and image views. Both layouts are kept current because
     * updateAnswerCountViews only shows one of them.
     */
    private fun bindOption(
        text: String,
        image: String?,
        solution: List<String>,
        card: MaterialCardView,
        ansCard: MaterialCardView,
        multCard: MaterialCardView,
        multAnsCard: MaterialCardView,
        txt: TextView,
        txtAns : TextView,
        txtMult : TextView,
        txtMultAns : TextView,
        img: ImageView,
        imgAns : ImageView,
        imgMult : ImageView,
        imgMultAns : ImageView,
        option: String
    ) {
         // An option with neither text nor image does not exist for this question. All four cards
         // are hidden, and selectAnswer checks the same condition so it never shows them.
         if(text.isEmpty() && image.isNullOrEmpty()) {
             card.visibility = View.GONE
             ansCard.visibility = View.GONE
             multAnsCard.visibility = View.GONE
             multCard.visibility = View.GONE
            return
        }

        // For solution ["b"] and option "b", the two answered cards show and the two plain cards
        // hide. Every other option shows its plain cards.
        if (option in solution) {
            ansCard.visibility = View.VISIBLE
            multAnsCard.visibility = View.VISIBLE
            card.visibility = View.GONE
            multCard.visibility = View.GONE
        } else {
            ansCard.visibility = View.GONE
            multAnsCard.visibility = View.GONE
            card.visibility = View.VISIBLE
            multCard.visibility = View.VISIBLE
        }

         // Text and image are handled separately, so an option can show text, an image, or both.
         if(text.isEmpty()){
             txt.visibility = View.GONE
             txtAns.visibility = View.GONE
             txtMult.visibility = View.GONE
             txtMultAns.visibility = View.GONE
         }else{
             txt.visibility = View.VISIBLE
             txtAns.visibility = View.VISIBLE
             txtMult.visibility = View.VISIBLE
             txtMultAns.visibility = View.VISIBLE

             txt.text = text
             txtAns.text = text
             txtMult.text = text
             txtMultAns.text = text
         }


        if(!image.isNullOrEmpty()){
            img.visibility = View.VISIBLE
            imgAns.visibility = View.VISIBLE
            imgMult.visibility = View.VISIBLE
            imgMultAns.visibility = View.VISIBLE

            img.loadImage(image,requireContext(), R.drawable.option_placeholder)
            imgAns.loadImage(image,requireContext(), R.drawable.option_placeholder)
            imgMult.loadImage(image,requireContext(), R.drawable.option_placeholder)
            imgMultAns.loadImage(image,requireContext(), R.drawable.option_placeholder)

        }else{
            img.visibility = View.GONE
            imgAns.visibility = View.GONE
            imgMult.visibility = View.GONE
            imgMultAns.visibility = View.GONE
        }
    }

    /**
     * Reads the passage of the question being shown. A passage with an image, or longer than 500
     * characters, opens the separate passage destination. A passage of 99–500 characters without
     * an image expands in place. A passage of 98 or fewer without an image does nothing, which
     * matches the preview showing no "Read more".
     */
    private fun openPassageDialog() {

        val passage = viewModel.liveExamList[viewModel.questionIndex].passage
        val passageImage = viewModel.liveExamList[viewModel.questionIndex].passageImage

        if (passage.length > 98 || !passageImage.isNullOrEmpty()) {
            if (!passageImage.isNullOrEmpty()) {
                findNavController().navigate(ExamFragmentDirections.actionPassage(passage, passageImage, true))
            } else if (passage.length > 500) {
                findNavController().navigate(ExamFragmentDirections.actionPassage(passage, passageImage, true))
            } else {
                showFullPassage()
            }
        }
    }

    private fun showFullPassage() {
        binding.txtPassage.visibility = View.GONE
        binding.txtFullPassage.visibility = View.VISIBLE
    }

    private fun hideFullPassage() {
        binding.txtFullPassage.visibility = View.GONE
        binding.txtPassage.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the button's space in the layout on the first question, unlike GONE.
     */
    private fun updatePreviousButton() {
        if (viewModel.questionIndex > 0) {
            binding.btnPrevious.visibility = View.VISIBLE
        } else {
            binding.btnPrevious.visibility = View.INVISIBLE
        }
    }

    /**
     * On the last question the Next button is replaced by the submit area. For example, index 19
     * of 20 questions shows submit.
     */
    private fun updateNavigationButtons() {
        if (viewModel.questionIndex == viewModel.liveExamList.size - 1) {
            binding.btnNext.visibility = View.GONE
            binding.layoutSubmit.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.layoutSubmit.visibility = View.GONE
        }
    }

    /**
     * Called once per view, with the questionIndex that was set before navigating here.
     */
    private fun bindCurrentQuestion() {

        val liveExam = viewModel.liveExamList[viewModel.questionIndex]

        bindQuestion(liveExam)
        bindExamImages(liveExam)
        updatePreviousButton()
        updateNavigationButtons()
    }

    /**
     * The answered single cards get no listener here, so once chosen they change only when another
     * option is selected.
     */
    private fun setupClickListeners() {
        binding.apply {
            btnExit.setOnClickListener { onExitClick(it) }
            btnSubmit.setOnClickListener { onSubmitConfirm(it) }
            btnFinish.setOnClickListener { onSubmitTap(it) }
            btnGoToQuestion.setOnClickListener { onGoToQuestionClick(it) }
            btnNext.setOnClickListener { onNextClick(it)}
            btnPrevious.setOnClickListener { onPreviousClick(it) }
            txtPassage.setOnClickListener { onPassageClick(it) }
            txtFullPassage.setOnClickListener { onFullPassageClick(it) }

            aCard.setOnClickListener { onSingleAClick(it) }
            bCard.setOnClickListener { onSingleBClick(it) }
            cCard.setOnClickListener { onSingleCClick(it) }
            dCard.setOnClickListener { onSingleDClick(it) }
            eCard.setOnClickListener { onSingleEClick(it) }

            aMultCard.setOnClickListener { onMultiAClick(it) }
            bMultCard.setOnClickListener { onMultiBClick(it) }
            cMultCard.setOnClickListener { onMultiCClick(it) }
            dMultCard.setOnClickListener { onMultiDClick(it) }
            eMultCard.setOnClickListener { onMultiEClick(it) }

            aMultAnsCard.setOnClickListener { onRemoveAClick(it) }
            bMultAnsCard.setOnClickListener { onRemoveBClick(it) }
            cMultAnsCard.setOnClickListener { onRemoveCClick(it) }
            dMultAnsCard.setOnClickListener { onRemoveDClick(it) }
            eMultAnsCard.setOnClickListener { onRemoveEClick(it) }
        }
    }

    /**
     * Single-answer choice: the solution list is replaced by a new one holding only this letter.
     * The card swaps then leave only the chosen option answered. For example, choosing "c" on a
     * question with a–d shows c's answered card and the plain a, b and d cards, while a missing e
     * stays hidden.
     */
    private fun selectAnswer(option: String) {

        viewModel.liveExamList[viewModel.questionIndex].solution = mutableListOf(option)

        val exam = viewModel.liveExamList[viewModel.questionIndex]

        when (option) {
            "a" -> {
                if (exam.a.isNotEmpty() || !exam.aImage.isNullOrEmpty()) {
                    binding.aCard.visibility = View.GONE
                    binding.aAnsCard.visibility = View.VISIBLE
                }
                if (exam.b.isNotEmpty() || !exam.bImage.isNullOrEmpty()) {
                    binding.bCard.visibility = View.VISIBLE
                    binding.bAnsCard.visibility = View.GONE
                }
                if (exam.c.isNotEmpty() || !exam.cImage.isNullOrEmpty()) {
                    binding.cCard.visibility = View.VISIBLE
                    binding.cAnsCard.visibility = View.GONE
                }
                if (exam.d.isNotEmpty() || !exam.dImage.isNullOrEmpty()) {
                    binding.dCard.visibility = View.VISIBLE
                    binding.dAnsCard.visibility = View.GONE
                }
                if (exam.e.isNotEmpty() || !exam.eImage.isNullOrEmpty()) {
                    binding.eCard.visibility = View.VISIBLE
                    binding.eAnsCard.visibility = View.GONE
                }
            }
            "b" -> {
                if (exam.a.isNotEmpty() || !exam.aImage.isNullOrEmpty()) {
                    binding.aCard.visibility = View.VISIBLE
                    binding.aAnsCard.visibility = View.GONE
                }
                if (exam.b.isNotEmpty() || !exam.bImage.isNullOrEmpty()) {
                    binding.bCard.visibility = View.GONE
                    binding.bAnsCard.visibility = View.VISIBLE
                }
                if (exam.c.isNotEmpty() || !exam.cImage.isNullOrEmpty()) {
                    binding.cCard.visibility = View.VISIBLE
                    binding.cAnsCard.visibility = View.GONE
                }
                if (exam.d.isNotEmpty() || !exam.dImage.isNullOrEmpty()) {
                    binding.dCard.visibility = View.VISIBLE
                    binding.dAnsCard.visibility = View.GONE
                }
                if (exam.e.isNotEmpty() || !exam.eImage.isNullOrEmpty()) {
                    binding.eCard.visibility = View.VISIBLE
                    binding.eAnsCard.visibility = View.GONE
                }
            }
            "c" -> {
                if (exam.a.isNotEmpty() || !exam.aImage.isNullOrEmpty()) {
                    binding.aCard.visibility = View.VISIBLE
                    binding.aAnsCard.visibility = View.GONE
                }
                if (exam.b.isNotEmpty() || !exam.bImage.isNullOrEmpty()) {
                    binding.bCard.visibility = View.VISIBLE
                    binding.bAnsCard.visibility = View.GONE
                }
                if (exam.c.isNotEmpty() || !exam.cImage.isNullOrEmpty()) {
                    binding.cCard.visibility = View.GONE
                    binding.cAnsCard.visibility = View.VISIBLE
                }
                if (exam.d.isNotEmpty() || !exam.dImage.isNullOrEmpty()) {
                    binding.dCard.visibility = View.VISIBLE
                    binding.dAnsCard.visibility = View.GONE
                }
                if (exam.e.isNotEmpty() || !exam.eImage.isNullOrEmpty()) {
                    binding.eCard.visibility = View.VISIBLE
                    binding.eAnsCard.visibility = View.GONE
                }
            }
            "d" -> {
                if (exam.a.isNotEmpty() || !exam.aImage.isNullOrEmpty()) {
                    binding.aCard.visibility = View.VISIBLE
                    binding.aAnsCard.visibility = View.GONE
                }
                if (exam.b.isNotEmpty() || !exam.bImage.isNullOrEmpty()) {
                    binding.bCard.visibility = View.VISIBLE
                    binding.bAnsCard.visibility = View.GONE
                }
                if (exam.c.isNotEmpty() || !exam.cImage.isNullOrEmpty()) {
                    binding.cCard.visibility = View.VISIBLE
                    binding.cAnsCard.visibility = View.GONE
                }
                if (exam.d.isNotEmpty() || !exam.dImage.isNullOrEmpty()) {
                    binding.dCard.visibility = View.GONE
                    binding.dAnsCard.visibility = View.VISIBLE
                }
                if (exam.e.isNotEmpty() || !exam.eImage.isNullOrEmpty()) {
                    binding.eCard.visibility = View.VISIBLE
                    binding.eAnsCard.visibility = View.GONE
                }
            }
            "e" -> {
                if (exam.a.isNotEmpty() || !exam.aImage.isNullOrEmpty()) {
                    binding.aCard.visibility = View.VISIBLE
                    binding.aAnsCard.visibility = View.GONE
                }
                if (exam.b.isNotEmpty() || !exam.bImage.isNullOrEmpty()) {
                    binding.bCard.visibility = View.VISIBLE
                    binding.bAnsCard.visibility = View.GONE
                }
                if (exam.c.isNotEmpty() || !exam.cImage.isNullOrEmpty()) {
                    binding.cCard.visibility = View.VISIBLE
                    binding.cAnsCard.visibility = View.GONE
                }
                if (exam.d.isNotEmpty() || !exam.dImage.isNullOrEmpty()) {
                    binding.dCard.visibility = View.VISIBLE
                    binding.dAnsCard.visibility = View.GONE
                }
                if (exam.e.isNotEmpty() || !exam.eImage.isNullOrEmpty()) {
                    binding.eCard.visibility = View.GONE
                    binding.eAnsCard.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Multi-answer choice: the letter is appended to the current question's solution list, and
     * that option swaps to its answered multi card. The plain multi card is hidden afterwards, so
     * it cannot be tapped again for the same option on this view.
     */
    private fun addSolution(option: String) {
        viewModel.liveExamList[viewModel.questionIndex].solution.add(option)
        when(option){
            "a" -> {
                binding.aMultCard.visibility = View.GONE
                binding.aMultAnsCard.visibility = View.VISIBLE
            }
            "b" -> {
                binding.bMultCard.visibility = View.GONE
                binding.bMultAnsCard.visibility = View.VISIBLE
            }
            "c" -> {
                binding.cMultCard.visibility = View.GONE
                binding.cMultAnsCard.visibility = View.VISIBLE
            }
            "d" -> {
                binding.dMultCard.visibility = View.GONE
                binding.dMultAnsCard.visibility = View.VISIBLE
            }
            "e" -> {
                binding.eMultCard.visibility = View.GONE
                binding.eMultAnsCard.visibility = View.VISIBLE
            }
        }
    }

    private fun removeSolution(option: String) {
        // MutableList.remove drops the first matching entry, if any, and the option goes back to
        // its plain multi card.
        viewModel.liveExamList[viewModel.questionIndex].solution.remove(option)
        when(option){
            "a" -> {
                binding.aMultAnsCard.visibility = View.GONE
                binding.aMultCard.visibility = View.VISIBLE
            }
            "b" -> {
                binding.bMultAnsCard.visibility = View.GONE
                binding.bMultCard.visibility = View.VISIBLE
            }
            "c" -> {
                binding.cMultAnsCard.visibility = View.GONE
                binding.cMultCard.visibility = View.VISIBLE
            }
            "d" -> {
                binding.dMultAnsCard.visibility = View.GONE
                binding.dMultCard.visibility = View.VISIBLE
            }
            "e" -> {
                binding.eMultAnsCard.visibility = View.GONE
                binding.eMultCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns every question of the result into a request row, including the user's solution as a
     * single comma-joined string, and an empty string when nothing was chosen. Then it sends the
     * completed result for the signed-in email.
     */
    private fun submitFinalResult(examResultData: ExamResultData) {

        val questionDataList = examResultData.liveExamList.map { exam ->
            ExamResultBody.Data(
                question = exam.question,
                number_of_answer = exam.numberOfAnswer,
                answer = exam.answer,
                passage = exam.passage,
                a = exam.a,
                b = exam.b,
                c = exam.c,
                d = exam.d,
                e = exam.e,
                explanation = exam.explanation,
                question_id = exam.questionId.toInt(),
                question_image = exam.questionImage,
                passage_image = exam.passageImage,
                a_image = exam.aImage,
                b_image = exam.bImage,
                c_image = exam.cImage,
                d_image = exam.dImage,
                e_image = exam.eImage,
                explanation_image = exam.explanationImage,
                solution = if (exam.solution.isEmpty()) "" else exam.solution.joinWithComma()
            )
        }

        val email = SessionManager(requireContext()).user.email

        // Same calculation as secondsSpent in saveAnswerAndAdvance. It is correct only because it
        // runs before examIndex is incremented.
        val timeSpent = (ExamDataMapper.estimatedTime(viewModel.examSelectList[viewModel.examIndex])  * 60 * 1000 - viewModel.examTime) / 1000


        val body = ExamResultBody(
            item = examResultData.examResult.item,
            num_questions = examResultData.examResult.numQuestions,
            exam_id = examResultData.examResult.examId.toInt(),
            should_shuffle = examResultData.examResult.shouldShuffle,
            category = examResultData.examResult.category,
            image = examResultData.examResult.image,
            exam_time = examResultData.examResult.examTime,
            score = examResultData.examResult.score,
            buyer_email = email,
            is_completed = true,
            result_data = questionDataList,
            disable_review = examResultData.examResult.disableReview,
            time_duration = timeSpent
        )

        // The launched job is not tied to the fragment, so the upload keeps running after the
        // navigation that follows. Its outcome is not read here.
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.submitExamResult(body)
        }

    }



    /**
     * Records the current exam as unfinished with score 0 and is_completed false. The per-question
     * answers are not sent, the question count comes from the exam's selection entry, and the
     * screen is left right after the upload starts.
     */
    private fun submitUnfinishedResult() {

        val email = SessionManager(requireContext()).user.email

        val timeSpent = (ExamDataMapper.estimatedTime(viewModel.examSelectList[viewModel.examIndex])  * 60 * 1000 - viewModel.examTime) / 1000

        val options = viewModel.examSelectList[viewModel.examIndex]

        val answersResult = ExamResult(
            item = options.item,
            examId = options.exam.examId,
            numQuestions = options.numQuestions,
            shouldShuffle = options.shouldShuffle,
            category = options.category,
            image = options.image,
            examTime = ExamDataMapper.estimatedTime(options),
            score = 0,
            createAt = formatCurrentDate(),
            disableReview = options.disableReview,
            timeDuration = timeSpent
        )

        val body = UnfinishedResultBody(
            item = answersResult.item,
            num_questions = answersResult.numQuestions,
            exam_id = answersResult.examId.toInt(),
            should_shuffle = answersResult.shouldShuffle,
            category = answersResult.category,
            image = answersResult.image,
            exam_time = answersResult.examTime,
            score = answersResult.score,
            buyer_email = email,
            is_completed = false,
            disable_review = answersResult.disableReview,
            time_duration = timeSpent

        )

        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.submitUnfinishedResult(body)
        }

        // Runs straight after launching the upload, without waiting for it to finish.
        findNavController().popBackStack()
    }

    /**
     * Counts down from the remaining milliseconds in one-second steps and writes each remaining
     * value back to the view model. The next question screen and the time-spent calculations then
     * continue from where this one stopped.
     */
    private fun startCountdown() {

        timer = object : CountDownTimer(viewModel.examTime.toLong(), 1000) {
            override fun onTick(l: Long) {
                // The remaining millisecond count is what both the next view's countdown and the
                // secondsSpent calculation read.
                viewModel.examTime = l.toInt()
                binding.txtTimer.text = l.toInt().formatClockTime()
            }
            override fun onFinish() {
                handleTimeUp()
            }
        }
        // This assignment is what onDestroyView later cancels. Because timer is lateinit, it must
        // run before the view is destroyed.
        timer.start()
    }

    /**
     * Login gate: from questionIndex 2 onward, a signed-out user gets the login dialog instead.
     * For example, at index 1 the submit dialog opens, while at index 2 it asks for login first.
     */
    private fun onSubmitConfirm(view: View) {
        if (viewModel.questionIndex >= 2) {
            if (!SessionManager(requireContext()).isSignedIn()) {
                LoginDialogFragment.newInstance(true)
                    .show(parentFragmentManager, LoginDialogFragment.getTag())
                return
            }
        }
        SubmitExamDialog().show(parentFragmentManager, "SubmitExamDialogFragment")
    }

    /**
     * btnFinish uses the same login gate and the same submit dialog as btnSubmit.
     */
    private fun onSubmitTap(view: View) {

        if (viewModel.questionIndex >= 2) {
            if (!SessionManager(requireContext()).isSignedIn()) {
                LoginDialogFragment.newInstance(true)
                    .show(parentFragmentManager, LoginDialogFragment.getTag())
                return
            }
        }
        SubmitExamDialog().show(parentFragmentManager, "SubmitExamDialogFragment")
    }

    /**
     * The sheet receives the shared question list. The index picked there comes back through
     * selectionBus in observeViewModel.
     */
    private fun onGoToQuestionClick(view: View) {
        if (viewModel.questionIndex >= 2) {
            if (!SessionManager(requireContext()).isSignedIn()) {
                LoginDialogFragment.newInstance(true)
                    .show(parentFragmentManager, LoginDialogFragment.getTag())
                return
            }
        }
        CbtQuestionsFragment.newInstance(viewModel.liveExamList)
            .show(parentFragmentManager, "GoToQuestionBottomSheetFragment")
    }

    /**
     * The gate is checked before incrementing, so a signed-out user can reach index 2 but pressing
     * Next there shows login instead. The index is raised first so the new destination binds the
     * next question.
     */
    private fun onNextClick(view: View) {

        if (viewModel.questionIndex >= 2) {
            if (!SessionManager(requireContext()).isSignedIn()) {
                LoginDialogFragment.newInstance(true)
                    .show(parentFragmentManager, LoginDialogFragment.getTag())
                return
            }
        }

        viewModel.questionIndex++
        findNavController().navigate(ExamFragmentDirections.actionNextQuestion(navArgs.isSample))
    }

    /**
     * The gate also blocks going back from index 2 or later. The index is lowered before
     * navigating so the new view binds the earlier question.
     */
    private fun onPreviousClick(view: View) {

        if (viewModel.questionIndex >= 2) {
            if (!SessionManager(requireContext()).isSignedIn()) {
                LoginDialogFragment.newInstance(true)
                    .show(parentFragmentManager, LoginDialogFragment.getTag())
                return
            }
        }

        viewModel.questionIndex--
        findNavController().navigate(ExamFragmentDirections.actionPreviousQuestion(navArgs.isSample))
    }

    private fun onPassageClick(view: View) {
        openPassageDialog()
    }

    private fun onFullPassageClick(view: View) {
        hideFullPassage()
    }

    /**
     * Each per-letter handler just passes its option letter to the shared selection, add or remove
     * method.
     */
    private fun onSingleAClick(view: View) {
        selectAnswer("a")

    }

    private fun onSingleBClick(view: View) {
        selectAnswer("b")
    }

    private fun onSingleCClick(view: View) {
        selectAnswer("c")
    }

    private fun onSingleDClick(view: View) {
        selectAnswer("d")
    }

    private fun onSingleEClick(view: View) {
        selectAnswer("e")
    }

    private fun onMultiAClick(view: View) {
        addSolution("a")
    }

    private fun onMultiBClick(view: View) {
        addSolution("b")
    }

    private fun onMultiCClick(view: View) {
        addSolution("c")
    }

    private fun onMultiDClick(view: View) {
        addSolution("d")
    }

    private fun onMultiEClick(view: View) {
        addSolution("e")
    }

    private fun onRemoveAClick(view: View) {
        removeSolution("a")
    }

    private fun onRemoveBClick(view: View) {
        removeSolution("b")

    }

    private fun onRemoveCClick(view: View) {
        removeSolution("c")
    }

    private fun onRemoveDClick(view: View) {
        removeSolution("d")
    }

    private fun onRemoveEClick(view: View) {
        removeSolution("e")
    }

    private fun onExitClick(view: View) {
        showExitDialog()
    }

    /**
     * Used only by the background uploads in submitFinalResult and submitUnfinishedResult.
     */
    @Inject
    lateinit var cbtRepository: ExamRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the view model restores its state in onCreate, which runs before
        // onViewCreated reads questionIndex and examTime.
        if(savedInstanceState != null){
            viewModel.restoreState()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, and the root is returned for the fragment to host.
        binding = ExamBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Back handling is registered before anything else. The question is bound before the listeners
     * are set, the countdown starts from the stored time, and the event observers come last
     * because they need viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        bindCurrentQuestion()
        setupClickListeners()
        showRemainingTime()
        observeViewModel()
    }

    /**
     * Assigned in startCountdown during onViewCreated and cancelled in onDestroyView.
     */
    lateinit var timer : CountDownTimer

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops this view's countdown. Otherwise it would keep writing examTime and could call
        // handleTimeUp while the next question's view runs its own timer.
        timer.cancel()
        backPressCallback.remove()
        // Reset so a later view of the same fragment instance, such as after returning from the
        // back stack, can handle time-up again.
        timeUpHandled = false
    }

    override fun onPause() {
        super.onPause()
        // The secure-screen setting is on only while this screen is resumed; it is switched off on
        // pause and back on in onResume.
        disableSecureScreen(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        enableSecureScreen(requireActivity())

        // Under one second left covers a countdown that reached zero while the screen was paused,
        // and a new question screen opened after the time already ran out. If onFinish also fires,
        // the timeUpHandled guard keeps time-up from being handled twice.
        if (viewModel.examTime < 1000) {
            handleTimeUp()
        }
    }
}
