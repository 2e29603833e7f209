/*
 * Shows one forum comment with its paged replies and a form for posting, editing and deleting
 * replies. onCreateView stores the comment id in PostViewModel. onViewCreated then wires the
 * clicks, the paging adapter and the observers, starts the reply query, and binds the comment
 * either from the navigation arguments or by loading it by id. Results from the view model come
 * back through observeAction observers, which update the views and call loadComments again after
 * each submit, edit or delete. State that must survive a rebuilt view (selected comment and reply,
 * picked image, draft text, the isPinned, isEditMode and isReported flags) lives in the view
 * model, not in the fragment.
 */
package com.example.tolu.v2.ui.forum

import app.forum.adapter.ReplyAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.github.dhaval2404.imagepicker.ImagePicker
import app.base.BaseForumReplyFragment
import app.base.ForumReplyFragmentArgs
import com.example.tolu.R
import com.example.tolu.v2.data.model.RandomBackroundDrawable
import com.example.tolu.v2.data.model.body.CreateReplyBody
import com.example.tolu.v2.data.model.body.DeleteReplyBody
import com.example.tolu.v2.data.model.body.LikeCommentBody
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.data.model.response.Reply
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.encodeBitmapToBase64 as encodeImage
import app.common.throwableMessage
import app.common.observeAction
import app.common.showDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DetailContentBinding
import forum.CommentOptionsSheet
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.formatTime
import app.ui.snackbar.loadImage

@AndroidEntryPoint
class ForumReplyFragment : BaseForumReplyFragment() {

    /**
     * Holds the draft, the selections and the flags, so they outlive the view that onCreateView
     * inflates again.
     */
    private val viewModel: PostViewModel by viewModels()

    /**
     * Assigned in onCreateView; any access before that, or from a callback that runs without a
     * view, throws because the property is lateinit.
     */
    lateinit var binding: DetailContentBinding
    /**
     * Built with the view model so its rows can act on it; it is paired with a LoadMoreAdapter
     * footer in setupRecyclerView.
     */
    lateinit var adapter: ReplyAdapter
    val navArgs by navArgs<ForumReplyFragmentArgs>()

    /**
     * Both launchers are registered in field initializers, so registration happens while the
     * fragment is being constructed, as the Activity Result API requires.
     */
    private val permissionLauncher = createPermissionLauncher()
    private val pickImageLauncher = createImagePickerLauncher()

