/*
 * Renders the review screen for one exam question passed through navigation arguments. It shows
 * the correct option or options from `liveExam.answer`, the picked options from
 * `liveExam.solution`, and an optional explanation text and image. `onViewCreated` runs the steps
 * in order: build the content, register the `PostViewModel` observers, request the post count,
 * then wire the buttons. `showExplanation` picks a single-answer or multi-answer layout. Each
 * option row reuses `bindOptionText` to show or hide a text/image pair. Ask-AI and post-count
 * results arrive asynchronously through the observers, which turn them into navigation or a label
 * update.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.imagezoom.ImageZoom
import com.example.tolu.R
import com.example.tolu.v2.data.model.AnswerStatus
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.response.AskAiCbtResponse
import com.example.tolu.v2.data.model.response.NumPostResponse
import com.example.tolu.v2.data.model.body.AskAiCbtBody
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import com.google.android.material.card.MaterialCardView
import app.common.SessionManager
import app.common.observeEvent
import app.binding.FragmentExplanationBinding
import app.cbt.fragments.ExplanationFragmentArgs
import app.cbt.fragments.InjectableExplanationFragment
import kotlin.collections.toSet
import app.ui.snackbar.disableSecureScreen
import app.ui.snackbar.enableSecureScreen
import app.ui.snackbar.loadImage
import app.ui.snackbar.splitCommaToLowerList

class ExplanationFragment : InjectableExplanationFragment() {

    /**
     * Assigned in `onCreateView`. Every view-binding method here must run after that call, or the
     * lateinit access throws.
     */
    lateinit var binding: FragmentExplanationBinding

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity. It is used here for `restoreState` and `buildAnswerStatuses`.
     */
    private val cbtViewModel: CbtViewModel by activityViewModels()

    /**
     * Fragment-scoped. It carries the ask-AI and post-count requests, whose replies come back
     * through `observeViewModels`.
     */
    private val postViewModel: PostViewModel by viewModels()

    /**
     * Supplies `examId` and `liveExam`, which are read for content, ask-AI requests, post counts
     * and discussion navigation.
     */
    val args: ExplanationFragmentArgs by navArgs()

    /**
     * Text and image are handled independently. An empty text hides only the TextView, and a null
     * or empty image URL hides only the ImageView. An option with just an image therefore shows
     * the image alone, and one with neither leaves the row with both views gone.
     */
    private fun bindOptionText(text: String, image: String?, txt: TextView, img: ImageView) {
        if (text.isEmpty()) {
            txt.visibility = View.GONE
        } else {
            txt.visibility = View.VISIBLE
            txt.text = text
        }
        if (image == null || image.isEmpty()) {
            img.visibility = View.GONE
        } else {
            img.visibility = View.VISIBLE
            img.loadImage(image, requireContext(), R.raw.loading_post)
        }
    }

    private fun bindWrongOption(text: String, image: String?) {
        bindOptionText(text, image, binding.txtError, binding.imgError)
    }

    /**
     * The letter is lowercased, so "B" and "b" both map to option b. A letter outside a–e matches
     * no branch and leaves the correct-option views unchanged.
     */
    private fun showCorrectOption(answer: String, liveExam: LiveExam) {
        when (answer.lowercase()) {
            "a" -> showCorrectImage(liveExam.a, liveExam.aImage)
            "b" -> showCorrectImage(liveExam.b, liveExam.bImage)
            "c" -> showCorrectImage(liveExam.c, liveExam.cImage)
            "d" -> showCorrectImage(liveExam.d, liveExam.dImage)
            "e" -> showCorrectImage(liveExam.e, liveExam.eImage)
        }
    }

    private fun showCorrectImage(text: String, image: String?) {
        bindOptionText(text, image, binding.txtCorrect, binding.imgCorrect)
    }

    /**
     * Same mapping as `showCorrectOption`, but it targets the error views `txtError`/`imgError`.
     */
    private fun showWrongOption(answer: String, liveExam: LiveExam) {
        when (answer.lowercase()) {
            "a" -> bindWrongOption(liveExam.a, liveExam.aImage)
            "b" -> bindWrongOption(liveExam.b, liveExam.bImage)
            "c" -> bindWrongOption(liveExam.c, liveExam.cImage)
            "d" -> bindWrongOption(liveExam.d, liveExam.dImage)
            "e" -> bindWrongOption(liveExam.e, liveExam.eImage)
        }
    }

    private fun showCorrectAnswerLabel(correctAnswer: String) {
        binding.textLabel19.visibility = View.VISIBLE
        binding.textLabel19.text = "The correct answer is option $correctAnswer"
    }

    private fun hideCorrectAnswerLabel() {
        binding.textLabel19.visibility = View.GONE
    }

    /**
     * Used when the single picked option matches the correct one. The secondary (wrong-answer)
     * card is hidden, so only the correct option shows, with its letter label such as "C.".
     */
    private fun showCorrectSingleAnswer(answer: String, liveExam: LiveExam) {
        binding.cardSecondary.visibility = View.GONE
        binding.cardPrimary.visibility = View.VISIBLE
        binding.textLabel6.text = "${answer.uppercase()}."
        showCorrectOption(answer, liveExam)
    }

    /**
     * An empty `incorrectAnswer` means nothing was picked. The secondary card is hidden and its
     * label and views are not touched. Otherwise both cards show: correct in the primary card, the
     * picked option in the secondary card.
     */
    private fun showWrongAnswerExplanation(
        incorrectAnswer: String,
        correctAnswer: String,
        liveExam: LiveExam
    ) {
        if (incorrectAnswer.isEmpty()) {
            binding.cardSecondary.visibility = View.GONE
        } else {
            binding.cardSecondary.visibility = View.VISIBLE
        }
        binding.cardPrimary.visibility = View.VISIBLE
        binding.textLabel6.text = "${correctAnswer.uppercase()}."
        if (incorrectAnswer.isNotEmpty()) {
            binding.textLabel7.text = "${incorrectAnswer.uppercase()}."
        }
        showCorrectOption(correctAnswer, liveExam)
        if (incorrectAnswer.isNotEmpty()) {
            showWrongOption(incorrectAnswer, liveExam)
        }
    }

    /**
     * Fills one multi-answer row as a correct entry. It shows the row and its correct card and
     * hides the error card, so a row reused from a wrong state cannot show both cards.
     */
    private fun bindCorrectAnswer(
        ans: String, mult: RelativeLayout,
        multCorrectCard: MaterialCardView, view: TextView,
        txtAns: TextView, imgAns: ImageView,
        multErrorCard: MaterialCardView, liveExam: LiveExam
    ) {
        mult.visibility = View.VISIBLE
        multCorrectCard.visibility = View.VISIBLE
        multErrorCard.visibility = View.GONE
        view.text = "${ans.uppercase()}."
        when (ans.lowercase()) {
            "a" -> bindOptionText(liveExam.a, liveExam.aImage, txtAns, imgAns)
            "b" -> bindOptionText(liveExam.b, liveExam.bImage, txtAns, imgAns)
            "c" -> bindOptionText(liveExam.c, liveExam.cImage, txtAns, imgAns)
            "d" -> bindOptionText(liveExam.d, liveExam.dImage, txtAns, imgAns)
            "e" -> bindOptionText(liveExam.e, liveExam.eImage, txtAns, imgAns)
        }
    }

    /**
     * Mirror of `bindCorrectAnswer` for a wrong entry: the error card is shown and the correct
     * card hidden in the same row.
     */
    private fun bindWrongAnswer(
        incorrectAnswer: String,
        incorrectOptionLayout: RelativeLayout,
        multErrorCard: MaterialCardView, charError: TextView,
        txtAns: TextView, imgAns: ImageView,
        multCorrectCard: MaterialCardView, liveExam: LiveExam
    ) {
        incorrectOptionLayout.visibility = View.VISIBLE
        multCorrectCard.visibility = View.GONE
        multErrorCard.visibility = View.VISIBLE
        charError.text = "${incorrectAnswer.uppercase()}."
        when (incorrectAnswer.lowercase()) {
            "a" -> bindOptionText(liveExam.a, liveExam.aImage, txtAns, imgAns)
            "b" -> bindOptionText(liveExam.b, liveExam.bImage, txtAns, imgAns)
            "c" -> bindOptionText(liveExam.c, liveExam.cImage, txtAns, imgAns)
            "d" -> bindOptionText(liveExam.d, liveExam.dImage, txtAns, imgAns)
            "e" -> bindOptionText(liveExam.e, liveExam.eImage, txtAns, imgAns)
        }
    }


    /**
     * When both text and image are missing the whole layout is hidden and nothing else is bound.
     * Otherwise the layout's own visibility is left as inflated and only the inner views are
     * toggled.
     */
    private fun bindExplanation(
        explanation: String,
        explanationImage: String?,
        explanationLayout: LinearLayout,
        txtExplanation: TextView,
        imgExplanation: ImageView
    ) {
        val noExplanationText = explanation.isEmpty()
        val noExplanationImage = explanationImage == null || explanationImage.isEmpty()
        if (noExplanationText && noExplanationImage) {
            explanationLayout.visibility = View.GONE
            return
        }
        if (noExplanationText) {
            txtExplanation.visibility = View.GONE
        } else {
            txtExplanation.visibility = View.VISIBLE
            txtExplanation.text = explanation
        }
        if (explanationImage == null || explanationImage.isEmpty()) {
            imgExplanation.visibility = View.GONE
        } else {
            imgExplanation.visibility = View.VISIBLE
            imgExplanation.loadImage(explanationImage, requireContext(), R.raw.loading_image)
        }
    }

    /**
     * `numberOfAnswer` above 1 selects the multi-answer rows. A value of 1, 0 or below falls to
     * the single-answer layout. The explanation is bound the same way in both cases.
     */
    private fun showExplanation(liveExam: LiveExam) {
        if (liveExam.numberOfAnswer > 1) {
            showMultipleAnswers(liveExam)
        } else {
            showSingleAnswer(liveExam)
        }
        bindExplanation(
            explanation = liveExam.explanation,
            explanationImage = liveExam.explanationImage,
            explanationLayout = binding.explanationLayout,
            txtExplanation = binding.txtExplanation,
            imgExplanation = binding.imgExplanation
        )
    }

    /**
     * Correctness compares sets, so order, case and duplicates are ignored. For example, answer
     * "A,C" against solution ["c", "a"] gives {a, c} == {c, a}: correct, no label, and both picks
     * shown as correct rows. A pick of ["a"] alone gives {a, c} != {a}: the label reads "option
     * A,C" and the rows come from `buildAnswerStatuses`.
     */
    private fun showMultipleAnswers(liveExam: LiveExam) {
        binding.linearItem2.visibility = View.GONE
        binding.linearItem1.visibility = View.VISIBLE
        val correctSet = liveExam.answer.splitCommaToLowerList()
        val solutionSet = liveExam.solution
        val correct = correctSet.toSet() == solutionSet.map { it.lowercase() }.toSet()
        if (correct) {
            hideCorrectAnswerLabel()
            showMultiSolution(solutionSet, liveExam)
        } else {
            showCorrectAnswerLabel(liveExam.answer.uppercase())
            val answerStatusList = cbtViewModel.buildAnswerStatuses(solutionSet, correctSet)
            showAnswerStatuses(answerStatusList, liveExam)
        }
    }

    /**
     * Index i fills row i+1. Only rows 1 to 5 exist, so a sixth or later entry is skipped. Rows
     * beyond the list length keep whatever visibility they were inflated with.
     */
    private fun showMultiSolution(correctAnswer: List<String>, liveExam: LiveExam) {
        for ((i, ans) in correctAnswer.withIndex()) {
            when (i + 1) {
                1 -> bindCorrectAnswer(
                    ans, binding.mult1, binding.mult1CorrectCard,
                    binding.char1, binding.txtAns1, binding.imgAns1,
                    multErrorCard = binding.mult1ErrorCard,
                    liveExam
                )

                2 -> bindCorrectAnswer(
                    ans, binding.mult2, binding.mult2CorrectCard,
                    binding.char2, binding.txtAns2, binding.imgAns2,
                    multErrorCard = binding.mult2ErrorCard, liveExam
                )

                3 -> bindCorrectAnswer(
                    ans, binding.mult3, binding.mult3CorrectCard,
                    binding.char3, binding.txtAns3, binding.imgAns3,
                    multErrorCard = binding.mult3ErrorCard, liveExam
                )

                4 -> bindCorrectAnswer(
                    ans, binding.mult4, binding.mult4CorrectCard,
                    binding.char4, binding.txtAns4, binding.imgAns4,
                    multErrorCard = binding.mult4ErrorCard, liveExam
                )

                5 -> bindCorrectAnswer(
                    ans, binding.mult5, binding.mult5CorrectCard,
                    binding.char5, binding.txtAns5, binding.imgAns5,
                    multErrorCard = binding.mult5ErrorCard, liveExam
                )
            }
        }
    }

    /**
     * Each status fills the row at the same position, choosing the correct or wrong card from
     * `isCorrect`. As in `showMultiSolution`, only the first five statuses are displayed.
     */
    private fun showAnswerStatuses(
        answerStatusList: List<AnswerStatus>,
        liveExam: LiveExam
    ) {
        for ((index, statusItem) in answerStatusList.withIndex()) {
            when (index + 1) {
                1 -> if (statusItem.isCorrect) bindCorrectAnswer(
                    ans = statusItem.answer,
                    mult = binding.mult1,
                    multCorrectCard = binding.mult1CorrectCard,
                    view = binding.char1,
                    txtAns = binding.txtAns1,
                    imgAns = binding.imgAns1,
                    multErrorCard = binding.mult1ErrorCard,
                    liveExam = liveExam
                ) else bindWrongAnswer(
                    incorrectAnswer = statusItem.answer,
                    incorrectOptionLayout = binding.mult1,
                    multErrorCard = binding.mult1ErrorCard,
                    charError = binding.charError1,
                    txtAns = binding.txtError1,
                    imgAns = binding.imgError1,
                    multCorrectCard = binding.mult1CorrectCard,
                    liveExam = liveExam
                )

                2 -> if (statusItem.isCorrect) bindCorrectAnswer(
                    ans = statusItem.answer,
                    mult = binding.mult2,
                    multCorrectCard = binding.mult2CorrectCard,
                    view = binding.char2,
                    txtAns = binding.txtAns2,
                    imgAns = binding.imgAns2,
                    multErrorCard = binding.mult2ErrorCard,
                    liveExam = liveExam
                ) else bindWrongAnswer(
                    incorrectAnswer = statusItem.answer,
                    incorrectOptionLayout = binding.mult2,
                    multErrorCard = binding.mult2ErrorCard,
                    charError = binding.charError2,
                    txtAns = binding.txtError2,
                    imgAns = binding.imgError2,
                    multCorrectCard = binding.mult2CorrectCard,
                    liveExam = liveExam
                )

                3 -> if (statusItem.isCorrect) bindCorrectAnswer(
                    ans = statusItem.answer,
                    mult = binding.mult3,
                    multCorrectCard = binding.mult3CorrectCard,
                    view = binding.char3,
                    txtAns = binding.txtAns3,
                    imgAns = binding.imgAns3,
                    multErrorCard = binding.mult3ErrorCard,
                    liveExam = liveExam
                ) else bindWrongAnswer(
                    incorrectAnswer = statusItem.answer,
                    incorrectOptionLayout = binding.mult3,
                    multErrorCard = binding.mult3ErrorCard,
                    charError = binding.charError3,
                    txtAns = binding.txtError3,
                    imgAns = binding.imgError3,
                    multCorrectCard = binding.mult3CorrectCard,
                    liveExam = liveExam
                )

                4 -> if (statusItem.isCorrect) bindCorrectAnswer(
                    ans = statusItem.answer,
                    mult = binding.mult4,
                    multCorrectCard = binding.mult4CorrectCard,
                    view = binding.char4,
                    txtAns = binding.txtAns4,
                    imgAns = binding.imgAns4,
                    multErrorCard = binding.mult4ErrorCard,
                    liveExam = liveExam
                ) else bindWrongAnswer(
                    incorrectAnswer = statusItem.answer,
                    incorrectOptionLayout = binding.mult4,
                    multErrorCard = binding.mult4ErrorCard,
                    charError = binding.charError4,
                    txtAns = binding.txtError4,
                    imgAns = binding.imgError4,
                    multCorrectCard = binding.mult4CorrectCard,
                    liveExam = liveExam
                )

                5 -> if (statusItem.isCorrect) bindCorrectAnswer(
                    ans = statusItem.answer,
                    mult = binding.mult5,
                    multCorrectCard = binding.mult5CorrectCard,
                    view = binding.char5,
                    txtAns = binding.txtAns5,
                    imgAns = binding.imgAns5,
                    multErrorCard = binding.mult5ErrorCard,
                    liveExam = liveExam
                ) else bindWrongAnswer(
                    incorrectAnswer = statusItem.answer,
                    incorrectOptionLayout = binding.mult5,
                    multErrorCard = binding.mult5ErrorCard,
                    charError = binding.charError5,
                    txtAns = binding.txtError5,
                    imgAns = binding.imgError5,
                    multCorrectCard = binding.mult5CorrectCard,
                    liveExam = liveExam
                )
            }
        }
    }

    /**
     * An empty `solution` is treated as unanswered. Only the first entry of the comma-split answer
     * is used as the correct option, and the label repeats the full answer string in upper case.
     */
    private fun showSingleAnswer(liveExam: LiveExam) {
        binding.linearItem2.visibility = View.VISIBLE
        binding.linearItem1.visibility = View.GONE
        if (liveExam.solution.isEmpty()) {
            val answerList = liveExam.answer.splitCommaToLowerList()
            val correctAnswer = answerList[0].lowercase()
            showWrongAnswerExplanation("", correctAnswer, liveExam)
            showCorrectAnswerLabel(liveExam.answer.uppercase())
        } else {
            // Compares only the first picked option with the first correct option. For example,
            // solution ["B"] and answer "b" are equal after lowercasing, so the question counts as
            // correct.
            val isCorrect =
                liveExam.solution[0].lowercase() == liveExam.answer.splitCommaToLowerList()[0]
                    .lowercase()
            if (isCorrect) {
                showCorrectSingleAnswer(liveExam.solution[0], liveExam)
                hideCorrectAnswerLabel()
            } else {
                // The picked option goes to the wrong-answer card and the correct option to the
                // primary card.
                showWrongAnswerExplanation(
                    liveExam.solution[0].lowercase(),
                    liveExam.answer.splitCommaToLowerList()[0].lowercase(),
                    liveExam
                )
                showCorrectAnswerLabel(liveExam.answer.uppercase())
            }
        }
    }


    // The ask-AI button is only shown for questions without any images
    private fun updateAskAiButtonVisibility(liveExam: LiveExam) {
        val noQuestionImage = liveExam.questionImage.isNullOrEmpty()
        val noPassageImage = liveExam.passageImage.isNullOrEmpty()
        val noOptionImages = liveExam.aImage.isNullOrEmpty() &&
                liveExam.bImage.isNullOrEmpty() &&
                liveExam.cImage.isNullOrEmpty() &&
                liveExam.dImage.isNullOrEmpty() &&
                liveExam.eImage.isNullOrEmpty()
        // All three checks must hold: a single option image, such as only `cImage`, is enough to
        // hide the button.
        binding.buttonPrimary.visibility = if (noQuestionImage && noPassageImage && noOptionImages) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * `button` and `buttonSecondary` both open the same discussion screen. The ask-AI click only
     * sends the request; navigation happens later in the `aiResponse` observer.
     */
    private fun setupClickListeners() {
        binding.imageIcon.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.button.setOnClickListener { openDiscussion() }
        binding.buttonSecondary.setOnClickListener { openDiscussion() }
        binding.buttonPrimary.setOnClickListener {
            val data = AskAiCbtBody(args.examId, args.liveExam.questionId)
            postViewModel.askAiCbt(data)
        }
    }



    /**
     * Only the explanation image is registered for zoom; option and answer images are not.
     */
    private fun setupZoomableImage() {
        ImageZoom.Builder(requireActivity())
            .target(binding.imgExplanation)
            .register()
    }


    /**
     * INVISIBLE, unlike GONE, keeps the hidden views' layout space, so signed-out users see the
     * same arrangement without the discussion actions.
     */
    private fun setActionsVisible(signedIn: Boolean) {
        val vis = if (signedIn) View.VISIBLE else View.INVISIBLE
        binding.buttonSecondary.visibility = vis
        binding.button.visibility = vis
        binding.constraintItem1.visibility = vis
        binding.constraintItem2.visibility = vis
    }

    /**
     * Both observers cast the event payload to a specific response type, so a payload of another
     * type would throw a ClassCastException. Observing with `viewLifecycleOwner` ties delivery to
     * the current view, whose binding the callbacks write to.
     */
    private fun observeViewModels() {
        bindViewModel(postViewModel)
        // Passes the AI reply's content text as the navigation argument of the AI screen.
        postViewModel.aiResponse.observeEvent(viewLifecycleOwner) { response ->
            findNavController().navigate(
                ExplanationFragmentDirections
                    .actionExplanationFragmentToAiFragment((response as AskAiCbtResponse).data.content)
            )
        }
        // Shows the post count returned for this exam and question, as requested by
        // `fetchPostCount`.
        postViewModel.examResult.observeEvent(viewLifecycleOwner) { response ->
            binding.textLabel20.text = (response as NumPostResponse).data.num_post.toString()
        }
    }

    /**
     * Forwards both the exam id and the full question so the discussion screen can show the same
     * item.
     */
    private fun openDiscussion() {
        findNavController().navigate(
            ExplanationFragmentDirections.actionExplanationFragmentToPostFragment(
                args.examId,
                liveExam = args.liveExam
            )
        )
    }

    /**
     * The reply is delivered through `examResult`. `onViewCreated` registers that observer before
     * calling this method.
     */
    private fun fetchPostCount() {
        val examId = args.examId
        val questionId = args.liveExam.questionId
        postViewModel.loadExam(examId, questionId)
    }

    /**
     * Sign-in state is read once here, so action visibility is not updated if the session changes
     * while this view exists.
     */
    private fun setupContent() {
        val liveExam = args.liveExam
        showExplanation(liveExam)
        updateAskAiButtonVisibility(liveExam)
        setupZoomableImage()
        setActionsVisible(SessionManager(requireContext()).isSignedIn())
    }

    /**
     * `restoreState` runs only when the fragment is recreated from saved state, not on a first
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cbtViewModel.restoreState()
        }
    }

    /**
     * Creates the binding that all other methods rely on; it is inflated without attaching to the
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExplanationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Paired with `onResume`: `enableSecureScreen` applies to the activity only while this
     * fragment is resumed, and `disableSecureScreen` undoes it on pause.
     */
    override fun onPause() {
        super.onPause()
        disableSecureScreen(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        enableSecureScreen(requireActivity())
    }


    /**
     * Order matters: content uses the binding and args, observers are registered before
     * `fetchPostCount` triggers a reply, and click listeners come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        observeViewModels()
        fetchPostCount()
        setupClickListeners()
    }
}
