/*
 * Shows a paged list of the signed-in user's own forum posts and lets them open, comment on, edit
 * or delete each one. onCreateView builds the binding and an adapter tied to postViewModel, then
 * onViewCreated wires observers, the list and its footer, issues the first query and sets up the
 * retry button. Paging data reaches the adapter both from forumPostFlow and from
 * forumPostPagingData, and the adapter's load states switch between the progress bar, the list,
 * the empty text and the error container. postViewModel.selectedPost is shared state: an option
 * click sets it, and the delete and edit actions read it later.
 */
package com.example.tolu.v2.ui.forum

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.base.BaseForumThreadFragment
import app.binding.ProgressListScreenBinding
import app.common.ExceptionMessages
import app.common.LoadMoreAdapter
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.observeAction
import app.common.showDialog
import app.forum.adapter.ForumPostAdapter
import com.example.tolu.v2.data.model.ForumPost
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import forum.CommentOptionsSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ForumFragment : BaseForumThreadFragment() {
    private val postViewModel: PostViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the post passed to setPostResult is visible to other
     * fragments in that activity.
     */
    val createPostViewModel: CreatePostViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; touching it before that throws.
     */
    lateinit var binding: ProgressListScreenBinding
    /**
     * Built in onCreateView, so it exists before onViewCreated registers any observer on it.
     */
    lateinit var adapter: ForumPostAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressListScreenBinding.inflate(inflater, container, false)
        adapter = ForumPostAdapter(postViewModel)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadPosts issues the first query.
        observeViewModels()
        setupRecyclerView()
        loadPosts()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            // Hides the error panel shown on a refresh error before asking for the posts again.
            binding.contentContainer.visibility= View.GONE
            loadPosts()
        }
    }

    private fun observeViewModels() {
        bindViewModel(postViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.forumPostFlow.collectLatest{
                adapter.submitData(it)
            }
        }
        postViewModel.deleteState.observeAction(viewLifecycleOwner){
            showSuccessSnackbar("Post Deleted Successfully", binding.guideline)
            // Reloads the list so the deleted post leaves it.
            loadPosts()
        }
        postViewModel.forumPostPagingData.observeAction(viewLifecycleOwner){
            submitPagingData(it)
        }
        // The signal lives on the sheet's companion, so every sheet shown here reports through it;
        // actions other than delete and edit are ignored.
        CommentOptionsSheet.postActionSignal.observeAction(viewLifecycleOwner){
            when(it){
                CommentOptionsSheet.Companion.Action.DELETE -> showDeleteConfirmation()
                CommentOptionsSheet.Companion.Action.EDIT -> editPost()
                else -> {}
            }
        }
    }

    private fun showDeleteConfirmation() {
        showDialog("Delete Post",
            "Are you sure you want to delete this post",
            requireContext(),
            "Delete", "Cancel", {
                // With no selected post, confirming does nothing.
                postViewModel.selectedPost?.apply {
                    val body = DeleteForumPostBody(this.id, "", false)
                    postViewModel.deleteForumPost(body)
                }
            }, {}, true)
    }

    private fun observePagingData() {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                if(loadState.prepend is LoadState.NotLoading && loadState.prepend.endOfPaginationReached){
                    setProgressVisible(false)
                    postViewModel.isEditing = false
                    postViewModel.isEditMode = true
                }
                if(loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached){
                    // Once append has no more pages, zero items shows titleText in place of the
                    // list; any items show the list.
                    if(adapter.itemCount <1){
                        binding.itemList.visibility= View.GONE
                        binding.titleText.visibility= View.VISIBLE
                    }else{
                        binding.itemList.visibility = View.VISIBLE
                        binding.titleText.visibility= View.GONE
                    }
                }
                // Shows the list as soon as a refresh finishes with items, without waiting for the
                // append end.
                if (loadState.refresh is LoadState.NotLoading && adapter.itemCount > 0) {
                    binding.itemList.visibility = View.VISIBLE
                }
                // A refresh failure hides the list and shows the exception's message in the
                // container whose submitButton retries the load.
                if (loadState.refresh is LoadState.Error) {
                    setProgressVisible(false)
                    val exception = (loadState.refresh as LoadState.Error).error
                    val message = ExceptionMessages.throwableMessage(exception)
                    binding.subtitleText.text= message
                    binding.contentContainer.visibility = View.VISIBLE
                    binding.itemList.visibility= View.GONE
                }

            }
        }
    }

    private fun setupRecyclerView() {
        // The footer gets the adapter's retry, so a failed page load can be retried from the
        // bottom of the list.
        binding.itemList.adapter = adapter.withLoadStateFooter(
            LoadMoreAdapter(adapter::retry)
        )
        observePagingData()
        observeViewModel()
    }

    private fun observeViewModel() {
        adapter.onImageClick.observeAction(viewLifecycleOwner) {
            // Posts without an image do not navigate.
            it.post.image?.let {
                findNavController().navigate( MainForumFragmentDirections.toFullScreenImage(it))
            }
        }
        adapter.onItemClick.observeAction(viewLifecycleOwner) {
            // A fresh SessionManager is read on every click, so the sign-in check follows the
            // current session.
            if(SessionManager(requireContext()).isSignedIn()){
                openCommentActivity(it.post, false)
            }else{
                LoginPromptDialog(requireContext(),"Kindly Login to view post", binding.rootLayout).show()
            }
        }
        adapter.onOptionClick.observeAction(viewLifecycleOwner) {
            // Stored before the sheet opens, because the delete and edit actions that follow read
            // it from the view model.
            postViewModel.selectedPost = it.post
            CommentOptionsSheet().show(
                childFragmentManager, ""
            )
        }
        adapter.onMessageClick.observeAction(viewLifecycleOwner){
            openCommentActivity(it, true)
        }
    }

    private fun openCommentActivity(post: Post, showKeyPad: Boolean) {
        // The post is passed as an Intent extra, so Post must be a type putExtra accepts, such as
        // Parcelable or Serializable.
        Intent(requireContext(), ForumCommentActivity::class.java).apply {
            putExtra("post", post)
            putExtra("show_keypad", showKeyPad)
            startActivity(this)
        }
    }

    private fun loadPosts() {
        // The spinner shows only until the first page has finished, when isEditMode is set.
        if(!postViewModel.isEditMode){
            setProgressVisible(true)
        }
        // the two parameters in between keep their default values; mine = "1" asks for the user's
        // own posts
        postViewModel.setForumPostQuery(SessionManager(requireContext()).getUser().email, mine = "1")
    }

    private fun setProgressVisible(toShow: Boolean) {
        when (toShow) {
            true -> {
                binding.loadingProgress.visibility = View.VISIBLE
            }
            else -> {
                binding.loadingProgress.visibility = View.GONE
            }
        }
    }

    private fun editPost() {
        postViewModel.selectedPost?.let {
            // Passes the selected post to the activity-scoped view model; nothing happens when
            // none is selected.
            createPostViewModel.setPostResult(it)
        }
    }

    private fun submitPagingData(pagingData: PagingData<ForumPost>) {
        // Runs in the fragment's lifecycle scope rather than the view's, and after submitData the
        // adapter is told to rebind every row.
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(pagingData)
            adapter.notifyDataSetChanged()
        }
    }

}