    // ---------------------------------------------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailContentBinding.inflate(inflater, container, false)
        // Prefers the id of a passed comment and falls back to the bare id argument; if both are
        // null, submitReply and the retry button do nothing.
        viewModel.commentId = navArgs.comment?.id ?: navArgs.commentId
        adapter = ReplyAdapter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and observers are set up before loadComments and initViews, so results
        // triggered by those calls already have a receiver.
        setClickListeners()
        setupRecyclerView()
        observeViewModel()
        loadComments()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // isReported lives in the view model, so with showKeyPad set the scroll to the reply list
        // happens once, not on every resume.
        if (!viewModel.isReported && navArgs.showKeyPad) {
            viewModel.isReported = true
            scheduleScroll()
        }
    }


    private fun initViews() {
        setupTextWatchers()
        // Runs after setupTextWatchers, so any text set later goes through the watchers into the
        // view model.
        loadFromArgs()

        Linkify.addLinks(binding.noteText, Linkify.WEB_URLS)
    }

    // Uses the comment passed in the arguments, or loads it by id
    private fun loadFromArgs() {
        // isPinned stops a rebuilt view from overwriting the view model's selectedComment with the
        // original argument, which keeps local changes such as like counts. The commentState
        // observer clears it again once a comment arrives from the server.
        if (navArgs.comment != null) {
            if (!viewModel.isPinned) {
                viewModel.selectedComment = navArgs.comment
                viewModel.isPinned = true
            }
            // Safe to unwrap because the branch above has just assigned the argument, or an
            // earlier pass did.
            bindComment(viewModel.selectedComment!!)
        } else if (navArgs.commentId != null) {
            // Only used when no comment object was passed; the result arrives through the
            // commentState or commentResult observer.
            loadCommentById(navArgs.commentId!!)
        }
    }


    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Three outcomes: already granted opens the picker; a rationale case shows a dialog first;
     * otherwise the system permission request is shown directly.
     */
    private fun handleCameraClick() {
        when {
            isCameraGranted() -> {launchImagePicker()}

            shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            ) -> {

                showDialog(
                    "Camera Permission",
                    "Q and A App needs camera permission to capture image",
                    requireContext(),
                    "Proceed", "Cancel", {
                        // Checked again because the permission may have changed while the dialog
                        // was open.
                        if (isCameraGranted()) {
                            launchImagePicker()
                        } else {
                            requestCameraPermission()
                        }
                    },
                    {

                    })
            }
            else -> {
                requestCameraPermission()
            }
        }
    }

    private fun isCameraGranted() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    // -------------------------><------------------------------------------
    // Image functions
    // -------------------------><------------------------------------------

    private fun createPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchImagePicker()
            }
        }
    }

    private fun createImagePickerLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val imageUri = result.data?.data
                    if (imageUri != null) {
                        // Stored before decoding, so submitReply sends the image even when the
                        // preview decode yields no bitmap.
                        viewModel.imageUri = imageUri
                        val bitmap = requireActivity().contentResolver.openInputStream(imageUri)?.use {
                            BitmapFactory.decodeStream(it)
                        }
                        binding.imageView.setImageBitmap(bitmap)

                        // Switches to the caption form and copies the current draft into the
                        // caption field. The caption's text watcher then writes the same value
                        // back into the view model.
                        setFormVisible(true)
                        binding.edtCaption.setText(viewModel.content.content)

                        showProgress(false)

                    } else {
                        showToast("Could not get picture")
                        showProgress(false)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    showToast("Could not get picture")
                    showProgress(false)
                }

            } else {
                showToast("Could not get picture")
                showProgress(false)
            }
        }
    }

    private fun showProgress(toShow: Boolean) {
        binding.pageProgress.visibility = if (toShow) View.VISIBLE else View.GONE
    }





    private fun launchImagePicker() {
        // The spinner is shown only once the picker intent is ready, just before launch. The
        // result callback hides it.
        ImagePicker.with(this).crop().compress(512).createIntent { intent ->
            showProgress(true)
            pickImageLauncher.launch(intent)
        }
    }




    /**
     * actionLayout (image plus caption) and footerLayout (plain text field) are never shown at the
     * same time.
     */
    fun setFormVisible(toShow: Boolean) {
        if (toShow) {
            binding.actionLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.actionLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
        }

    }


    private fun bindComment(item: Comment) {
        binding.txtName.text = item.user.name
        // Requires a non-empty user name, since the avatar letter is its first character.
        binding.txtAvatar.text = item.user.name[0].toString()
        binding.noteText.text = item.content
        Linkify.addLinks(binding.noteText, Linkify.WEB_URLS)
        binding.txtLike.text = item.numLikes.toString()
        // Both counters show the same like count. updateLikeState decides which of the two is
        // visible.
        binding.txtDisLike.text = item.numLikes.toString()
        binding.txtMessage.text = item.numReply.toString()
        binding.txtViews.text = item.numViews.toString()
        binding.txtActiveMessage.text = item.numReply.toString()
        // The like state and the reply indicator are both derived from the comment itself, so
        // binding again after a reload resets them to server values.
        showImage(binding.imgPost, item.image)
        updateLikeState(
            binding.txtLike, binding.txtDisLike, binding.imgLike, binding.imgDisLike,
            item.hasLiked
        )
        updateCommentIndicator(
            binding.imgMessage, binding.imgActiveMessage,
            binding.txtMessage, binding.txtActiveMessage, item.numReply
        )
        setRandomBackground(binding.avatarLayout)
        setTime(binding.txtTime, item.createdAt)
    }

    private fun showImage(imgPost: ImageView, image: String?) {
        // A null or empty image URL hides the post image.
        if (!image.isNullOrEmpty()) {
            imgPost.visibility = View.VISIBLE
        } else {
            imgPost.visibility = View.GONE
        }
        if (image != null) {
            imgPost.loadImage(image, requireContext(), R.raw.loading_post)
        }
    }

    private fun setTime(txtTime: TextView, createdAt: String) {
        txtTime.text = formatTime(createdAt)
    }

    private fun setRandomBackground(avatarLayout: ConstraintLayout) {
        // Picks a new random background on each bind, so the avatar colour can change when the
        // comment is bound again.
        avatarLayout.setBackgroundResource(RandomBackroundDrawable.backgrounds.random())
    }


    private fun updateLikeState(
        txtLike: TextView,
        txtDisLike: TextView,
        imgLike: ImageView,
        imgDisLike: ImageView,
        hasLiked: Boolean
    ) {
        // INVISIBLE, not GONE, keeps both icon pairs' space in the layout, so swapping them does
        // not move nearby views.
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


    private fun updateCommentIndicator(
        imgMessage: ImageView, imgActiveMessage: ImageView,
        txtMessage: TextView, txtActiveMessage: TextView, numComment: Int
    ) {
        // For example, 0 replies shows the plain message icon and count, while 3 replies shows the
        // active icon and count.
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

    private fun clearForm() {
        // The draft is reset in the view model before the fields are cleared. validateContent then
        // runs last, so validity reflects the empty draft.
        viewModel.content.content = ""
        viewModel.imageUri = null
        binding.edtCaption.setText("")
        binding.edtConversation.setText("")
        viewModel.validateContent()
    }


    private fun populateEditForm() {
        // Does nothing when no reply is selected or it has no content. Setting the text also fires
        // the conversation watcher, which copies it into the draft.
        viewModel.selectedReply?.content?.let {
            binding.edtConversation.apply {
                setText(it)
            }
            viewModel.validateContent()
            // Marks the form as editing an existing reply. Submit and update observers and the
            // first loaded page reset it to false.
            viewModel.isEditing = true
        }
    }


    private fun loadComments() {
        // Once the replies have loaded the page progress stays hidden. observeLoadStates sets
        // isEditMode (loaded) once the first page reports no earlier pages.
        if (!viewModel.isEditMode) {
            showProgress(true)
        }
        // Each call restarts the reply query for the signed-in user's email; results reach the
        // adapter through replyFlow and replyPagingData.
        viewModel.setReplyQuery(SessionManager(requireContext()).getUser().email)
    }

    private fun loadCommentById(commentId: String) {
        // While pinned, the comment is already on screen from the arguments, so no overlay is
        // shown over it.
        if (!viewModel.isPinned) {
            setLoadingOverlayVisible(true)
        }
        viewModel.loadComment(commentId, SessionManager(requireContext()).getUser().email)
    }


    private fun setupTextWatchers() {
        // Both fields write into the same draft, content.content. Whichever field was edited last
        // decides what submitReply sends.
        binding.edtConversation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.content.content = s.toString()
                viewModel.validateContent()
            }
        })

        binding.edtCaption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.content.content = s.toString()
                viewModel.validateContent()
            }
        })
    }

    // -------------------------><------------------------------------------
