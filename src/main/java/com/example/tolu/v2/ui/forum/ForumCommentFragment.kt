/*
 * Shows one forum post above a paged list of its comments, with a composer for writing, editing
 * and deleting comments, optionally with a camera image. Navigation arguments supply the post, or
 * only its id, and the fragment stores the post id and the shown post in PostViewModel. The view
 * model, the comment adapter and the shared options sheet publish LiveData events, and the
 * fragment answers them by toggling views and calling loadPostData, which re-queries the comments.
 * Flags on the view model (isPinned, isEditing, isEditMode, isReported) outlive the view and
 * decide which spinner shows and whether the post argument is rebound. An image goes from the
 * permission check to the picker intent to a decoded preview, and is later Base64-encoded into the
 * comment body.
 */
package com.example.tolu.v2.ui.forum

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.base.BaseForumCommentFragment
import app.base.ForumCommentFragmentArgs
import com.example.tolu.R
import com.example.tolu.v2.data.model.RandomBackroundDrawable
import com.example.tolu.v2.data.model.body.CreateCommentBody
import com.example.tolu.v2.data.model.body.DeleteForumCommentBody
import com.example.tolu.v2.data.model.body.PostBody
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import app.forum.adapter.CommentAdapter
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.encodeBitmapToBase64
import app.common.observeAction
import app.common.showDialog
import app.common.throwableMessage
import app.binding.PageItemBinding
import forum.CommentOptionsSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.formatTime
import app.ui.snackbar.loadImage
import java.io.FileNotFoundException
import kotlin.random.Random

/**
 * All views are reached through one PageItemBinding, and the comment adapter is built around the
 * same PostViewModel the fragment uses.
 */
class ForumCommentFragment : BaseForumCommentFragment() {

