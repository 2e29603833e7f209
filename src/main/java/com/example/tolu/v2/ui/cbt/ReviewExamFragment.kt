/*
 * Renders one question from the review list held in the activity-scoped CbtViewModel at its shared
 * reviewIndex. It compares the stored solution with the answer key and paints each option as
 * correct or wrong. onViewCreated draws the passage, question, options and explanation, attaches
 * click listeners and observers, and requests a post count from the fragment-scoped PostViewModel.
 * Moving between questions changes reviewIndex first and then navigates, so the screen that opens
 * reads the new index. A passage can be shown truncated with a "Read more" link, expanded in place
 * with "Read less", or opened on a separate passage screen. System back and the exit button both
 * open a confirmation dialog before the screen is popped.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.tolu.R
import com.example.tolu.v2.data.model.AnswerStatus
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.response.AskAiCbtResponse
import com.example.tolu.v2.data.model.response.NumPostResponse
import com.example.tolu.v2.data.model.body.AskAiCbtBody
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import com.google.android.material.card.MaterialCardView

import databinding.ReviewExamBinding
import app.cbt.fragments.InjectableReviewExamFragment
import app.cbt.fragments.ReviewExamFragmentArgs
import app.imagezoom.ImageZoom
import app.common.observeEvent
import app.cbt.ui.CbtReviewFragment
import app.ui.snackbar.disableSecureScreen
import app.ui.snackbar.enableSecureScreen
import app.ui.snackbar.loadImage
import app.ui.snackbar.splitCommaToLowerList

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

import java.util.Locale

/**
 * The fragment keeps no question data of its own; every display step reads the current LiveExam
 * from the shared view model each time the view is built.
 */
class ReviewExamFragment : InjectableReviewExamFragment() {

