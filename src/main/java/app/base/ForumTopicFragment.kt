/*
 * Shows, as a paged list, the comments that postViewModel returns for the session user's email,
 * and routes taps on them to other screens. onCreateView builds the binding and a CommentAdapter
 * bound to postViewModel. onViewCreated then sets up the list, registers the observers and
 * requests the first page. Pages reach the same adapter from both commentFlow and
 * commentPagingData, and the adapter's load states drive the spinner, the empty text and the error
 * panel. An option tap stores postViewModel.selectedComment, which the edit, delete and view-post
 * actions from CommentOptionsSheet then read.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.binding.FragmentMyForumTopicsBinding
import app.common.ExceptionMessages
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.observeAction
import app.common.showDialog
import app.forum.adapter.CommentAdapter
import com.example.tolu.v2.data.model.body.DeleteForumCommentBody
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.ui.forum.ForumCommentActivity
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import forum.CommentOptionsSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ForumTopicFragment : BaseForumTopicFragment() {

    lateinit var binding: FragmentMyForumTopicsBinding
    lateinit var adapter: CommentAdapter
    private val postViewModel: PostViewModel by viewModels()
    /**
     * activityViewModels scopes this to the hosting activity, so the edit result set here is
     * visible to other fragments of that activity.
     */
    private val createPostViewModel: CreatePostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyForumTopicsBinding.inflate(inflater, container, false)
        postViewModel.postId = "0"
        adapter = CommentAdapter(postViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retries from the error panel: undoes the views that a refresh error swapped in, then
        // reloads.
        binding.submitButton.setOnClickListener {
            binding.contentContainer.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
            loadComments()
        }

        setupList()
        observeViewModelState()
        // Runs after setupList and observeViewModelState, so the load-state and data observers
        // already exist when the first page arrives.
        loadComments()

    }

    private fun observeLoadStates() {

        lifecycleScope.launch {
            // All three checks run on every emission; collectLatest drops handling of an older
            // emission once a newer one arrives.
            adapter.loadStateFlow.collectLatest { states ->
                // 🔹 First page loaded (nothing left to prepend)
                when (val state = states.prepend) {

                    is LoadState.NotLoading -> {

                        // Prepend at its end means the first page is in place. Setting isEditMode
                        // to true makes later loadComments calls skip the spinner.
                        if (state.endOfPaginationReached) {
                            showProgress(false)
                            postViewModel.isEditing = false
                            postViewModel.isEditMode = true
                        }
                    }

                    else -> {}
                }
                // 🔹 Pagination loading (bottom loading)
                when (val state = states.append) {

                    is LoadState.NotLoading -> {

                        if (state.endOfPaginationReached) {
                            // Only once append is finished is an item count of zero final. For
                            // example, a query that returns no comments leaves itemCount at 0, so
                            // the subtitle is shown instead of the list.
                            if (adapter.itemCount < 1) {
                                binding.subtitleText.visibility = View.VISIBLE
                            } else {

                                binding.itemList.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.GONE

                            }

                        }
                    }

                    else -> {}

                }
                // 🔹 Error handling
                when (val state = states.refresh) {
                    is LoadState.Error -> {
                        // A failed refresh hides the list and shows the container with the error
                        // text, so submitButton is the way back.
                        showProgress(false)
                        val message = ExceptionMessages.throwableMessage(state.error)

                        binding.titleText.text = message
                        binding.contentContainer.visibility = View.VISIBLE
                        binding.itemList.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }
    }


    private fun editSelectedComment() {
        // Does nothing when no comment has been selected through the option menu.
        postViewModel.selectedComment?.let { createPostViewModel.setCommentResult(it) }
    }


    private fun loadComments() {

        // The spinner shows only before the first page has loaded; reloads after a delete or edit
        // keep the list on screen.
        if (!postViewModel.isEditMode) showProgress(true)

        postViewModel.setCommentQuery(SessionManager(requireContext()).user.email, true)
    }


    private fun setupList() {

        // The footer gets the adapter's retry, so a failed page load can be retried from the
        // bottom of the list.
        binding.itemList.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))

        observeLoadStates()
        observeViewModel()

    }

    private fun openPostActivity() {

        postViewModel.selectedComment?.let {

            // Open the post of the selected comment
            val intent = Intent(requireContext(), ForumCommentActivity::class.java)
            intent.putExtra("type", "post")
            intent.putExtra("post_id", it.postId)
            startActivity(intent)
        }
    }

    private fun openCommentActivity(comment: Comment, showKeyPad: Boolean) {

        val intent = Intent(requireContext(), ForumCommentActivity::class.java)
        intent.putExtra("type", "comment")
        intent.putExtra("comment_id", comment.id)
        intent.putExtra("show_keypad", showKeyPad)
        startActivity(intent)
    }

    private fun observeViewModel() {

        // A reply tap opens the comment screen with the keypad shown; a plain item tap opens it
        // without the keypad.
        adapter.replyClickEvent.observeAction(viewLifecycleOwner) {

            openCommentActivity(it, true)
        }

        adapter.itemClickEvent.observeAction(viewLifecycleOwner) {

            openCommentActivity(it, false)
        }

        adapter.optionClickEvent.observeAction(viewLifecycleOwner) {

            // The selection is stored before the sheet opens because the sheet's chosen action
            // returns through commentActionSignal and is applied to selectedComment.
            postViewModel.selectedComment = it
            val bottomSheet = CommentOptionsSheet.newInstance(true)
            bottomSheet.show(parentFragmentManager, "")
        }


    }

    private fun confirmDeleteComment() {

        showDialog(
            "Delete Comment",
            "Are you sure you want to delete this comment",
            requireContext(), "Delete", "Cancel", {

                postViewModel.selectedComment?.let {
                    // A successful delete comes back through deleteState, which shows a snackbar
                    // and reloads the list.
                    val body = DeleteForumCommentBody(it.id, "", false)
                    postViewModel.deleteForumComment(body)
                }
            }, {}, true
        )
    }
    private fun showProgress(toShow: Boolean) {

        if (toShow) {
            binding.loadingProgress.visibility = View.VISIBLE
        } else {
            binding.loadingProgress.visibility = View.GONE
        }
    }

    private fun submitPagingData(data: PagingData<Comment>) {

        lifecycleScope.launch {
            println("data => updateData")
            // submitData suspends in Paging, so it runs inside a coroutine.
            adapter.submitData(data)
            adapter.notifyDataSetChanged()
        }
    }


    private fun observeViewModelState() {

        bindViewModel(postViewModel)

        // Tied to the view lifecycle; collectLatest abandons an older PagingData when a newer one
        // is emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.commentFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        // Both commentFlow and commentPagingData feed the same adapter.
        postViewModel.commentPagingData.observeAction(viewLifecycleOwner) { submitPagingData(it) }

        postViewModel.deleteState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar(
                "Comment Deleted Successfully",
                binding.guideline
            )
            loadComments()
        }

        postViewModel.updateState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar(
                "Your comment was successfully edited",
                binding.guideline
            )
            // isEditing is cleared before the reload, and isEditMode stays true, so the reload
            // does not show the spinner.
            postViewModel.isEditing = false
            loadComments()
        }

        // commentActionSignal lives on the sheet's companion, so this observer receives the action
        // after the sheet itself has closed.
        CommentOptionsSheet.commentActionSignal.observeAction(viewLifecycleOwner) { action ->
            when (action) {
                CommentOptionsSheet.Companion.Action.EDIT -> {

                    editSelectedComment()
                }

                CommentOptionsSheet.Companion.Action.DELETE -> {

                    confirmDeleteComment()
                }

                CommentOptionsSheet.Companion.Action.VIEW -> { // Handle "View post"

                    openPostActivity()

                }

                else -> {}
            }
        }
    }
}