// UI Updates & Navigation
// -------------------------><------------------------------------------

    private fun setupRecyclerView() {
        // The footer's retry button calls the paging adapter's retry for failed appends.
        binding.itemList.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))

        adapter.apply {
            observeLoadStates()
            observeReplies()
        }

    }


    private fun observeLoadStates() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.prepend is LoadState.NotLoading) {
                    // A prepend that has reached its end means the first page has loaded, so the
                    // spinner is hidden and the edit flags are reset.
                    if (loadState.prepend.endOfPaginationReached) {
                        showProgress(false)
                        viewModel.isEditing = false
                        viewModel.isEditMode = true
                    }
                }
                if (loadState.append is LoadState.NotLoading) {
                    if (loadState.append.endOfPaginationReached) {
                        // The list is revealed only when paging has finished and at least one
                        // reply exists; with zero replies it keeps its current visibility.
                        if (adapter.itemCount >= 1) {
                            binding.itemList.visibility = View.VISIBLE
                        }
                    }
                }

                // Handle errors
                if (loadState.refresh is LoadState.Error) {
                    showProgress(false)
                    val error = loadState.refresh as LoadState.Error

                    val errorMessage = error.error.throwableMessage()
                    binding.listErrorText.text = errorMessage
                    binding.listErrorLayout.visibility = View.VISIBLE
                    binding.itemList.visibility = View.GONE
                }
            }
        }

    }

    private fun observeReplies() {
        adapter.rootClicks.observeAction(viewLifecycleOwner) { reply ->
            navigateToReply(reply)
        }

        adapter.imageClicks.observeAction(viewLifecycleOwner) { reply ->
            reply.image?.let { image ->
                findNavController().navigate(ForumReplyFragmentDirections.toFullScreenImage(image))
            }
        }

        adapter.optionClicks.observeAction(viewLifecycleOwner) { reply ->
            viewModel.selectedReply = reply
            // The empty tag means the sheet cannot later be found by tag.
            CommentOptionsSheet().show(childFragmentManager, "")
        }
    }


    // -------------------------><------------------------------------------