    /**
     * Assigned in onCreateView and read by every display method, so none of them may run before
     * onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReviewExamBinding
    /**
     * Shared with the activity, so reviewExamList and reviewIndex outlive navigation between
     * question screens; changing reviewIndex here selects the question that the next screen shows.
     */
    private val cbtViewModel: CbtViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its results arrive through examResult and aiResponse, which
     * observeViewModels handles.
     */
    private val postViewModel: PostViewModel by viewModels()
    /**
     * examId is forwarded unchanged to every outgoing navigation action and to both PostViewModel
     * requests.
     */
    val navArgs: ReviewExamFragmentArgs by navArgs()
    /**
     * Enabled from creation and added against the view lifecycle in onViewCreated, so system back
     * opens the exit dialog instead of leaving at once.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onExitRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment, one with non-null saved state, asks the view model to
        // restore; a first creation uses whatever the view model already holds.
        if (savedInstanceState != null) {
            cbtViewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same callback object is added again each time a new view is created, so it is
        // detached here when the old view goes away.
        backCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so whatever enableSecureScreen sets is undone on every pause and
        // reapplied on every resume.
        disableSecureScreen(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        enableSecureScreen(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Each step below writes to binding views, so this order must stay after onCreateView;
        // loadExam and loadPostCount both index reviewExamList with reviewIndex.
        loadExam()
        setClickListeners()
        observeViewModels()
        loadPostCount()
    }


    private fun loadExam() {
        // reviewIndex must be a valid position in reviewExamList, or the lookup throws. Every
        // screen reads the index from the activity-scoped view
        // model, so it is shared across navigations.
        val liveExam = cbtViewModel.reviewExamList[cbtViewModel.reviewIndex]
        showExamContent(liveExam)
        updateAskAiButtonVisibility(liveExam)
        // Only the question and explanation images are registered for zoom; option and passage
        // images are not.
        setupImageZoom()
        updatePreviousButton()
        updateNextButton()
    }

    private fun showExamContent(liveExam: LiveExam) {
        updateQuestionNumber()
        showPassage(liveExam.passage, binding.txtPassage, liveExam.passageImage)
        showFullPassage(liveExam.passage, binding.txtFullPassage)
        showQuestion(binding.txtQuestion, binding.imgQuestion, liveExam.question, liveExam.questionImage)
        // numberOfAnswer picks the layout: above 1 uses the five multi-answer slots, otherwise the
        // single correct/wrong pair.
        if (liveExam.numberOfAnswer > 1)
            showMultiAnswer(liveExam)
        else
            showSingleAnswer(liveExam)
        showExplanation(liveExam.explanation, liveExam.explanationImage, binding.explanationLayout, binding.txtExplanation, binding.imgExplanation)
    }

    private fun showMultiAnswer(liveExam: LiveExam) {
        binding.singleAnswerLayout.visibility = View.GONE
        binding.multiAnswerLayout.visibility = View.VISIBLE
        // The key is split on commas into lowercase letters and compared as a set with the
        // solution, so order and repeats are ignored: key "A,C" matches solution ["c", "a"], but
        // not ["a"].
        val correctSet = splitCommaToLowerList(liveExam.answer)
        val solutionSet = liveExam.solution
        if (correctSet.toSet() == solutionSet.toSet()) {
            // On a full match the correct-answer sentence is hidden and every chosen letter is
            // painted correct; otherwise the sentence names the key and buildAnswerStatuses
            // supplies the statuses that fill the slots in order.
            hideAnswerMessage()
            showMultiSolution(solutionSet, liveExam)
        } else {
            showCorrectAnswerText(liveExam.answer.uppercase(Locale.ROOT))
            showAnswerStatuses(cbtViewModel.buildAnswerStatuses(solutionSet, correctSet), liveExam)
        }
    }

    private fun showMultiSolution(solutionSet: List<String>, liveExam: LiveExam) {
        // Slots are filled by position, not by letter: the first solution entry goes to slot 1
        // whatever its letter, entries past the fifth are dropped, and slots past the list's end
        // are not touched.
        solutionSet.forEachIndexed { index, solution ->
            when (index + 1) {
                1 -> showCorrectChoice(solution, binding.mult1, binding.mult1CorrectCard, binding.char1, binding.txtAns1, binding.imgAns1, binding.mult1ErrorCard, liveExam)
                2 -> showCorrectChoice(solution, binding.mult2, binding.mult2CorrectCard, binding.char2, binding.txtAns2, binding.imgAns2, binding.mult2ErrorCard, liveExam)
                3 -> showCorrectChoice(solution, binding.mult3, binding.mult3CorrectCard, binding.char3, binding.txtAns3, binding.imgAns3, binding.mult3ErrorCard, liveExam)
                4 -> showCorrectChoice(solution, binding.mult4, binding.mult4CorrectCard, binding.char4, binding.txtAns4, binding.imgAns4, binding.mult4ErrorCard, liveExam)
                5 -> showCorrectChoice(solution, binding.mult5, binding.mult5CorrectCard, binding.char5, binding.txtAns5, binding.imgAns5, binding.mult5ErrorCard, liveExam)
            }
        }
    }

    private fun showAnswerStatuses(answerList: List<AnswerStatus>, liveExam: LiveExam) {
        // Each status fills the slot at its position; isCorrect chooses the correct card,
        // otherwise the error card with its own letter, text and image views. Statuses past the
        // fifth are ignored.
        answerList.forEachIndexed { index, answerStatus ->
            when (index + 1) {
                1 -> {
                    if (answerStatus.isCorrect)
                        showCorrectChoice(answerStatus.answer, binding.mult1, binding.mult1CorrectCard, binding.char1, binding.txtAns1, binding.imgAns1, binding.mult1ErrorCard, liveExam)
                    else showWrongChoice(answerStatus.answer, binding.mult1, binding.mult1ErrorCard, binding.charError1, binding.txtError1, binding.imgError1, binding.mult1CorrectCard, liveExam)
                }
                2 -> {
                    if (answerStatus.isCorrect)
                        showCorrectChoice(answerStatus.answer, binding.mult2, binding.mult2CorrectCard, binding.char2, binding.txtAns2, binding.imgAns2, binding.mult2ErrorCard, liveExam)
                    else showWrongChoice(answerStatus.answer, binding.mult2, binding.mult2ErrorCard, binding.charError2, binding.txtError2, binding.imgError2, binding.mult2CorrectCard, liveExam)
                }
                3 -> {
                    if (answerStatus.isCorrect)
                        showCorrectChoice(answerStatus.answer, binding.mult3, binding.mult3CorrectCard, binding.char3, binding.txtAns3, binding.imgAns3, binding.mult3ErrorCard, liveExam)
                    else showWrongChoice(answerStatus.answer, binding.mult3, binding.mult3ErrorCard, binding.charError3, binding.txtError3, binding.imgError3, binding.mult3CorrectCard, liveExam)
                }
                4 -> {
                    if (answerStatus.isCorrect)
                        showCorrectChoice(answerStatus.answer, binding.mult4, binding.mult4CorrectCard, binding.char4, binding.txtAns4, binding.imgAns4, binding.mult4ErrorCard, liveExam)
                    else showWrongChoice(answerStatus.answer, binding.mult4, binding.mult4ErrorCard, binding.charError4, binding.txtError4, binding.imgError4, binding.mult4CorrectCard, liveExam)
                }
                5 -> {
                    if (answerStatus.isCorrect)
                        showCorrectChoice(answerStatus.answer, binding.mult5, binding.mult5CorrectCard, binding.char5, binding.txtAns5, binding.imgAns5, binding.mult5ErrorCard, liveExam)
                    else showWrongChoice(answerStatus.answer, binding.mult5, binding.mult5ErrorCard, binding.charError5, binding.txtError5, binding.imgError5, binding.mult5CorrectCard, liveExam)
                }
            }
        }
    }

    private fun showSingleAnswer(liveExam: LiveExam) {
        binding.singleAnswerLayout.visibility = View.VISIBLE
        binding.multiAnswerLayout.visibility = View.GONE
        // An empty solution is shown like a wrong answer with no wrong letter: passing "" hides
        // the wrong row, the key's first letter is shown as correct, and the sentence names the
        // full key.
        if (liveExam.solution.isEmpty()) {
            showWrongAnswer("", splitCommaToLowerList(liveExam.answer)[0].lowercase(Locale.ROOT), liveExam)
            showCorrectAnswerText(liveExam.answer.uppercase(Locale.ROOT))
            return
        }
        // Only the first entry on each side is compared, both lowercased: solution ["B"] and key
        // "b,d" match because both reduce to "b".
        val correctSolutionAnswer = liveExam.solution[0].lowercase(Locale.ROOT)
        val correctQuestionAnswer = splitCommaToLowerList(liveExam.answer)[0].lowercase(Locale.ROOT)
        if (correctSolutionAnswer == correctQuestionAnswer) {
            showCorrectAnswer(liveExam.solution[0], liveExam)
            hideAnswerMessage()
        } else {
            // The wrong row shows the stored solution letter and the correct row the key's first
            // letter; the sentence shows the whole key uppercased, so "a,c" reads "A,C".
            showWrongAnswer(liveExam.solution[0].lowercase(Locale.ROOT), splitCommaToLowerList(liveExam.answer)[0].lowercase(Locale.ROOT), liveExam)
            showCorrectAnswerText(liveExam.answer.uppercase(Locale.ROOT))
        }
    }

    private fun showWrongChoice(
        wrongAnswer: String, rootView: RelativeLayout,
        errorCard: MaterialCardView, errorLetterView: TextView,
        errorTextView: TextView, errorImageView: ImageView,
        correctCard: MaterialCardView, liveExam: LiveExam
    ) {
        // Shows the slot, then hides the correct card and shows the error card, so a reused slot
        // never shows both. A letter outside a to e still sets the label but leaves the text and
        // image views as they were.
        rootView.visibility = View.VISIBLE
        correctCard.visibility = View.GONE
        errorCard.visibility = View.VISIBLE
        errorLetterView.text = "${wrongAnswer.uppercase(Locale.ROOT)}."
        when (wrongAnswer.lowercase(Locale.ROOT)) {
            "a" -> showChoice(liveExam.a, liveExam.aImage, errorTextView, errorImageView)
            "b" -> showChoice(liveExam.b, liveExam.bImage, errorTextView, errorImageView)
            "c" -> showChoice(liveExam.c, liveExam.cImage, errorTextView, errorImageView)
            "d" -> showChoice(liveExam.d, liveExam.dImage, errorTextView, errorImageView)
            "e" -> showChoice(liveExam.e, liveExam.eImage, errorTextView, errorImageView)
        }
    }

    private fun showCorrectChoice(
        correctAnswer: String, rootView: RelativeLayout,
        correctCard: MaterialCardView, letterCorrectView: TextView,
        correctChoiceView: TextView, correctImageView: ImageView,
        wrongCard: MaterialCardView, liveExam: LiveExam
    ) {
        // Mirrors showWrongChoice: the correct card is shown and the wrongCard argument is hidden;
        // an unmatched letter sets only the label.
        rootView.visibility = View.VISIBLE
        correctCard.visibility = View.VISIBLE
        wrongCard.visibility = View.GONE
        letterCorrectView.text = "${correctAnswer.uppercase(Locale.ROOT)}."
        when (correctAnswer.lowercase(Locale.ROOT)) {
            "a" -> showChoice(liveExam.a, liveExam.aImage, correctChoiceView, correctImageView)
            "b" -> showChoice(liveExam.b, liveExam.bImage, correctChoiceView, correctImageView)
            "c" -> showChoice(liveExam.c, liveExam.cImage, correctChoiceView, correctImageView)
            "d" -> showChoice(liveExam.d, liveExam.dImage, correctChoiceView, correctImageView)
            "e" -> showChoice(liveExam.e, liveExam.eImage, correctChoiceView, correctImageView)
        }
    }

    private fun showWrongAnswer(wrongAnswer: String, correctAnswer: String, liveExam: LiveExam) {
        // An empty wrongAnswer hides the wrong row and skips its label and content, leaving only
        // the correct row visible.
        if (wrongAnswer.isEmpty()) binding.wrongAnswerLayout.visibility = View.GONE else binding.wrongAnswerLayout.visibility = View.VISIBLE
        binding.correctAnswerLayout.visibility = View.VISIBLE
        binding.txtCorrectLetter.text = "${correctAnswer.uppercase(Locale.ROOT)}."
        if (wrongAnswer.isNotEmpty()) binding.txtWrongLetter.text = "${wrongAnswer.uppercase(Locale.ROOT)}."
        showCorrectChoiceLetter(correctAnswer, liveExam)
        if (wrongAnswer.isNotEmpty()) showWrongChar(wrongAnswer, liveExam)
    }

    private fun showCorrectChoiceLetter(correctAnswer: String, liveExam: LiveExam) {
        // Maps the letter to the LiveExam text and image fields of the same name and draws them
        // into the single-answer correct views; any other letter leaves those views unchanged.
        when (correctAnswer.lowercase(Locale.ROOT)) {
            "a" -> showCorrectChoiceView(liveExam.a, liveExam.aImage)
            "b" -> showCorrectChoiceView(liveExam.b, liveExam.bImage)
            "c" -> showCorrectChoiceView(liveExam.c, liveExam.cImage)
            "d" -> showCorrectChoiceView(liveExam.d, liveExam.dImage)
            "e" -> showCorrectChoiceView(liveExam.e, liveExam.eImage)
        }
    }

    private fun showWrongChar(wrongChar: String, liveExam: LiveExam) {
        // Same letter mapping as showCorrectChoiceLetter, but it draws into the single-answer
        // error views.
        when (wrongChar.lowercase(Locale.ROOT)) {
            "a" -> showErrorChar(liveExam.a, liveExam.aImage)
            "b" -> showErrorChar(liveExam.b, liveExam.bImage)
            "c" -> showErrorChar(liveExam.c, liveExam.cImage)
            "d" -> showErrorChar(liveExam.d, liveExam.dImage)
            "e" -> showErrorChar(liveExam.e, liveExam.eImage)
        }
    }

    private fun showCorrectAnswer(correctAnswer: String, liveExam: LiveExam) {
        // Called only when the single answer matched, so the wrong row is hidden and only the
        // correct row is filled.
        binding.wrongAnswerLayout.visibility = View.GONE
        binding.correctAnswerLayout.visibility = View.VISIBLE
        binding.txtCorrectLetter.text = "${correctAnswer.uppercase(Locale.ROOT)}."
        showCorrectChoiceLetter(correctAnswer, liveExam)
    }

    private fun showCorrectAnswerText(answerText: String) {
        binding.txtCorrectAnswer.visibility = View.VISIBLE
        // answerText is the full key uppercased, so a multi-letter key reads as comma-separated
        // letters.
        binding.txtCorrectAnswer.text = "The correct answer is option $answerText"
    }

    private fun hideAnswerMessage() {
        binding.txtCorrectAnswer.visibility = View.GONE
    }

    private fun showCorrectChoiceView(choice: String, image: String?) =
        showChoice(choice, image, binding.txtCorrect, binding.imgCorrect)


    private fun showErrorChar(choice: String, image: String?) =
        showChoice(choice, image, binding.txtError, binding.imgError)


    private fun showPassage(passage: String, txtPassage: TextView, passageImage: String?) {
        if (passage.isEmpty()) txtPassage.visibility = View.GONE else {
            txtPassage.visibility = View.VISIBLE
            // Passages longer than 98 characters are cut to 98 and get "..Read more"; shorter ones
            // get that suffix only when a passage image exists, and otherwise are shown whole with
            // no link. A 120-character passage becomes 98 + 11 = 109 characters.
            val passageText = if (passage.length > 98) "${passage.take(98)}..Read more"
            else if (!passageImage.isNullOrEmpty()) "$passage..Read more" else passage
            val spannable = SpannableString(passageText)
            // start marks the last 9 characters, the words "Read more", so in the 109-character
            // text the link covers 100 to 109; end - 10 is 99, so the regular font stops just
            // after the first dot.
            val start = spannable.length - 9
            val end = passageText.length
            // Text before the first colon gets the medium font and text after it the regular font;
            // the colon itself gets neither span. The suffix contains no colon, so the search only
            // finds one in the passage text.
            val colonIndex = passageText.indexOf(":")
            if (colonIndex != -1) {
                spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, mediumFont)), 0, colonIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                if (passage.length > 98) spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), colonIndex + 1, end - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                else if (passageImage.isNullOrEmpty()) spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), colonIndex + 1, passageText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                else spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), colonIndex + 1, end - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            } else {
                if (passage.length > 98) spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), 0, end - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                else if (passageImage.isNullOrEmpty()) {
                    spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), 0, passageText.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), 0, end - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            // The link calls navigateToPassage, the same handler as a tap anywhere on the view,
            // and its text is drawn in the Blue color resource.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToPassage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.Blue)
                }
            }
            // The link is attached exactly when the suffix was appended: for long passages, or
            // short ones with an image.
            if (passage.length > 98) spannable.setSpan(clickableSpan, start, passageText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            else {
                if (!passageImage.isNullOrEmpty()) spannable.setSpan(clickableSpan, start, passageText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            txtPassage.text = spannable
        }
    }

    private fun showFullPassage(fullPassage: String, txtFullPassage: TextView) {
        // An empty passage leaves the full-passage view with whatever text and visibility it
        // already had.
        if (fullPassage.isEmpty()) return
        // "..Read less" is always appended; its last 9 characters become a link that collapses
        // back to the truncated view, and the same colon-based font split as showPassage is
        // applied.
        val fullPassageText = "$fullPassage..Read less"
        val spannable = SpannableString(fullPassageText)
        val start = spannable.length - 9
        val end = fullPassageText.length
        val colonIndex = fullPassageText.indexOf(":")
        if (colonIndex != -1) {
            spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, mediumFont)), 0, colonIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), colonIndex + 1, end - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            spannable.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(requireActivity().assets, regularFont)), 0, end - 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showReadLess()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.Blue)
            }
        }
        spannable.setSpan(clickableSpan, start, fullPassageText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        txtFullPassage.text = spannable
    }

    private fun showQuestion(questionView: TextView, questionImageView: ImageView, question: String, questionImage: String?) {
        // A lone "-" counts as no question text and hides the view, as an empty string does. The
        // image is handled separately, so an image-only question shows just the image.
        if (question.isEmpty() || question == "-") questionView.visibility = View.GONE else {
            questionView.visibility = View.VISIBLE
            questionView.text = question
        }
        if (questionImage.isNullOrEmpty()) questionImageView.visibility = View.GONE else {
            questionImageView.visibility = View.VISIBLE
            questionImageView.loadImage(questionImage, requireContext(), R.raw.loading_image)
        }
    }

    /**
     * Text and image are shown independently; empty text or a null or empty image hides only its
     * own view. Option images use the loading_post placeholder, while question and explanation
     * images use loading_image.
     */
    private fun showChoice(choiceText: String, choiceImage: String?, choiceView: TextView, choiceImageView: ImageView) {
        if (choiceText.isEmpty()) choiceView.visibility = View.GONE else {
            choiceView.visibility = View.VISIBLE
            choiceView.text = choiceText
        }
        if (choiceImage.isNullOrEmpty()) choiceImageView.visibility = View.GONE else {
            choiceImageView.visibility = View.VISIBLE
            choiceImageView.loadImage(choiceImage, requireContext(), R.raw.loading_post)
        }
    }

