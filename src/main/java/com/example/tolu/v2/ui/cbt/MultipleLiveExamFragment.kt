/*
 * Shows one question of one exam from a set of live exams. The user can pick one or several
 * answers, see whether they are right, read passages and jump between questions. The navigation
 * argument index selects the exam in the activity-scoped view model's multipleExams, and that
 * exam's entry in indexList selects the question. All answer state lives on the view model's
 * LiveExam objects, not in the fragment. Moving to another question first changes indexList and
 * then navigates to a fresh fragment, which rebuilds its whole view from that state in
 * onViewCreated. Each tap on an option writes the pick into the question's solution list and then
 * runs updateAnswerState to grade it.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.payment.FeedbackFragment
import com.example.tolu.R
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.PassageData
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.card.MaterialCardView
import databinding.MultipleLiveExamBinding
import app.ui.snackbar.disableSecureScreen
import app.ui.snackbar.enableSecureScreen
import app.ui.snackbar.loadImage
import app.ui.snackbar.splitCommaToLowerList
import app.imagezoom.ImageZoom
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import app.library.LoginDialogFragment
import app.cbt.fragments.MultipleLiveExamFragmentArgs
import app.cbt.ui.CbtQuestionsFragment
import app.common.SessionManager
import app.common.observeEvent

/**
 * All view work happens between onCreateView and onDestroyView, and every method that reads
 * binding assumes onCreateView has already run.
 */
class MultipleLiveExamFragment : FeedbackFragment() {
    /**
     * Reassigned on each onCreateView, so a recreated view gets a fresh binding that the bind and
     * visibility methods then read.
     */
    lateinit var binding: MultipleLiveExamBinding
    /**
     * Holds the latest go-to-question sheet so that showGoToQuestion can subscribe to its
     * selection bus after it has been shown.
     */
    private var goToQuestionSheet: CbtQuestionsFragment? = null
    /**
     * args.index picks both the exam in viewModel.multipleExams and the slot in
     * viewModel.indexList that this screen reads and writes.
     */
    val args: MultipleLiveExamFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the question position and the picked answers survive the navigate
     * calls that replace this fragment with a new instance. It is internal so that
     * LoginRetryAction can reach it.
     */
    internal val viewModel: CbtViewModel by activityViewModels()

    /**
     * Enabled from the start, so it takes every back press while it is attached and asks the view
     * model to emit its submit event instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.emitSubmitEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MultipleLiveExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaches the back callback; it is a single field instance, so it is added again for each new
     * view in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * enableSecureScreen runs on every resume and disableSecureScreen on every pause, so the two
     * calls bracket the time the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        enableSecureScreen(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        disableSecureScreen(requireActivity())
    }

    /**
     * Order matters here: state is restored before loadQuestion reads indexList and multipleExams,
     * and the navigation buttons are then set from the same position the question was loaded from.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on recreation with saved state; a first creation keeps whatever the view model
        // already holds.
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }

        // Tied to the view lifecycle, so the callback is active only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        loadQuestion()
        updatePreviousVisibility()
        updateNavigationButtons()
        setClickListeners()
        observeLogin()
    }

    /**
     * Each of the five letters gets a listener on its single-answer card, its unselected
     * multi-answer card and its selected multi-answer card. The selected single-answer cards get
     * none, so tapping an answer that is already chosen does nothing.
     */
    private fun setClickListeners() {
        binding.btnNext.setOnClickListener(::onNextClick)
        binding.wrongLayout.setOnClickListener(::onWrongLayoutClick)
        binding.correctLayout.setOnClickListener(::onCorrectLayoutClick)
        binding.btnPrevious.setOnClickListener(::onPreviousClick)
        binding.btnGoToQuestion.setOnClickListener(::onGoToQuestionClick)
        binding.txtPassage.setOnClickListener(::onPassageClick)
        binding.txtFullPassage.setOnClickListener(::onCollapsePassageClick)
        binding.aCard.setOnClickListener(::onOptionAClick)
        binding.bCard.setOnClickListener(::onOptionBClick)
        binding.cCard.setOnClickListener(::onOptionCClick)
        binding.dCard.setOnClickListener(::onOptionDClick)
        binding.eCard.setOnClickListener(::onOptionEClick)
        binding.aMultCard.setOnClickListener(::onMultiSelectA)
        binding.bMultCard.setOnClickListener(::onMultiSelectB)
        binding.cMultCard.setOnClickListener(::onMultiSelectC)
        binding.dMultCard.setOnClickListener(::onMultiSelectD)
        binding.eMultCard.setOnClickListener(::onMultiSelectE)
        binding.aMultAnsCard.setOnClickListener(::onMultiDeselectA)
        binding.bMultAnsCard.setOnClickListener(::onMultiDeselectB)
        binding.cMultAnsCard.setOnClickListener(::onMultiDeselectC)
        binding.dMultAnsCard.setOnClickListener(::onMultiDeselectD)
        binding.eMultAnsCard.setOnClickListener(::onMultiDeselectE)
        binding.btnReview.setOnClickListener(::onReviewClick)
    }
    /**
     * Hides Next on the last question of the exam. Example: with 10 questions, position 9 hides
     * it, so onNextClick never pushes the position past the end. INVISIBLE keeps the button's
     * space, so the layout does not shift.
     */
    private fun updateNavigationButtons() {
        if (viewModel.indexList[args.index] == (viewModel.multipleExams[args.index].liveExamList.size -1)) {
            binding.btnNext.visibility = View.INVISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
        }
    }

