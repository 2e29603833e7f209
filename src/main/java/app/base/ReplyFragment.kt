/*
 * Shows the signed-in user's forum replies in a paged list and lets them edit or delete a reply,
 * or open the comment it belongs to. onCreateView builds the binding and a ReplyAdapter tied to
 * PostViewModel. onViewCreated then wires the retry button, the recycler, the load-state collector
 * and the observers, and only after that sends the first query. Adapter load states drive the
 * progress bar, the empty-list subtitle and the error panel. Tapping a reply's options stores it
 * as selectedReply and opens CommentOptionsSheet, whose action signal routes to handlers that all
 * read that stored reply.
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
import app.binding.FragmentMyRepliesBinding
import app.common.ExceptionMessages
import app.common.observeAction
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.showDialog
import app.forum.adapter.ReplyAdapter
import com.example.tolu.v2.data.model.body.DeleteReplyBody
import com.example.tolu.v2.data.model.response.Reply
import com.example.tolu.v2.ui.forum.ForumCommentActivity
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import forum.CommentOptionsSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReplyFragment : HiltReplyFragment() {
    lateinit var binding: FragmentMyRepliesBinding
    lateinit var adapter: ReplyAdapter
    /**
     * Scoped to the host activity, so other fragments of that activity share it; PostViewModel
     * below belongs to this fragment alone.
     */
    private val createPostViewModelDelegate by activityViewModels<CreatePostViewModel>()
    private val postViewModelDelegate by viewModels<PostViewModel>()

    private fun collectPagingData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older load state once a newer one arrives. The three
            // checks below are independent, so one emission can trigger more than one of them.
            adapter.loadStateFlow.collectLatest { loadState ->
                (loadState.prepend as? LoadState.NotLoading)?.let {
                    // Once the first page has settled (prepend at its end), editMode becomes true, so
                    // later reloads skip the progress bar in loadCurrentUserReplies.
                    if(it.endOfPaginationReached) {
                        setProgressVisible(false)
                        postViewModelDelegate.isEditing = false
                        postViewModelDelegate.isEditMode = true
                    }
                }

                (loadState.append as? LoadState.NotLoading)?.let {
                    // The list is only known to be complete once append reaches its end. At that
                    // point, an itemCount of 0 shows the subtitle in place of the list.
                    if (it.endOfPaginationReached) {
                        if (adapter.itemCount < 1) {
                            binding.subtitleText.visibility = View.VISIBLE
                        } else {
                            binding.itemList.visibility = View.VISIBLE
                            binding.subtitleText.visibility = View.GONE
                        }
                    }
                }

                (loadState.refresh as? LoadState.Error)?.let {
                    // A refresh failure hides the list and shows the error text with the retry
                    // layout; onRetryClick reverses these visibilities and reloads.
                    setProgressVisible(false)
                    val errorMessage = ExceptionMessages.throwableMessage(it.error)
                    binding.headerText.text = errorMessage
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.itemList.visibility = View.GONE
                }
            }
        }
    }

    private fun editReply() {
        // Nothing happens when no reply has been stored by the options click handler.
        postViewModelDelegate.selectedReply?.let {
            createPostViewModelDelegate.setReplyResult(it)
        }
    }

    private fun loadCurrentUserReplies() {
        // isEditMode is set true after the first load settles, so reloads after a delete or retry
        // skip the spinner.
        if (!postViewModelDelegate.isEditMode) {
            setProgressVisible(true)
        }
        // Queries by the session user's email.
        postViewModelDelegate.setReplyQuery(SessionManager(requireContext()).user.email, true)
    }

    private fun openComment() {
        postViewModelDelegate.selectedReply?.let {
            val intent = Intent(requireContext(), ForumCommentActivity::class.java)
            // These extras make ForumCommentActivity open the parent comment of the selected reply
            // through its commentId.
            intent.putExtra("type", "comment")
            intent.putExtra("comment_id", it.commentId)
            startActivity(intent)
        }
    }

    private fun observeSelection() {
        // The reply is stored before the sheet opens because the sheet's result comes back later
        // through replyActionSignal. That signal carries only the action, so each handler reads
        // selectedReply.
        adapter.optionClicks.observeAction(viewLifecycleOwner) { reply ->
            postViewModelDelegate.selectedReply = reply
            CommentOptionsSheet.newInstance(isReply = true)
                .show(childFragmentManager, "")
        }

    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener(::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        binding.contentLayout.visibility = View.GONE
        binding.itemList.visibility = View.VISIBLE
        loadCurrentUserReplies()
    }

    private fun observeData() {
        bindViewModel(postViewModelDelegate)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both replyFlow and replyPagingData feed the same adapter; whichever submitData call
            // comes last replaces the data shown.
            postViewModelDelegate.replyFlow.collectLatest {
                adapter.submitData(it)
            }
        }
        postViewModelDelegate.replyPagingData.observeAction(viewLifecycleOwner) {
            updateData(it)
        }

        // Every value that deleteState delivers shows the success message and requeries the list.
        postViewModelDelegate.deleteState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar("Reply Deleted Successfully", binding.midGuideline)
            loadCurrentUserReplies()
        }

        // The signal is read from CommentOptionsSheet's companion, so it is not tied to one sheet
        // instance; actions other than EDIT, DELETE and VIEW are ignored.
        CommentOptionsSheet.replyActionSignal.observeAction(viewLifecycleOwner) {
            when(it) {
                CommentOptionsSheet.Companion.Action.EDIT -> editReply()
                CommentOptionsSheet.Companion.Action.DELETE -> confirmDelete()
                CommentOptionsSheet.Companion.Action.VIEW -> openComment()
                else -> {}
            }
        }
    }

    private fun confirmDelete() {
        showDialog("Delete Comment",
            "Are you sure you want to delete this reply",
            requireContext(), "Delete", "Cancel", {
                postViewModelDelegate.selectedReply?.let {
                    // Only the reply id comes from the selection; the other two arguments are
                    // fixed at an empty string and false.
                    val body = DeleteReplyBody(it.id, "", false)
                    postViewModelDelegate.deleteReply(body)
                }
            }, {}, true
        )
    }

    private fun setProgressVisible(toShow: Boolean) {
        if (toShow) {
            binding.loadingBar.visibility = View.VISIBLE
        } else {
            binding.loadingBar.visibility = View.GONE
        }
    }

    private fun updateData(c: PagingData<Reply>) {
       // submitData suspends until this PagingData is replaced or invalidated, so it runs in its
       // own coroutine and notifyDataSetChanged() runs only after that.
       lifecycleScope.launch {
           System.out.println("data => updateData")
           adapter.submitData(c)
           adapter.notifyDataSetChanged()
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyRepliesBinding.inflate(inflater, container, false)
        // This is set before the adapter is built, since the adapter is given this same view
        // model.
        postViewModelDelegate.commentId = "0"
        adapter = ReplyAdapter(postViewModelDelegate)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupRecycler()
        observeData()
        loadCurrentUserReplies()
    }

    private fun setupRecycler() {
        // The footer's retry calls adapter.retry, which reruns the failed page load.
        binding.itemList.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))
        // Both helpers use the adapter, so they run after it is attached to the list and before
        // the first query in onViewCreated.
        collectPagingData()
        observeSelection()
    }
}