// Observers
// -------------------------><------------------------------------------

    private fun observeViewModel() {
        bindViewModel(viewModel)
        // collectLatest cancels the previous submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Paging data reaches the adapter from two sources: this flow and replyPagingData through
            // submitPagingData. Whichever submits last is what the list shows.
            val flow = viewModel.replyFlow
            flow.collectLatest { pagingData ->
                adapter.submitData(pagingData)

            }
        }

        // Switches between the active and inactive send icons as the content turns valid
        viewModel.contentValidity.observeAction(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
                binding.captionProgressBar.visibility = View.VISIBLE
                binding.iconFirst.visibility = View.INVISIBLE
                binding.iconSecond.visibility = View.INVISIBLE

            } else {
                binding.progressBar.visibility = View.INVISIBLE
                binding.captionProgressBar.visibility = View.INVISIBLE
                binding.iconFirst.visibility = View.VISIBLE
                binding.iconSecond.visibility = View.VISIBLE
            }
        }


        viewModel.replyPagingData.observeAction(viewLifecycleOwner) { value ->

            submitPagingData(value)

        }

        // Shows the comment error panel in place of the content. The iconTenth button hides it and
        // retries the load.
        viewModel.commentResult.observeAction(viewLifecycleOwner) { error ->
            setLoadingOverlayVisible(false)
            binding.contentLayout.visibility = View.INVISIBLE
            binding.errorLayout.visibility = View.VISIBLE
            binding.errorText.text = error.errorMessage

        }


        // After a delete, the replies are queried again, so the removed reply disappears from the
        // list.
        viewModel.deleteState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar("Reply Deleted Successfully", binding.parentLayout)
            loadComments()
        }

        viewModel.commentState.observeAction(viewLifecycleOwner) { comment ->
            setLoadingOverlayVisible(false)
            viewModel.isPinned = false

            // An inactive comment is not bound; the status panel replaces the content and caption.
            if (comment.data.isActive) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.statusLayout.visibility = View.INVISIBLE
                viewModel.selectedComment = comment.data
                binding.captionText.visibility = View.VISIBLE
                bindComment(viewModel.selectedComment!!)

            } else {
                binding.contentLayout.visibility = View.INVISIBLE
                binding.statusLayout.visibility = View.VISIBLE
                binding.captionText.visibility = View.INVISIBLE

            }
        }

        // A successful submit returns to the footer input, empties the draft and refreshes the
        // replies. The update observer below does the same after an edit.
        viewModel.submitState.observeAction(viewLifecycleOwner) {
            setFormVisible(false)
            clearForm()
            showSuccessSnackbar("Your reply was successfully submitted", binding.parentLayout)
            viewModel.isEditing = false
            loadComments()
        }

        viewModel.updateState.observeAction(viewLifecycleOwner) {
            setFormVisible(false)
            clearForm()
            showSuccessSnackbar("Your reply was successfully edited", binding.parentLayout)
            viewModel.isEditing = false
            loadComments()
        }

        // The signal comes from CommentOptionsSheet's companion, not from a particular sheet
        // instance. Actions other than EDIT and DELETE are ignored here.
        CommentOptionsSheet.postActionSignal.observeAction(viewLifecycleOwner) { action ->

            when (action) {
                CommentOptionsSheet.Companion.Action.EDIT -> {
                    populateEditForm()
                }

                CommentOptionsSheet.Companion.Action.DELETE -> {
                    showDeleteDialog()
                }

                else -> {

                }
            }
        }

    }

    private fun submitPagingData(value: PagingData<Reply>) {
        // Runs in the fragment's lifecycleScope, not the view's, so it is not cancelled when only
        // the view is destroyed.
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(value)
            adapter.notifyDataSetChanged()
        }
    }

    // -------------------------><------------------------------------------