    /**
     * Hides Previous at position 0, so onPreviousClick never pushes the position below zero.
     */
    private fun updatePreviousVisibility(){
        if (viewModel.indexList[args.index] > 0) {
            binding.btnPrevious.visibility = View.VISIBLE
        }else{
            binding.btnPrevious.visibility = View.INVISIBLE
        }
    }

    /**
     * Tapping either result banner submits the current question through submitLiveExam.
     */
    private fun onWrongLayoutClick(view: View) {
        submitLiveExam()
    }

    private fun onCorrectLayoutClick(view: View) {
        submitLiveExam()
    }

    /**
     * Advances by raising the shared position and navigating to a new instance of this screen,
     * which then loads the question at the new position.
     */
    private fun onNextClick(view: View) {
        // Signed-out users can move freely only at positions 0 and 1. From the third question
        // (position 2) on, every navigation tap opens the login dialog and leaves the position
        // unchanged.
        if (viewModel.indexList[args.index] >= 2 && !SessionManager(requireContext()).isSignedIn()) {
            LoginDialogFragment.newInstance(true).show(childFragmentManager, LoginDialogFragment.getTag())
            return
        }
        // Raised before navigate so that the new instance reads the new value in loadQuestion.
        viewModel.indexList[args.index]++
        findNavController().navigate(MultipleLiveExamDirections.actionQuestion(args.index))
    }

    /**
     * Mirrors onNextClick with a decrement and the previous-question action, behind the same
     * sign-in check.
     */
    private fun onPreviousClick(view: View) {
        if (viewModel.indexList[args.index] >= 2 && !SessionManager(requireContext()).isSignedIn()) {
            LoginDialogFragment.newInstance(true).show(childFragmentManager, LoginDialogFragment.getTag())
            return
        }
        viewModel.indexList[args.index]--
        findNavController().navigate(MultipleLiveExamDirections.actionPreviousQuestion(args.index))
    }

    /**
     * Opens a sheet that lists the exam's questions and subscribes to its selection, behind the
     * same sign-in check as Next and Previous.
     */
    private fun onGoToQuestionClick(view: View) {
        if (viewModel.indexList[args.index] >= 2 && !SessionManager(requireContext()).isSignedIn()) {
            LoginDialogFragment.newInstance(true).show(childFragmentManager, LoginDialogFragment.getTag())
            return
        }
        // A new sheet is built from the current exam's full question list on every tap.
        goToQuestionSheet =
            CbtQuestionsFragment.newInstance(viewModel.multipleExams[args.index].liveExamList)
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        goToQuestionSheet?.show(childFragmentManager, "GoToQuestionBottomSheetFragment")
        // Must follow the assignment above; if goToQuestionSheet were still null, the safe call
        // would skip the subscription.
        showGoToQuestion()
    }