    private fun showExplanation(explanation: String, explanationImage: String?, explanationLayout: LinearLayout, explanationView: TextView, explanationImageView: ImageView) {
        // With neither text nor image the whole layout is hidden and nothing else is set;
        // otherwise each part shows or hides on its own.
        if (explanation.isEmpty() && explanationImage.isNullOrEmpty()) {
            explanationLayout.visibility = View.GONE
            return
        }
        if (explanation.isEmpty()) explanationView.visibility = View.GONE else {
            explanationView.visibility = View.VISIBLE
            explanationView.text = explanation
        }
        if (explanationImage.isNullOrEmpty()) explanationImageView.visibility = View.GONE else {
            explanationImageView.visibility = View.VISIBLE
            explanationImageView.loadImage(explanationImage, requireContext(), R.raw.loading_image)
        }
    }

    private fun updatePreviousButton() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between the first question and later ones.
        if (cbtViewModel.reviewIndex > 0) binding.btnPrevious.visibility = View.VISIBLE else binding.btnPrevious.visibility = View.INVISIBLE
    }

    private fun updateNextButton() {
        // Next is hidden only at the last index, for example index 9 of a 10-item list.
        if (cbtViewModel.reviewIndex == cbtViewModel.reviewExamList.size - 1) binding.btnNext.visibility = View.INVISIBLE else binding.btnNext.visibility = View.VISIBLE
    }

    private fun updateQuestionNumber() {
        // Shows a 1-based number: reviewIndex 0 in a 20-item list reads "Question 1 of 20".
        binding.txtQuestionNumber.text = "Question ${cbtViewModel.reviewIndex + 1} of ${cbtViewModel.reviewExamList.size}"
    }

    private fun updateAskAiButtonVisibility(liveExam: LiveExam) {
        // Ask AI is offered only for questions with no images at all; an image on the question,
        // the passage or any option hides it.
        if (liveExam.questionImage.isNullOrEmpty()
            && liveExam.passageImage.isNullOrEmpty()
            && liveExam.aImage.isNullOrEmpty()
            && liveExam.bImage.isNullOrEmpty()
            && liveExam.cImage.isNullOrEmpty()
            && liveExam.dImage.isNullOrEmpty()
            && liveExam.eImage.isNullOrEmpty()
        )
            binding.btnAskAi.visibility = View.VISIBLE
        else
            binding.btnAskAi.visibility = View.GONE
    }

    private fun setupImageZoom() {
        ImageZoom.Builder(requireActivity())
            .target(binding.imgQuestion)
            .register()

        ImageZoom.Builder(requireActivity())
            .target(binding.imgExplanation)
            .register()
    }

    private fun observeViewModels() {
        bindViewModel(postViewModel)

        // The response is cast to NumPostResponse, so any other type posted to examResult throws
        // ClassCastException.
        postViewModel.examResult.observeEvent(viewLifecycleOwner) { response ->
            binding.txtNumPost.text = (response as NumPostResponse).data.num_post.toString()
        }
        // A pick in the review sheet sets reviewIndex to the chosen position and navigates with
        // the next action, whichever way the jump goes.
        CbtReviewFragment.selectionBus.observeEvent(viewLifecycleOwner) { index ->
            cbtViewModel.reviewIndex = index
            findNavController().navigate(ReviewExamFragmentDirections.actionToNext(navArgs.examId))
        }

        // The AI answer text is passed to the response screen as a navigation argument; the cast
        // fails on any other response type.
        postViewModel.aiResponse.observeEvent(viewLifecycleOwner) { response ->
            findNavController().navigate(ReviewExamFragmentDirections.actionToAiResponse((response as AskAiCbtResponse).data.content))
        }
    }

    private fun setClickListeners() {
        binding.txtPassage.setOnClickListener { navigateToPassage() }
        // Sends the exam id and the current question's id; the reply comes back through aiResponse
        // in observeViewModels.
        binding.btnAskAi.setOnClickListener {
            val liveExam = cbtViewModel.reviewExamList[cbtViewModel.reviewIndex]
            val askAiCbtBody = AskAiCbtBody(navArgs.examId, liveExam.questionId)
            postViewModel.askAiCbt(askAiCbtBody)
        }
        binding.txtFullPassage.setOnClickListener { showReadLess() }
        binding.btnExit.setOnClickListener { onExitRequested() }
        binding.btnExplanation.setOnClickListener { navigateToExplanation() }
        binding.btnSolution.setOnClickListener { navigateToExplanation() }
        // The sheet is shown on the child fragment manager, and its chosen index arrives through
        // selectionBus.
        binding.btnGoToReview.setOnClickListener {
            CbtReviewFragment().show(childFragmentManager, "GoToReviewBottomSheetFragment")
        }
        // The index changes before navigating so the screen that opens reads the new question. The
        // button is INVISIBLE at the last index and receives no taps, so the index stays within
        // the list.
        binding.btnNext.setOnClickListener {
            cbtViewModel.reviewIndex++
            findNavController().navigate(ReviewExamFragmentDirections.actionToNext(navArgs.examId))
        }
        // The button is INVISIBLE at index 0 and receives no taps, so this decrement cannot take
        // the index below zero.
        binding.btnPrevious.setOnClickListener {
            cbtViewModel.reviewIndex--
            findNavController().navigate(ReviewExamFragmentDirections.actionToPrevious(navArgs.examId))
        }
    }

    private fun navigateToExplanation() {
        val liveExam = cbtViewModel.reviewExamList[cbtViewModel.reviewIndex]
        // Passes the LiveExam object itself rather than its index to the explanation screen.
        findNavController().navigate(ReviewExamFragmentDirections.actionToExplanation(navArgs.examId, liveExam))
    }


    private fun loadPostCount() {
        val liveExam = cbtViewModel.reviewExamList[cbtViewModel.reviewIndex]
        // Requests the post count for this exam and question; the number is shown when examResult
        // emits.
        postViewModel.loadExam(navArgs.examId, liveExam.questionId)
    }

    private fun showReadMore() {
        // Swaps the truncated view for the full one built by showFullPassage; showReadLess
        // reverses the swap.
        binding.txtPassage.visibility = View.GONE
        binding.txtFullPassage.visibility = View.VISIBLE
    }

    private fun showReadLess() {
        binding.txtFullPassage.visibility = View.GONE
        binding.txtPassage.visibility = View.VISIBLE
    }

    private fun navigateToPassage() {
        val liveExam = cbtViewModel.reviewExamList[cbtViewModel.reviewIndex]
        // A tap does nothing for a short passage without an image. With an image the passage
        // screen always opens. Without one, passages over 500 characters open that screen and
        // those of 99 to 500 expand in place, so a 300-character passage switches to
        // txtFullPassage.
        if (!liveExam.passageImage.isNullOrEmpty() || liveExam.passage.length > 98) {
            if (!liveExam.passageImage.isNullOrEmpty()) {
                findNavController().navigate(ReviewExamFragmentDirections.actionToPassage(liveExam.passage, liveExam.passageImage, false))
            } else {
                if (liveExam.passage.length > 500) findNavController().navigate(ReviewExamFragmentDirections.actionToPassage(liveExam.passage, liveExam.passageImage, false)) else showReadMore()
            }
        }
    }

    private fun onExitRequested() {
        // System back and the exit button both come through here, so both always ask for
        // confirmation.
        showExitDialog()
    }

    private fun showExitDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        // Inflated without a parent because setView attaches it to the dialog; both buttons are
        // looked up from this view.
        val dialogView = inflater.inflate(R.layout.review_exit_popup, null)
        builder.setView(dialogView)
        val btnNeverMind = dialogView.findViewById<Button>(R.id.btnNeverMind)
        val btnExit = dialogView.findViewById<Button>(R.id.btnExit)
        // Cancelable, so a back press closes the dialog and stays on the question.
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        btnNeverMind.setOnClickListener { dialog.dismiss() }
        btnExit.setOnClickListener {
            // The dialog is dismissed first, then this screen is popped off the back stack.
            dialog.dismiss()
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Asset paths loaded through TypefaceUtils each time a passage span is built: mediumFont
         * for text before the colon, regularFont for the body.
         */
        private const val mediumFont = "fonts/gilroy_600.ttf"
        private const val regularFont = "fonts/gilroy_400.ttf"
    }
}
