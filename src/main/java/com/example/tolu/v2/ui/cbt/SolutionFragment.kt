/*
 * Shows the solution for one exam question passed in through navigation arguments: the correct
 * options, each answer row, and an optional explanation with a zoomable image. Once the view
 * exists, onViewCreated binds the static content from args.exam, registers observers on the shared
 * PostViewModel, requests the post count, and wires the buttons. The view model reports back
 * through two event streams: a post count shown in the subtitle, and an AI reply that navigates to
 * its own screen. The signed-in state decides whether the discussion buttons and content areas are
 * visible, and the secure-screen flag is held only while the fragment is resumed.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentSolutionBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.AnswerData
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.response.AskAiCbtResponse
import com.example.tolu.v2.data.model.response.NumPostResponse
import com.example.tolu.v2.data.model.body.AskAiCbtBody
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import app.common.SessionManager
import app.common.observeEvent
import app.common.toAnswerData
import app.ui.snackbar.setupAdapter
import app.ui.snackbar.disableSecureScreen
import app.ui.snackbar.enableSecureScreen
import app.ui.snackbar.joinWithComma
import app.ui.snackbar.loadImage
import app.cbt.fragments.InjectableSolutionFragment
import fragments.SolutionFragmentArgs
import app.imagezoom.ImageZoom

class SolutionFragment : InjectableSolutionFragment() {

    /**
     * Supplies examId and the exam itself; every method below reads the question from here rather
     * than from saved state.
     */
    val args: SolutionFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so any binding access before the view is inflated throws.
     */
    lateinit var binding: FragmentSolutionBinding

    private val postViewModel: PostViewModel by viewModels()

    private fun fetchPostCount() {
        // The count comes back asynchronously through examResult, which observeViewModel must
        // already be observing.
        postViewModel.loadExam(args.examId, args.exam.questionId)
    }

    private fun openDiscussion() {
        // Review gets the same examId and exam, so the discussion opens on this question.
        val action = SolutionFragmentDirections.actionToReview(args.examId, args.exam)
        findNavController().navigate(action)
    }

    private fun updateAskAiButtonVisibility(exam: LiveExam) {
        val isQuestionEmpty = exam.questionImage.isNullOrEmpty()
        val isPassageEmpty = exam.passageImage.isNullOrEmpty()
        val isAnswerAImageEmpty = exam.aImage.isNullOrEmpty()
        val isAnswerBImageEmpty = exam.bImage.isNullOrEmpty()
        val isAnswerCImageEmpty = exam.cImage.isNullOrEmpty()
        val isAnswerDImageEmpty = exam.dImage.isNullOrEmpty()
        val isAnswerEImageEmpty = exam.eImage.isNullOrEmpty()

        // isNullOrEmpty treats null and "" alike, so a single non-empty field, such as only
        // cImage, hides the button.
        val areAllMediaEmpty = isQuestionEmpty && isPassageEmpty && isAnswerAImageEmpty &&
                isAnswerBImageEmpty && isAnswerCImageEmpty && isAnswerDImageEmpty &&
                isAnswerEImageEmpty

        // The ask-AI button is only offered for questions without any images
        binding.primaryButton.visibility = if (areAllMediaEmpty) View.VISIBLE else View.GONE
    }

    private fun setClickListeners() {
        binding.apply {
            // The icon goes back one step, while close and the secondary button both open the
            // question's discussion with the same arguments.
            iconView.setOnClickListener { findNavController().navigateUp() }
            closeButton.setOnClickListener { openDiscussion() }
            secondaryButton.setOnClickListener { openDiscussion() }
            // Each tap sends a new request; the reply is handled by the aiResponse observer, not
            // here.
            primaryButton.setOnClickListener {
                val askAiCbtBody = AskAiCbtBody(
                    exam_id = args.examId,
                    question_id = args.exam.questionId,
                )
                postViewModel.askAiCbt(askAiCbtBody)
            }
        }
    }

    /**
     * INVISIBLE keeps the layout space, so signed-out users see the same arrangement with these
     * areas blanked rather than collapsed.
     */
    private fun setExtraVisibility(isSignedIn: Boolean) {
        binding.apply {
            if (isSignedIn) {
                secondaryButton.visibility = View.VISIBLE
                closeButton.visibility = View.VISIBLE
                mediaLayout.visibility = View.VISIBLE
                bodyLayout.visibility = View.VISIBLE
            } else {
                secondaryButton.visibility = View.INVISIBLE
                closeButton.visibility = View.INVISIBLE
                mediaLayout.visibility = View.INVISIBLE
                bodyLayout.visibility = View.INVISIBLE
            }
        }
    }

    private fun observeViewModel() {
        bindViewModel(postViewModel)

        postViewModel.examResult.observeEvent(viewLifecycleOwner) { event ->
            val num = (event as NumPostResponse).data.num_post
            binding.subtitleText.text = num.toString()
        }

        postViewModel.aiResponse.observeEvent(viewLifecycleOwner) { response ->
            val action = SolutionFragmentDirections.actionToAiResponse((response as AskAiCbtResponse).data.content)
            findNavController().navigate(action)
        }
    }

    private fun setupImageZoom() {
        // Registered on the explanation image even when that image is hidden, since setupExam
        // always calls this.
        ImageZoom.Builder(requireActivity())
            .target(binding.imgExplanation)
            .register()
    }

    private fun bindAnswers(answers: List<AnswerData>) {
        // Only the option letters go into the title, while the full AnswerData list feeds the
        // rows; both come from the same list, so they stay consistent.
        val answerChars = answers.map { it.answerChar }
        showCorrectAnswer(answerChars.joinWithComma())
        setupAnswerList(answers)
    }

    private fun showImage(imgCorrect: ImageView, image: String?) {
        // Both branches set visibility, so a recycled row never keeps the image of a row that had
        // one.
        if (!image.isNullOrEmpty()) {
            imgCorrect.visibility = View.VISIBLE
            imgCorrect.loadImage(image, requireContext(), R.raw.loading_post)
        } else {
            imgCorrect.visibility = View.GONE
        }
    }

    private fun setupAnswerList(answers: List<AnswerData>) {
        binding.recyclerView.setupAdapter(
            context = requireContext(),
            items = answers,
            layoutId = R.layout.answer_item,
            viewIds = listOf(
                R.id.charText,
                R.id.detailText,
                R.id.answerImage
            ),
            onBind = { v, pos ->
                val charCorrect = v[R.id.charText] as TextView
                val txtCorrect = v[R.id.detailText] as TextView
                val imgCorrect = v[R.id.answerImage] as ImageView

                val answer = answers[pos]

                bindAnswerText(charCorrect, txtCorrect, answer)
                showImage(imgCorrect, answer.image)
            },
            onCLick = { }
        )
    }

    private fun bindAnswerText(
        charCorrect: TextView,
        txtCorrect: TextView,
        answer: AnswerData
    ) {
        // A letter such as "B" is shown as "B.".
        charCorrect.text = answer.answerChar.plus(".")
        txtCorrect.text = answer.answerText
    }

    private fun showCorrectAnswer(correctAnswer: String) {
        binding.titleText.visibility = View.VISIBLE

        // The text is built from whatever string joinWithComma returned for the letters.
        val correctText = "The correct answer is option $correctAnswer"
        binding.titleText.text = correctText
    }

    private fun bindExplanation(exam: LiveExam) {
        bindAnswers(exam.toAnswerData())

        val explanation = exam.explanation
        val explanationImage = exam.explanationImage

        val explanationLayout = binding.explanationLayout
        val txtExplanation = binding.txtExplanation
        val imgExplanation = binding.imgExplanation

        bindExplanationViews(
            explanation = explanation,
            explanationImage = explanationImage,
            explanationLayout = explanationLayout,
            txtExplanation = txtExplanation,
            imgExplanation = imgExplanation,
        )
    }

    private fun bindExplanationViews(
        explanation: String,
        explanationImage: String?,
        explanationLayout: LinearLayout,
        txtExplanation: TextView,
        imgExplanation: ImageView,
    ) {
        // explanation is non-null here, while the image URL may be null, so the two are checked
        // differently.
        val isExplanationEmpty = explanation.isEmpty()
        val isImageUrlEmpty = explanationImage.isNullOrEmpty()

        // With neither text nor image the whole section is dropped and the child views are left as
        // inflated.
        if (isExplanationEmpty && isImageUrlEmpty) {
            explanationLayout.visibility = View.GONE
            return
        }

        // An explanation with only an image hides the text view but still shows the image below.
        if (isExplanationEmpty) {
            txtExplanation.visibility = View.GONE
        } else {
            txtExplanation.visibility = View.VISIBLE
            txtExplanation.text = explanation
        }

        if (!explanationImage.isNullOrEmpty()) {
            imgExplanation.visibility = View.VISIBLE
            imgExplanation.loadImage(explanationImage, requireContext(), R.raw.loading_image)
        } else {
            imgExplanation.visibility = View.GONE
        }
    }

    private fun setupExam() {
        // Content is bound first, zoom is then attached to the already-bound explanation image,
        // and sign-in visibility is applied last.
        val exam = args.exam
        updateAskAiButtonVisibility(exam)
        bindExplanation(exam)

        setupImageZoom()

        setExtraVisibility(SessionManager(requireContext()).isSignedIn())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentSolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the secure flag is cleared whenever the fragment stops being in
        // front.
        requireActivity().disableSecureScreen()
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, which restores the flag after onPause cleared it.
        requireActivity().enableSecureScreen()
    }

    /**
     * Observers are registered before fetchPostCount triggers the load, so its result always has a
     * listener attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupExam()
        observeViewModel()
        // Called after observeViewModel so the count result arrives at a registered observer.
        fetchPostCount()
        // Listeners are set last, after the content and observers are in place.
        setClickListeners()
    }

}