    /**
     * Fields read from the arguments: type, commentId, post, postId and showKeypad.
     */
    val args: ForumCommentFragmentArgs by navArgs()
    private val viewModel: PostViewModel by viewModels()
    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CommentAdapter
    /**
     * Reassigned each time the view is inflated; listeners and observers are attached to the
     * current instance in onViewCreated.
     */
    lateinit var binding: PageItemBinding

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only a grant opens the picker; a denial does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchImagePicker()
            }
        }

    /**
     * Receives the picker's result. Every exit path hides the progress bar that launchImagePicker
     * showed when it started the intent.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                try {
                    // Stored before decoding so that submitComment takes its image branch.
                    viewModel.imageUri = uri
                    val inputStream = requireActivity().contentResolver.openInputStream(uri)
                    // use closes the stream once decoding finishes.
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    binding.iconMore.setImageBitmap(bitmap)
                    // Switches from the footer composer to the image card, whose caption box then
                    // receives the current draft text.
                    setInputVisible(true)
                    binding.edtCaption.setText(viewModel.content.content)
                    setProgressVisible(false)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    showToast("Could not get picture")
                    setProgressVisible(false)
                }
            } ?: run {
                showToast("Could not get picture")
                setProgressVisible(false)
            }
        } else {
            showToast("Could not get picture")
            setProgressVisible(false)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A "comment" target forwards at once to the reply screen with only the comment id. The
        // rest of this method still runs and still inflates the view.
        if (args.type == "comment") {
            findNavController().navigate(
                ForumCommentFragmentDirections.actionForumCommentToForumReply(
                    args.commentId, null, false
                )
            )
        }
        // Prefers the passed post's id and falls back to args.postId. Example: post null and postId
        // "abc" give postId "abc".
        viewModel.postId = if (args.post?.id == null) args.postId else args.post?.id
        // The adapter gets the view model so its rows share its state.
        adapter = CommentAdapter(viewModel)
        binding = PageItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // isReported acts as a once-only flag on the view model: the first resume with showKeypad
        // scrolls to the comments, and later resumes do not, for example on return from the picker
        // or the reply screen.
        if (!viewModel.isReported && args.showKeypad) {
            viewModel.isReported = true
            scrollToComments()
        }
    }

    /**
     * Observers are attached before loadPostData and setupViews start the comment query and the
     * post binding or load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupRecycler()
        observeViewModel()
        loadPostData()
        setupViews()
    }

    private fun setupViews() {
        setupTextWatchers()
        loadPostFromArguments()
        // Turns web URLs in the post text into tappable links. It runs after loadPostFromArguments
        // so that content bound from the argument is already present.
        Linkify.addLinks(binding.priceText, Linkify.WEB_URLS)
    }



    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            // Back closes the whole activity instead of popping the navigation stack.
            requireActivity().finish()
        }
        // Opens the full-screen viewer only when a post is selected and it has an image link.
        binding.imgPost.setOnClickListener {
            viewModel.selectedPost?.also { post ->
                post.image?.also { link ->
                    findNavController().navigate(
                        ForumCommentFragmentDirections.actionForumCommentToFullScreenImage(link)
                    )
                }
            }
        }
        // Retry for a failed post load: restores the footer, hides the error layout and reloads by
        // the stored post id.
        binding.tertiaryButton.setOnClickListener {
            binding.sectionFooter.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.INVISIBLE
            viewModel.postId?.also {
                loadPostById(it)
            }
        }
        // Retry for a failed comment refresh: hides the error header that observeLoadState showed
        // and queries again.
        binding.secondaryButton.setOnClickListener {
            binding.headerLayout.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
            loadPostData()
        }
        binding.primaryButton.setOnClickListener {
            toggleLike()
        }
        binding.icon.setOnClickListener {
            pickImage()
        }
        // Closes the image card and copies the draft back into the plain box. Clearing imageUri
        // makes the next submit text-only.
        binding.avatar.setOnClickListener {
            binding.edtConversation.setText(viewModel.content.content)
            viewModel.imageUri = null
            setInputVisible(false)
        }
        // Both send buttons submit. The validity observer shows them only while the content is
        // valid.
        binding.thumbnail.setOnClickListener {
            submitComment()
        }
        binding.cancelButton.setOnClickListener {
            submitComment()
        }
    }


    /**
     * Both boxes write the same viewModel.content.content, so one draft is shared between the
     * plain box and the image caption. Each keystroke re-runs validation.
     */
    private fun setupTextWatchers() {
        binding.edtConversation.doAfterTextChanged {
            viewModel.content.content = it.toString()
            viewModel.validateContent()
        }
        binding.edtCaption.doAfterTextChanged {
            viewModel.content.content = it.toString()
            viewModel.validateContent()
        }
    }

    private fun loadPostFromArguments() {
        // The post argument seeds viewModel.selectedPost only once; while isPinned stays true, a
        // recreated view rebinds the view model's copy, so local like changes are kept.
        args.post?.also { post ->
            if (!viewModel.isPinned) {
                viewModel.selectedPost = post
                viewModel.isPinned = true
            }
            // The !! holds because isPinned is set true here only together with selectedPost.
            bindPost(viewModel.selectedPost!!)
        } ?: args.postId?.also { id ->
            loadPostById(id)
        }
    }

    private fun setupRecycler() {
        // The footer row shows append loading and errors, and its retry calls adapter.retry.
        binding.itemList.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))
        observeLoadState()
        observeLiveData()
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)

        // Runs in the view's lifecycle scope, so collection stops with the view. collectLatest
        // drops an older submission when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commentFlow.collectLatest {
                adapter.submitData(it)
            }
        }
        // The value is the content's validity, despite the lambda's name: true shows the active
        // send buttons and hides their inactive twins.
        viewModel.contentValidity.observeAction(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.thumbnail.visibility = View.VISIBLE
                binding.cancelButton.visibility = View.VISIBLE
                binding.inactiveThumbnail.visibility = View.INVISIBLE
                binding.inactiveCancelButton.visibility = View.INVISIBLE
            } else {
                binding.thumbnail.visibility = View.INVISIBLE
                binding.cancelButton.visibility = View.INVISIBLE
                binding.inactiveThumbnail.visibility = View.VISIBLE
                binding.inactiveCancelButton.visibility = View.VISIBLE
            }
        }

        // A second path for comment pages, taken through updateData.
        viewModel.commentPagingData.observeAction(viewLifecycleOwner) {
            updateData(it)
        }
        // Post load failure: hides the spinner and footer, then shows the error layout, whose
        // tertiaryButton retries.
        viewModel.postResult.observeAction(viewLifecycleOwner) { error ->
            setLoadingVisible(false)
            binding.sectionFooter.visibility = View.INVISIBLE
            binding.errorLayout.visibility = View.VISIBLE
            binding.titleText.text = error.errorMessage
        }

        // After a deletion the comment list is queried again so the removed row disappears.
        viewModel.deleteState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar("Comment Deleted Successfully", binding.midGuideline)
            loadPostData()
        }
        // A loaded post clears isPinned, so a recreated view rebinds from the argument again. An
        // inactive post hides the footer and info card and shows ratingText in their place.
        viewModel.postState.observeAction(viewLifecycleOwner) {
            setLoadingVisible(false)
            viewModel.isPinned = false
            if (it.data.isActive) {
                binding.sectionFooter.visibility = View.VISIBLE
                binding.ratingText.visibility = View.INVISIBLE
                binding.infoCard.visibility = View.VISIBLE
                viewModel.selectedPost = it.data
                bindPost(viewModel.selectedPost!!)
            } else {
                binding.sectionFooter.visibility = View.INVISIBLE
                binding.ratingText.visibility = View.VISIBLE
                binding.infoCard.visibility = View.INVISIBLE
            }
        }
        // After a create: closes the image card, clears the draft, leaves edit state and reloads
        // the comments.
        viewModel.submitState.observeAction(viewLifecycleOwner) {
            setInputVisible(false)
            clearInput()
            showSuccessSnackbar("Your comment was successfully submitted", binding.midGuideline)
            viewModel.isEditing = false
            loadPostData()
        }
        // After an edit: same sequence as after a create, with its own message.
        viewModel.updateState.observeAction(viewLifecycleOwner) {
            setInputVisible(false)
            clearInput()
            showSuccessSnackbar("Your comment was successfully edited", binding.midGuideline)
            viewModel.isEditing = false
            loadPostData()
        }
        // The options sheet signals through a shared companion value. EDIT and DELETE act on
        // viewModel.selectedComment, which optionClickEvent sets before the sheet opens.
        CommentOptionsSheet.postActionSignal.observeAction(viewLifecycleOwner) {
            when (it) {
                CommentOptionsSheet.Companion.Action.EDIT -> {
                    prepareEditComment()
                }
                CommentOptionsSheet.Companion.Action.DELETE -> {
                    showDeleteCommentDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Controls loadingBar, the spinner for the post itself. progressBar covers comment loads and
     * image picking.
     */
    fun setLoadingVisible(b: Boolean) {
        if (b) {
            binding.loadingBar.visibility = View.VISIBLE
        } else {
            binding.loadingBar.visibility = View.GONE
        }
    }

    private fun setProgressVisible(toShow: Boolean) {
        if (toShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Prefills the plain box with the comment's text, revalidates, marks editing and raises the
     * keyboard. A comment without content is ignored.
     */
    private fun prepareEditComment() {
        viewModel.selectedComment?.also { comment ->
            comment.content?.also { content ->
                binding.edtConversation.setText(content)
                focusCommentInput()
                viewModel.validateContent()
                viewModel.isEditing = true
            }
        }
    }


    /**
     * The model is reset before the boxes. setText("") fires the text watchers, which write the
     * empty draft again; the final call revalidates for the empty draft.
     */
    private fun clearInput() {
        viewModel.content.content = ""
        viewModel.imageUri = null
        binding.edtCaption.setText("")
        binding.edtConversation.setText("")
        viewModel.validateContent()
    }

    /**
     * Scrolls after 200 ms so the list sits at the top of the scroll container. itemList.top is
     * read when the delayed action runs, not when it is posted.
     */
    private fun scrollToComments() {
        binding.scrollContainer.postDelayed({
            binding.scrollContainer.scrollTo(0, binding.itemList.top)
        }, 200)
    }

    /**
     * Uses the fragment's lifecycleScope, not the view's. notifyDataSetChanged runs only after
     * submitData returns.
     */
    private fun updateData(data: PagingData<Comment>) {
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(data)
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * A reply tap opens the reply screen with the keyboard, and a row tap opens it without one. An
     * image tap opens the full-screen viewer, and the option button stores the comment and opens
     * the sheet.
     */
    private fun observeLiveData() {
        adapter.replyClickEvent.observeAction(viewLifecycleOwner) {
            openCommentEditor(it, true)
        }
        adapter.itemClickEvent.observeAction(viewLifecycleOwner) {
            openCommentEditor(it, false)
        }
        adapter.imageClickEvent.observeAction(viewLifecycleOwner) {
            it.image?.also { image ->
                findNavController().navigate(
                    ForumCommentFragmentDirections.actionForumCommentToFullScreenImage(image)
                )
            }
        }
        adapter.optionClickEvent.observeAction(viewLifecycleOwner) {
            viewModel.selectedComment = it
            CommentOptionsSheet().show(childFragmentManager, "")
        }
    }

    /**
     * Asks the input method to show the keyboard for the plain box, with SHOW_IMPLICIT as the
     * request flag.
     */
    private fun showKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.edtConversation, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The keyboard request is posted to run 500 ms after the call.
     */
    private fun focusCommentInput() {
        binding.edtConversation.postDelayed({
            showKeyboard()
        }, 500)
    }

    /**
     * Three cases. With permission granted, the picker opens at once. If a rationale is due, a
     * dialog's Proceed checks again and either opens the picker or asks. Otherwise the system
     * prompt is shown directly.
     */
    private fun pickImage() {
        when {
            hasCameraPermission() -> launchImagePicker()
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                showDialog(
                    "Camera Permission",
                    "Q and A App needs camera permission to capture image",
                    requireContext(),
                    "Proceed",
                    "Cancel",
                    { if (hasCameraPermission()) launchImagePicker() else requestCameraPermission() },
                    { }
                )
            }
            else -> requestCameraPermission()
        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The picker crops and compresses to 512 (the library's size limit, in KB). The progress bar
     * appears only once the intent is built.
     */
    private fun launchImagePicker() {
        ImagePicker.with(this)
            .crop()
            .compress(512)
            .createIntent { intent ->
                setProgressVisible(true)
                imagePickerLauncher.launch(intent)
            }
    }

    /**
     * Nothing happens without a post id. The email is read from SessionManager on each submit.
     */
    private fun submitComment() {
        viewModel.postId?.also { postId ->
            if (viewModel.imageUri == null) {
                viewModel.submitComment(
                    CreateCommentBody(
                        post_id = postId,
                        email = SessionManager(requireContext()).user.email,
                        content = viewModel.content.content,
                    )
                )
            } else {
                // The image branch turns on the general loading state and encodes the picked image
                // as Base64 on the calling thread before building the body.
                setLoading(true)
                val base64 = viewModel.imageUri!!.encodeBitmapToBase64(requireActivity())
                viewModel.submitComment(
                    CreateCommentBody(
                        post_id = postId,
                        email = SessionManager(requireContext()).user.email,
                        content = viewModel.content.content,
                        image = base64
                    )
                )
            }
        }
    }

    /**
     * Switches between two composers: true shows the image card and hides the footer composer, and
     * false does the opposite.
     */
    fun setInputVisible(b: Boolean) {
        if (b) {
            binding.cardLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.cardLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE

        }
    }

    /**
     * prepend reaching its end stops the progress bar, clears editing and marks comments loaded.
     * append reaching its end decides between the empty section and the list. refresh failing
     * swaps the list for the error header.
     */
    private fun observeLoadState() {
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { state ->
                if (state.prepend is LoadState.NotLoading && state.prepend.endOfPaginationReached) {
                    setProgressVisible(false)
                    viewModel.isEditing = false
                    viewModel.isEditMode = true
                }

                if (state.append is LoadState.NotLoading && state.append.endOfPaginationReached) {
                    // With zero items the empty section shows, and itemList visibility is left as
                    // it was.
                    if (adapter.itemCount < 1) {
                        binding.sectionLayout.visibility = View.VISIBLE
                    } else {
                        binding.itemList.visibility = View.VISIBLE
                        binding.sectionLayout.visibility = View.GONE
                    }
                }
                if (state.refresh is LoadState.Error) {
                    setProgressVisible(false)
                    // The error text goes into the header that secondaryButton dismisses when it
                    // retries.
                    binding.subtitleText.text = (state.refresh as LoadState.Error).error.throwableMessage()
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.itemList.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The progress bar appears only before the first completed load (isEditMode false). The query
     * is keyed by the signed-in user's email.
     */
    private fun loadPostData() {
        if (!viewModel.isEditMode) {
            setProgressVisible(true)
        }
        viewModel.setCommentQuery(SessionManager(requireContext()).user.email)
    }

    /**
     * Requests the post by id for the signed-in user's email.
     */
    private fun loadPostById(id: String) {
        // isPinned true means a post is already on screen, so no loading bar.
        if (!viewModel.isPinned) {
            setLoadingVisible(true)
        }
        viewModel.loadPost(id, SessionManager(requireContext()).user.email)
    }

    /**
     * Opens the reply screen with the Comment object and no comment id. showKeyPad chooses whether
     * the keyboard opens there.
     */
    private fun openCommentEditor(comment: Comment, showKeyPad: Boolean) {
        println("qapp_comment=>${comment}")
        findNavController().navigate(
            ForumCommentFragmentDirections.actionForumCommentToForumReply(
                null, comment, showKeyPad
            )
        )
    }

    /**
     * Expects a non-empty user name, since its first character becomes the avatar's initial.
     */
    private fun bindPost(post: Post) {
        binding.detailText.text = post.user.name
        binding.initialText.text = post.user.name[0].toString()

        binding.priceText.text = post.content

        binding.txtLike.text = post.numLikes.toString()
        // Both like labels get the same count because updateLikeViews shows only one of the pair.
        binding.txtDisLike.text = post.numLikes.toString()
        binding.txtMessage.text = post.numComment.toString()
        binding.footerText.text = post.numViews.toString()
        // The same count goes to both message labels, since updateCommentViews shows only one of
        // the two.
        binding.txtActiveMessage.text = post.numComment.toString()

        binding.txtTitle.text = post.title
        binding.imgPost.loadPostImage(post.image)

        updateLikeViews(
            binding.txtLike,
            binding.txtDisLike,
            binding.imgLike,
            binding.imgDisLike,
            post.hasLiked
        )

        updateCommentViews(
            binding.imgMessage,
            binding.imgActiveMessage,
            binding.txtMessage,
            binding.txtActiveMessage,
            post.numComment
        )

        binding.avatarLayout.setRandomBackground()
        binding.txtTime.setCreatedTime(post.createdAt)
        binding.txtTitle.setTitleVisibility(post.title)


    }

    /**
     * The image view shows only for a non-null, non-empty link. Loading uses R.raw.loading_post as
     * its placeholder.
     */
    private fun ImageView.loadPostImage(image: String?) {
        if (image != null && image.length != 0) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        if (image != null) {
            loadImage(image, requireContext(), R.raw.loading_post)
        }
    }

    private fun ConstraintLayout.setRandomBackground() {
        // A new random background is picked each time the post is bound.
        setBackgroundResource(RandomBackroundDrawable.backgrounds.random(Random))
    }

    private fun TextView.setCreatedTime(createdAt: String) {
        text = formatTime(createdAt)
    }

    /**
     * An empty title hides the view and any other title shows it.
     */
    private fun TextView.setTitleVisibility(title: String) {
        if (title.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    private fun updateCommentViews(
        imgMessage: ImageView,
        imgActiveMessage: ImageView,
        txtMessage: TextView,
        txtActiveMessage: TextView,
        numComment: Int
    ) {
        // Example: 0 comments shows the plain icon and label, while 3 shows the active pair.
        if (numComment >= 1) {
            imgActiveMessage.visibility = View.VISIBLE
            txtActiveMessage.visibility = View.VISIBLE

            imgMessage.visibility = View.INVISIBLE
            txtMessage.visibility = View.INVISIBLE
        } else {
            imgActiveMessage.visibility = View.INVISIBLE
            txtActiveMessage.visibility = View.INVISIBLE
            imgMessage.visibility = View.VISIBLE
            txtMessage.visibility = View.VISIBLE
        }
    }

    /**
     * hasLiked true shows the liked icon and label; false shows the other pair. Each pair hides
     * the other with INVISIBLE, so the layout keeps its space.
     */
    private fun updateLikeViews(
        txtLike: TextView,
        txtDisLike: TextView,
        imgLike: ImageView,
        imgDisLike: ImageView,
        hasLiked: Boolean
    ) {
        if (hasLiked) {
            imgLike.visibility = View.VISIBLE
            txtLike.visibility = View.VISIBLE
            imgDisLike.visibility = View.INVISIBLE
            txtDisLike.visibility = View.INVISIBLE
        } else {
            imgLike.visibility = View.INVISIBLE
            txtLike.visibility = View.INVISIBLE
            imgDisLike.visibility = View.VISIBLE
            txtDisLike.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the toggle request, then updates the screen without waiting for a reply. Example:
     * hasLiked true with numLikes 5 shows 4 and sets hasLiked false. The changes are written into
     * viewModel.selectedPost, so a recreated view rebinds the new state while isPinned holds.
     */
    private fun toggleLike() {
        with(viewModel.selectedPost) {
            if (this != null) {
                // The old value is captured first because every step below derives from it.
                val hasLiked = this.hasLiked
                viewModel.publishPost(
                    PostBody(
                        this.id,
                        SessionManager(requireContext()).user.email,
                    )
                )

                updateLikeViews(
                    binding.txtLike,
                    binding.txtDisLike,
                    binding.imgLike,
                    binding.imgDisLike,
                    !hasLiked
                )
                viewModel.selectedPost?.also {
                    var numOfLikes = it.numLikes
                    if (hasLiked) {
                        viewModel.selectedPost?.numLikes = --numOfLikes
                    } else {
                        viewModel.selectedPost?.numLikes = ++numOfLikes
                    }
                    binding.txtLike.text = viewModel.selectedPost?.numLikes.toString()
                    binding.txtDisLike.text = viewModel.selectedPost?.numLikes.toString()
                }

                viewModel.selectedPost?.hasLiked = !hasLiked
            }
        }
    }

    /**
     * Delete sends the selected comment's id in a DeleteForumCommentBody; the deleteState observer
     * then reloads the list. Cancel does nothing.
     */
    private fun showDeleteCommentDialog() = showDialog(
        "Delete Comment", "Are you sure you want to delete this comment", requireContext(),
        "Delete",
        "Cancel",
        {
            viewModel.selectedComment?.also { comment ->
                viewModel.deleteForumComment(DeleteForumCommentBody(comment.id, "", false))
            }
        },
        { },
        true
    )
}