    private fun onPassageClick(view: View) {
        openPassage()
    }

    private fun onCollapsePassageClick(view: View) {
        collapsePassage()
    }

    /**
     * Option cards of the single-answer layout replace the current pick through selectAnswer.
     */
    private fun onOptionAClick(view: View) {
        selectAnswer("a")
    }

    private fun onOptionBClick(view: View) {
        selectAnswer("b")
    }

    private fun onOptionCClick(view: View) {
        selectAnswer("c")
    }

    private fun onOptionDClick(view: View) {
        selectAnswer("d")
    }

    private fun onOptionEClick(view: View) {
        selectAnswer("e")
    }

    /**
     * Unselected multi-answer cards add their letter through addSolution.
     */
    private fun onMultiSelectA(view: View) {
        addSolution("a")
    }

    private fun onMultiSelectB(view: View) {
        addSolution("b")
    }

    private fun onMultiSelectC(view: View) {
        addSolution("c")
    }

    private fun onMultiSelectD(view: View) {
        addSolution("d")
    }

    private fun onMultiSelectE(view: View) {
        addSolution("e")
    }

    /**
     * Selected multi-answer cards remove their letter through deselectOption.
     */
    private fun onMultiDeselectA(view: View) {
        deselectOption("a")
    }

    private fun onMultiDeselectB(view: View) {
        deselectOption("b")
    }

    private fun onMultiDeselectC(view: View) {
        deselectOption("c")
    }

    private fun onMultiDeselectD(view: View) {
        deselectOption("d")
    }

    private fun onMultiDeselectE(view: View) {
        deselectOption("e")
    }

    /**
     * Posts the current question for review, together with the exam id.
     */
    private fun onReviewClick(view: View) {
        val index = viewModel.indexList[args.index]
        val exam = viewModel.multipleExams[args.index].liveExamList[index]
        viewModel.postReviewExam(exam, viewModel.multipleExams[args.index].examId)
    }

    /**
     * Each login event from LoginDialogFragment shows a success message whose action is
     * LoginRetryAction, which makes the view model emit its cancel event.
     */
    private fun observeLogin() {
        LoginDialogFragment.getLoginEvent().observeEvent(viewLifecycleOwner) { name ->
            showSuccessWithAction("Thanks $name, You are now logged in", action = LoginRetryAction(this))
        }
    }

    /**
     * The position is zero-based, so the label adds one: position 0 of a 20-question exam reads
     * "Question 1 of 20".
     */
    private fun updateQuestionCounter() {
        val questionCount = "Question ${viewModel.indexList[args.index] + 1} of ${viewModel.multipleExams[args.index].liveExamList.size}"
        binding.txtQuestionCount.text = questionCount
    }