// Actions
// -------------------------><------------------------------------------

    private fun likeComment() {
        // The UI is updated optimistically, without waiting for the like request to finish.
        viewModel.selectedComment?.let { comment ->
            viewModel.likeComment(
                LikeCommentBody(
                    comment.id, SessionManager(requireContext()).getUser().email
                )
            )

            updateLikeState(
                binding.txtLike, binding.txtDisLike, binding.imgLike, binding.imgDisLike,
                !comment.hasLiked
            )

            // hasLiked is flipped only after the count changes, so these branches read the old
            // value. For example, 4 likes and not yet liked becomes 5 likes and liked; tapping
            // again returns to 4.
            viewModel.selectedComment?.numLikes?.let { numLikes ->
                if (comment.hasLiked) {
                    viewModel.selectedComment?.numLikes = numLikes - 1
                } else {
                    viewModel.selectedComment?.numLikes = numLikes + 1
                }

                binding.txtLike.text = viewModel.selectedComment?.numLikes.toString()
                binding.txtDisLike.text = viewModel.selectedComment?.numLikes.toString()
            }


            viewModel.selectedComment?.hasLiked = !comment.hasLiked
        }
    }

    private fun submitReply() {
        viewModel.commentId?.let { commentId ->
            if (viewModel.imageUri == null) {
                viewModel.submitReply(
                    CreateReplyBody(
                        commentId, SessionManager(requireContext()).getUser().email,
                        viewModel.content.content, null
                    )
                )
            } else {
                setLoading(true)
                val image = encodeImage(viewModel.imageUri!!, requireActivity())
                viewModel.submitReply(
                    CreateReplyBody(
                        commentId, SessionManager(requireContext()).getUser().email,
                        viewModel.content.content, image
                    )
                )
            }
        }
    }

    private fun showDeleteDialog() {
        showDialog(
            "Delete Comment", "Are you sure you want to delete this reply", requireContext(), "Delete", "Cancel",
            {
                // Nothing is deleted if no reply was selected through the options sheet.
                viewModel.selectedReply?.let {
                    viewModel.deleteReply(
                        DeleteReplyBody(
                            it.id, "", false
                        )
                    )
                }

            }, {


            }, true
        )
    }

    private fun navigateToReply(reply: Reply) {
        findNavController().navigate(
            ForumReplyFragmentDirections.toReplyDetails(reply)
        )
    }


    private fun scheduleScroll() {
        // The scroll target is read when the runnable runs, 200 ms after scheduling, not at
        // onResume time.
        binding.scrollContainer.postDelayed({ scrollToReplyList() }, 200)
    }

    private fun scrollToReplyList() {
        // Scrolls the container so the top of the reply list sits at the top of the viewport.
        binding.scrollContainer.scrollTo(0, binding.itemList.top)
    }

    fun setLoadingOverlayVisible(toShow: Boolean) {
        if (toShow) {
            binding.loadingProgress.visibility = View.VISIBLE

        } else {
            binding.loadingProgress.visibility = View.GONE

        }

    }

    private fun setClickListeners() {
        binding.run {
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            imgPost.setOnClickListener {
                viewModel.selectedComment?.let { comment ->
                    comment.image?.let { image ->
                        findNavController().navigate(ForumReplyFragmentDirections.toFullScreenImage(image))
                    }
                }
            }

            // Retries loading the comment after an error: the content panel is restored and the
            // comment is fetched again by the id stored in onCreateView.
            iconTenth.setOnClickListener {

                contentLayout.visibility = View.VISIBLE
                errorLayout.visibility = View.INVISIBLE
                viewModel.commentId?.let { commentId ->
                    loadCommentById(commentId)
                }
                //retry loading the comment
            }

            listRetryButton.setOnClickListener {
                listErrorLayout.visibility = View.GONE
                itemList.visibility = View.VISIBLE
                loadComments()
            }

            avatarImage.setOnClickListener {
                likeComment()
            }

            tertiaryButton.setOnClickListener { handleCameraClick() }

            // Copies the draft back into the plain text field and drops the image. The next submit
            // then sends text only.
            removeImageButton.setOnClickListener {
                edtConversation.setText(viewModel.content.content)
                viewModel.imageUri = null
                setFormVisible(false)
            }

            // Both submit views call the same method; submitReply picks the image or text-only
            // body from viewModel.imageUri.
            progressBar.setOnClickListener { submitReply() }

            captionProgressBar.setOnClickListener { submitReply() }
        }

    }

}