    /**
     * More than one expected answer switches to the multi-select layout and its hint; one or fewer
     * uses the single-select layout.
     */
    private fun updateAnswerLayout(numberOfAnswer: Int) {
        if (numberOfAnswer > 1) {
            binding.txtSelectMultiple.visibility = View.VISIBLE
            binding.layoutMultiple.visibility = View.VISIBLE
            binding.layoutSingle.visibility = View.GONE
        } else {
            binding.txtSelectMultiple.visibility = View.GONE
            binding.layoutMultiple.visibility = View.GONE
            binding.layoutSingle.visibility = View.VISIBLE
        }
    }
    /**
     * Builds the collapsed passage text, which holds at most 98 characters of the passage. A
     * tappable "..Read more" suffix is added when the passage is longer or has an image. Text
     * before the first colon gets the weight 600 font and the rest gets weight 400.
     */
    private fun bindPassage(passage: String, txtPassage: TextView, passageImage: String?) {
        // An empty passage hides the view; its old text stays in place but is not shown.
        if (passage.isEmpty()) txtPassage.visibility = View.GONE
        else {
            txtPassage.visibility = View.VISIBLE

            // Example: a 150-character passage becomes its first 98 characters plus "..Read more",
            // 109 characters in all.
            var passageStr = if (passage.length > 98) "${passage.take(98)}..Read more" else passage

            // A short passage with an image keeps its full text but still gets the suffix, so the
            // image can be opened from it.
            if (passage.length <= 98 && !passageImage.isNullOrEmpty())
                passageStr = "$passage..Read more"

            // Spans are attached to this copy, and the copy is set as the view's text at the end.
            val passageSpan = SpannableString(passageStr)

            var startOfBold = 0
            // The search runs on the displayed text, so in a trimmed passage only a colon within
            // the first 98 characters counts.
            val endOfBold = passageSpan.indexOf(":")
            // Example: "Passage 1: Read..." puts "Passage 1" in the weight 600 font and everything
            // after the colon in weight 400.
            if (endOfBold != -1) {
                passageSpan.setSpan(
                    CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_600.ttf")),
                    startOfBold,
                    endOfBold,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                when {
                    // The normal-font span ends 10 characters before the end of the text; for the
                    // 109-character example it runs up to offset 99.
                    passage.length > 98 -> {
                        // When passage is trimmed, use normal font after the prefix.
                        startOfBold = endOfBold + 1
                        passageSpan.setSpan(
                            CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                            startOfBold,
                            passageSpan.length - 10,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // Uses the same range as the trimmed case, because this text also ends in the
                    // 11-character suffix.
                    passageImage.isNullOrEmpty().not() -> {
                        // When passage is full text but with an image, use normal font after the prefix.
                        startOfBold = endOfBold + 1
                        passageSpan.setSpan(
                            CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                            startOfBold,
                            passageSpan.length - 10,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    else -> {
                        // For a complete passage without special handling, use normal font after the bold portion.
                        startOfBold = endOfBold + 1
                        // maxOf keeps the end from falling before the start, which setSpan
                        // rejects. Example: for "Q:" the colon is at 1, the start is 2 and length
                        // minus 1 is 1, so the span becomes the empty range 2 to 2.
                        passageSpan.setSpan(
                            CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                            startOfBold,
                            maxOf(startOfBold, passageSpan.length - 1),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } else {
                // No colon found; apply normal font formatting accordingly.
                when {
                    // Without a colon, the whole text before the suffix uses the weight 400 font.
                    passage.length > 98 -> {
                        passageSpan.setSpan(
                            CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                            0,
                            passageSpan.length - 10,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    passageImage.isNullOrEmpty().not() -> {
                        passageSpan.setSpan(
                            CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                            0,
                            passageSpan.length - 10,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    else -> {
                        // With no suffix, the span stops one character before the end of the
                        // passage.
                        passageSpan.setSpan(
                            CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                            0,
                            passageSpan.length - 1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }

            // Create a clickable span for "..Read more".
            val clickableSpan = object : ClickableSpan() {
                // Tapping "Read more" goes through openPassage, which chooses between expanding
                // inline and posting the passage.
                override fun onClick(widget: View) {
                    openPassage()
                }

                // Draws the link in the app's primary color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                }
            }

            // Apply clickable span if either the passage is trimmed or there is an image associated.
            if (passage.length > 98 || !passageImage.isNullOrEmpty()) {
                // Length minus 9 is where "Read more" begins, so the two dots before it are not
                // part of the link. In the 109-character example the link covers offsets 100 to
                // 109.
                val readMoreStart = passageSpan.length - 9
                passageSpan.setSpan(clickableSpan, readMoreStart, passageSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Replaces any earlier text, including the spans left from the previous question.
            txtPassage.text = passageSpan
        }
    }

    /**
     * Builds the expanded passage with a tappable "..Read less" suffix that collapses it again,
     * using the same font split at the first colon as bindPassage.
     */
    private fun bindFullPassage(passage: String, txtFullPassage: TextView) {
        // An empty passage returns without touching the view, so any older text stays in it.
        if (passage.isEmpty()) return
        // The full passage is never trimmed, and the suffix is always appended.
        val collapseText = "$passage..Read less"
        val passageSpan = SpannableString(collapseText)

        var startIndex = 0
        // The search covers the full text, so a colon anywhere in the passage splits the fonts;
        // the suffix itself contains none.
        val endOfBold = passageSpan.indexOf(":")

        // Apply bold formatting if ":" is found
        if (endOfBold != -1) {
            passageSpan.setSpan(
                CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_600.ttf")),
                startIndex,
                endOfBold,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The colon itself gets neither span; the normal font starts right after it.
            startIndex = endOfBold + 1

            passageSpan.setSpan(
                CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                startIndex,
                passageSpan.length - 10,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // If no ":" found, apply normal font
            passageSpan.setSpan(
                CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, "fonts/gilroy_400.ttf")),
                0,
                passageSpan.length - 10,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Create a clickable span for "..Read less"
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                collapsePassage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
        }

        // Apply clickable span to "..Read less"
        val readLessStart = passageSpan.length - 9
        // Length minus 9 marks where "Read less" starts, so the two dots stay outside the link.
        passageSpan.setSpan(clickableSpan, readLessStart, passageSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        txtFullPassage.text = passageSpan
    }

    /**
     * A question text of "-" is treated like an empty one and hides the text view, so a question
     * with only an image shows just the image.
     */
    private fun bindQuestion(txtQuestion: TextView, imgQuestion: ImageView, question: String, questionImage: String?) {
        when {
            question.isEmpty() || question == "-" -> txtQuestion.visibility = View.GONE
            else -> {
                txtQuestion.visibility = View.VISIBLE
                txtQuestion.text = question
            }
        }

        // The image view is shown only when the image string is non-empty, and R.raw.loading_image
        // is passed to loadImage.
        if (!questionImage.isNullOrEmpty()) {
            imgQuestion.visibility = View.VISIBLE
            imgQuestion.loadImage(questionImage, requireContext(), R.raw.loading_image)
        } else {
            imgQuestion.visibility = View.GONE
        }
    }

    /**
     * Each option exists in four cards: single unselected (card), single selected (ansCard), multi
     * unselected (multCard) and multi selected (multAnsCard). Whether solution holds optionValue
     * decides which card of each pair is visible. Text and image are written into all four, so
     * later taps only swap card visibility and never rebind.
     */
    private fun bindOption(
        option: String,
        image: String?,
        solution: List<String>,
        card: MaterialCardView,
        ansCard: MaterialCardView,
        multCard: MaterialCardView,
        multAnsCard: MaterialCardView,
        txt: TextView,
        txtAns: TextView,
        txtMult: TextView,
        txtMultAns: TextView,
        img: ImageView,
        imgAns: ImageView,
        imgMult: ImageView,
        imgMultAns: ImageView,
        optionValue: String
    ) {
        when {
            // An option with neither text nor image is hidden in every form, and the return skips
            // the text and image steps below.
            option.isEmpty() && image.isNullOrEmpty() -> {
                card.visibility = View.GONE
                ansCard.visibility = View.GONE
                multAnsCard.visibility = View.GONE
                multCard.visibility = View.GONE
                return
            }

            // A letter already in solution shows its selected cards, so earlier picks reappear
            // when the question is reloaded.
            solution.contains(optionValue) -> {
                ansCard.visibility = View.VISIBLE
                multAnsCard.visibility = View.VISIBLE
                card.visibility = View.GONE
                multCard.visibility = View.GONE
            }

            else -> {
                ansCard.visibility = View.GONE
                multAnsCard.visibility = View.GONE
                card.visibility = View.VISIBLE
                multCard.visibility = View.VISIBLE
            }
        }

        when {
            // Text and image are handled separately, so an option can show text, an image, or
            // both.
            option.isEmpty() -> {
                txt.visibility = View.GONE
                txtAns.visibility = View.GONE
                txtMult.visibility = View.GONE
                txtMultAns.visibility = View.GONE
            }

            else -> {
                txt.visibility = View.VISIBLE
                txtAns.visibility = View.VISIBLE
                txtMult.visibility = View.VISIBLE
                txtMultAns.visibility = View.VISIBLE

                txt.text = option
                txtAns.text = option
                txtMult.text = option
                txtMultAns.text = option
            }
        }
        when {
            // All four images load the same string, with R.raw.loading_post passed to loadImage.
            !image.isNullOrEmpty() -> {
                img.visibility = View.VISIBLE
                imgAns.visibility = View.VISIBLE
                imgMult.visibility = View.VISIBLE
                imgMultAns.visibility = View.VISIBLE
                img.loadImage(image, requireContext(), R.raw.loading_post)
                imgAns.loadImage(image, requireContext(), R.raw.loading_post)
                imgMult.loadImage(image, requireContext(), R.raw.loading_post)
                imgMultAns.loadImage(image, requireContext(), R.raw.loading_post)
            }

            else -> {
                img.visibility = View.GONE
                imgAns.visibility = View.GONE
                imgMult.visibility = View.GONE
                imgMultAns.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the current exam and position from the view model; it must run after any restoreState
     * call.
     */
    private fun loadQuestion() {
        val index = viewModel.indexList[args.index]
        val exam = viewModel.multipleExams[args.index].liveExamList[index]
        showQuestion(exam)
        showImageZoom(exam)
    }

    /**
     * Binds every part of the question in turn. updateAnswerState comes after the options so that
     * its result and explanation match the picks already drawn.
     */
    private fun showQuestion(liveExam: LiveExam){
        updateQuestionCounter()
        bindPassage(liveExam.passage, binding.txtPassage, liveExam.passageImage)
        bindFullPassage(liveExam.passage, binding.txtFullPassage)
        bindQuestion(binding.txtQuestion,binding.imgQuestion, liveExam.question, liveExam.questionImage)
        updateAnswerLayout(liveExam.numberOfAnswer)
        bindOption(liveExam.a, liveExam.aImage, liveExam.solution, binding.aCard, binding.aAnsCard, binding.aMultCard, binding.aMultAnsCard,binding.txtA, binding.txtAnsA, binding.txtMultA, binding.txtMultAnsA, binding.imgA, binding.imgAnsA, binding.imgMultA, binding.imgMultAnsA, "a")
        bindOption(liveExam.b, liveExam.bImage, liveExam.solution, binding.bCard, binding.bAnsCard, binding.bMultCard, binding.bMultAnsCard,binding.txtB, binding.txtAnsB, binding.txtMultB, binding.txtMultAnsB, binding.imgB, binding.imgAnsB, binding.imgMultB, binding.imgMultAnsB, "b")
        bindOption(liveExam.c, liveExam.cImage, liveExam.solution, binding.cCard, binding.cAnsCard, binding.cMultCard, binding.cMultAnsCard,binding.txtC, binding.txtAnsC, binding.txtMultC, binding.txtMultAnsC, binding.imgC, binding.imgAnsC, binding.imgMultC, binding.imgMultAnsC, "c")
        bindOption(liveExam.d, liveExam.dImage, liveExam.solution, binding.dCard, binding.dAnsCard, binding.dMultCard, binding.dMultAnsCard,binding.txtD, binding.txtAnsD, binding.txtMultD, binding.txtMultAnsD, binding.imgD, binding.imgAnsD, binding.imgMultD, binding.imgMultAnsD, "d")
        bindOption(liveExam.e, liveExam.eImage, liveExam.solution, binding.eCard, binding.eAnsCard, binding.eMultCard, binding.eMultAnsCard,binding.txtE, binding.txtAnsE, binding.txtMultE, binding.txtMultAnsE, binding.imgE, binding.imgAnsE, binding.imgMultE, binding.imgMultAnsE, "e")
        // For an unanswered question this hides the explanation and shows the review button
        // instead.
        updateAnswerState(liveExam,binding.explanationLayout, binding.correctLayout, binding.wrongLayout)
        bindExplanationLabel(liveExam)
        bindReviewButton(liveExam)
    }

    /**
     * The label and the review button text both depend on whether the question has explanation
     * text or an explanation image.
     */
    private fun bindExplanationLabel(liveExam: LiveExam) {
        when {
            liveExam.explanation.isEmpty() && liveExam.explanationImage.isNullOrEmpty() -> binding.txtExplanationLabel.text = getString(R.string.no_explanation)
            else -> binding.txtExplanationLabel.text = getString(R.string.see_explanation)
        }
    }

    private fun bindReviewButton(liveExam: LiveExam){
        when {
            liveExam.explanation.isEmpty() && liveExam.explanationImage.isNullOrEmpty() -> binding.btnReview.text = getString(R.string.review)
            else -> binding.btnReview.text = getString(R.string.edit_explanation)
        }
    }

    /**
     * Decides whether the current picks can be graded, and if so shows the right or wrong banner
     * and the explanation. Callers run it after every change to solution.
     */
    private fun updateAnswerState(liveExam: LiveExam, explanationLayout: RelativeLayout, correctLayout: MaterialCardView, wrongLayout: MaterialCardView) {
        when {
            // Nothing is picked, so there is no grading: the explanation is hidden and Review is
            // offered.
            liveExam.solution.isEmpty() -> {
                explanationLayout.visibility = View.GONE
                binding.btnReview.visibility = View.VISIBLE
                return
            }

            // Multi-answer questions are graded only once the user has picked as many options as
            // the list from splitCommaToLowerList(answer) holds. With fewer picks the explanation
            // stays hidden and no banner is updated.
            liveExam.numberOfAnswer > 1 -> {

                if(liveExam.solution.size < splitCommaToLowerList(liveExam.answer).size){
                    explanationLayout.visibility = View.GONE
                    return
                }

                // The lists are compared as sets, so order does not matter: answer "a,c" and picks
                // [c, a] count as correct.
                if (splitCommaToLowerList(liveExam.answer).toSet() == liveExam.solution.toSet()) {
                    showResult(true, correctLayout, wrongLayout)
                } else {
                    showResult(false, correctLayout, wrongLayout)
                }
            }
            else -> {
                // Single-answer questions compare the first pick with the first expected answer,
                // ignoring case. The first branch guarantees that solution is not empty.
                if (liveExam.solution[0].lowercase() == splitCommaToLowerList(liveExam.answer)[0].lowercase()) {
                    showResult(true, correctLayout, wrongLayout)
                } else {
                    showResult(false, correctLayout, wrongLayout)
                }
            }
        }

        // Reached for every graded question, whether right or wrong.
        showExplanation(explanationLayout)
    }

    /**
     * Exactly one of the two banners is visible afterwards.
     */
    fun showResult(isCorrect: Boolean, correctLayout: MaterialCardView, wrongLayout: MaterialCardView) {
        if (isCorrect) {
            correctLayout.visibility = View.VISIBLE
            wrongLayout.visibility = View.GONE
        } else {
            wrongLayout.visibility = View.VISIBLE
            correctLayout.visibility = View.GONE
        }
    }

    /**
     * Swaps the collapsed passage view for the full one in place.
     */
    private fun expandPassage() {
        binding.txtPassage.visibility = View.GONE
        binding.txtFullPassage.visibility = View.VISIBLE
    }

    private fun collapsePassage() {
        binding.txtFullPassage.visibility = View.GONE
        binding.txtPassage.visibility = View.VISIBLE
    }

    /**
     * Opens the current question's passage when it was trimmed or has an image. With an image, or
     * with more than 500 characters, it posts PassageData to the view model; otherwise it expands
     * inline. Example: a 300-character passage without an image expands inline, while a
     * 600-character one is posted.
     */
    private fun openPassage(){
        val index = viewModel.indexList[args.index]
        val exam = viewModel.multipleExams[args.index].liveExamList[index]
        // Passages of 98 characters or fewer without an image were already shown whole, so tapping
        // them does nothing.
        if (!exam.passageImage.isNullOrEmpty() || exam.passage.length > 98){
            // The image check comes first, so any passage with an image is posted, whatever its
            // length.
            if (!exam.passageImage.isNullOrEmpty()) {
                viewModel.postPassageData(PassageData(exam.passage, exam.passageImage, false))
                return
            }

            if (exam.passage.length > 500) {
                viewModel.postPassageData(PassageData(exam.passage, exam.passageImage, false))
                return
            }

            // Reached only for passages of 99 to 500 characters without an image.
            expandPassage()
        }
    }

    /**
     * Each selection from the sheet sets the shared position and opens a new instance of this
     * screen at that question. The observation ends with the view lifecycle.
     */
    private fun showGoToQuestion(){
        goToQuestionSheet?.sheetSelectionBus?.observeEvent(viewLifecycleOwner) {
            viewModel.indexList[args.index] = it
            findNavController().navigate(MultipleLiveExamDirections.actionQuestion(args.index))
        }
    }

    /**
     * Showing the explanation replaces the review button, and the focus and scroll steps bring the
     * explanation into view.
     */
    private fun showExplanation(explanationLayout: RelativeLayout) {
        explanationLayout.visibility = View.VISIBLE
        binding.btnReview.visibility = View.GONE
        // Moving focus to the explanation keeps the scroll view from jumping back to a previously
        // focused child.
        explanationLayout.requestFocus()
        scrollToExplanation()
    }

    private fun scrollToExplanation() {
        // Posted so that the scroll runs after the newly visible explanation has been laid out and
        // the scroll range includes it.
        binding.scrollView.post(::scrollDown)
    }

    private fun scrollDown() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Registers the question image as a target of an ImageZoom builder tied to the activity.
     */
    private fun showImageZoom(liveExam: LiveExam) {
        val builder = ImageZoom.Builder(requireActivity())
        builder.target(binding.imgQuestion).register()
    }

    /**
     * Adds a letter to the current multi-answer question and then regrades it. Once the picks
     * reach the expected count the question is locked: this method returns early and
     * deselectOption refuses too, so the graded result stays fixed.
     */
    private fun addSolution(option: String) {

        val index = viewModel.indexList[args.index]
        val exam = viewModel.multipleExams[args.index].liveExamList[index]

        // Example: with answer "a,b" and two picks already made, further taps are ignored.
        if(exam.solution.size >= splitCommaToLowerList(exam.answer).size){
            return
        }

        // Add the option to the selected solutions
        viewModel.multipleExams[args.index].liveExamList[index].solution.add(option)

        // Reset option visibility
        when (option) {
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
        // Show result based on the updated exam
        val updatedExam = viewModel.multipleExams[args.index].liveExamList[index]
        // If this pick fills the expected count, grading shows the banner and the explanation;
        // before that, the explanation stays hidden.
        updateAnswerState(updatedExam, binding.explanationLayout, binding.correctLayout, binding.wrongLayout)
    }

    /**
     * Replaces the pick of a single-answer question with one letter and redraws the cards. This
     * pick is never locked, so tapping another option regrades at once.
     */
    private fun selectAnswer(option: String) {
        val index = viewModel.indexList[args.index]
        // A new one-element list replaces the old picks instead of adding to them, so only one
        // letter is ever held here.
        viewModel.multipleExams[args.index].liveExamList[index].solution = mutableListOf(option)
        val exam = viewModel.multipleExams[args.index].liveExamList[index]
        // In each branch the chosen letter shows its selected card and the other four show their
        // unselected ones. Options with neither text nor image are skipped, so the hiding done by
        // bindOption stays in place.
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

        // Show result based on the updated exam
        updateAnswerState(exam, binding.explanationLayout, binding.correctLayout, binding.wrongLayout)
    }

    /**
     * Sends the current question and its exam id to the view model's postLiveExam.
     */
    private fun submitLiveExam() {
        val index = viewModel.indexList[args.index]
        val exam = viewModel.multipleExams[args.index].liveExamList[index]
        viewModel.postLiveExam(exam, viewModel.multipleExams[args.index].examId)
    }

    /**
     * Removes a letter from the current multi-answer question's picks and regrades it. This can
     * only happen before the picks fill the expected count.
     */
    private fun deselectOption(option: String) {
        val index = viewModel.indexList[args.index]
        val selectedCount = viewModel.multipleExams[args.index].liveExamList[index].solution.size

        val expectedExactAnswers = viewModel.multipleExams[args.index].liveExamList[index].answer

        // The selection is locked once it holds as many options as the answer
        if (selectedCount >= splitCommaToLowerList(expectedExactAnswers).size) {
            return
        }

        // Removing a letter that is not in the list leaves the list unchanged.
        viewModel.multipleExams[args.index].liveExamList[index].solution.remove(option)

        // Reset option visibility
        when (option) {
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

        // Show result based on the updated exam
        val updatedExam = viewModel.multipleExams[args.index].liveExamList[index]
        // With fewer picks than expected this hides the explanation; if no picks are left, it also
        // shows Review again.
        updateAnswerState(updatedExam, binding.explanationLayout, binding.correctLayout, binding.wrongLayout)
    }
}
