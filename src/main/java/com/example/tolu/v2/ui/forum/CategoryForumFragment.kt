/*
 * Shows a paged list of forum posts for the category passed in the navigation arguments, with
 * pull-to-refresh, retry, an empty-state text and error text. onViewCreated wires things in a
 * fixed order: it attaches observers to the view model, binds the category text, sets up the list
 * and its load-state watcher, then calls fetchPosts to set the query. Paged data reaches the
 * adapter from two view-model sources, and the adapter's load states decide which views are
 * visible. Adapter click events and the options sheet's signal lead to navigation, the comment
 * activity, a browser or a delete.
 */
package com.example.tolu.v2.ui.forum

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.base.CategoryForumFragmentArgs
import app.base.CategoryForumFragmentBase
import app.binding.RefreshListBinding
import app.common.ExceptionMessages
import app.common.LoadMoreAdapter
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.observeAction
import app.common.showDialog
import app.forum.adapter.ForumPostAdapter
import com.example.tolu.v2.data.model.CreatePostData
import com.example.tolu.v2.data.model.ForumPost
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import forum.CommentOptionsSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CategoryForumFragment : CategoryForumFragmentBase() {


    lateinit var binding: RefreshListBinding
    lateinit var adapter: ForumPostAdapter
    /**
     * Scoped to this fragment, it also backs the adapter and holds the selected post and the edit
     * flags that the methods below read and set.
     */
    private val postViewModel: PostViewModel by viewModels()
    private val navArgs: CategoryForumFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the postData set before going to the create screen sits in an
     * instance that other fragments of the activity share.
     */
    val createPostViewModel: CreatePostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        // Cleared each time the view is recreated, so a value left from an earlier view is not
        // reused.
        postViewModel.pendingFlag = null
        // The adapter is rebuilt with each new view, and both lateinit fields must be set here
        // before onViewCreated uses them.
        adapter = ForumPostAdapter(postViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before fetchPosts sets the query, so the first data and load
        // states are caught.
        observeData()
        bindContent()
        setupViews()
        fetchPosts()
        setupClickListeners()
    }

    private fun observeLoadStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.prepend is LoadState.NotLoading && loadState.prepend.endOfPaginationReached) {
                    setLoadingVisible(false)
                    postViewModel.isEditing = false
                    postViewModel.isEditMode = true
                    binding.refreshLayout.isRefreshing = false
                }

                // With nothing left to append, the result decides the view: 0 items swaps the list
                // for bodyText, while 12 items keep the list and hide bodyText.
                if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                    binding.refreshLayout.isRefreshing = false
                    if (adapter.itemCount < 1) {
                        binding.listView.visibility = View.GONE
                        binding.bodyText.visibility = View.VISIBLE
                    } else {
                        binding.listView.visibility = View.VISIBLE
                        binding.bodyText.visibility = View.GONE
                    }
                }
                // Shows the list again after a refresh that returns items, for example after an
                // error had hidden it.
                if (loadState.refresh is LoadState.NotLoading && adapter.itemCount > 0) {
                    binding.listView.visibility = View.VISIBLE
                }

                // Handle error
                if (loadState.refresh is LoadState.Error || loadState.prepend is LoadState.Error) {
                    binding.refreshLayout.isRefreshing = false
                    setLoadingVisible(false)
                    val message =
                        ExceptionMessages.throwableMessage(((loadState.refresh as? LoadState.Error) ?: (loadState.prepend as LoadState.Error)).error)
                    binding.titleText.text = message
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.listView.visibility = View.GONE
                }
            }
        }
    }

    private fun navigateToCreatePost() {
        // copy fills the first two properties of a new CreatePostData by position with the
        // category and parent from the navigation arguments, and the shared view model carries
        // them to the create screen.
        createPostViewModel.postData = CreatePostData().copy(navArgs.forumCategory, navArgs.forumParent)
        findNavController().navigate(ForumFragmentDirections.actionToDefault())
    }

    /**
     * Does nothing if no post has been chosen through the options button.
     */
    private fun navigateToEditPost() {
        postViewModel.selectedPost?.let { post ->
            findNavController().navigate(ForumFragmentDirections.actionToEditPost(post))
        }
    }

    private fun fetchPosts() {
        // The loading bar shows only until observeLoadStates sets isEditMode after the first page
        // is complete.
        if (!postViewModel.isEditMode) {
            setLoadingVisible(true)
        }
        // Refresh, retry and a finished delete all come back here to reload with the same user
        // email and category id.
        postViewModel.setForumPostQuery(
            SessionManager(requireContext()).getUser().email,
            categoryId = navArgs.forumCategory.id
        )
    }


    private fun setupViews() {
        // The footer shows the append state, and its retry goes to adapter.retry to repeat the
        // failed page load.
        binding.listView.adapter = adapter.withLoadStateFooter(
            footer = LoadMoreAdapter(adapter::retry)
        )
        observeLoadStates()
        observeViewModel()
    }

    /**
     * showKeypad is true from the message button and false from an item tap, and the Post is put
     * under the key "post", which requires it to be parcelable or serializable.
     */
    private fun startCommentActivity(post: Post, showKeypad: Boolean) {
        val intent = Intent(requireContext(), ForumCommentActivity::class.java)
        intent.putExtra("post", post)
        intent.putExtra("show_keypad", showKeypad)
        startActivity(intent)
    }

    private fun observeViewModel() {
        adapter.onImageClick.observe(viewLifecycleOwner) { forumPost ->
            val url = forumPost.post.image
            if (url != null) {
                findNavController().navigate(ForumFragmentDirections.actionToFullScreenImage(url))
            }
        }

        adapter.onItemClick.observe(viewLifecycleOwner) { forumPost ->
            val sessionManager = SessionManager(requireContext())
            // Viewing a post requires sign-in; otherwise a login prompt anchored on rootLayout is
            // shown.
            if (sessionManager.isSignedIn()) {
                startCommentActivity(forumPost.post, false)
            } else {
                LoginPromptDialog(
                    requireContext(),
                    "Kindly Login to view post",
                    binding.rootLayout
                ).show()
            }
        }

        // Opens the comment screen with the keypad requested.
        adapter.onMessageClick.observe(viewLifecycleOwner) { post ->
            startCommentActivity(post, true)
        }

        // The post is stored before the sheet opens, because the edit and delete handlers read
        // selectedPost when the sheet signals back.
        adapter.onOptionClick.observe(viewLifecycleOwner) { forumPost ->
            postViewModel.selectedPost = forumPost.post
            CommentOptionsSheet().show(childFragmentManager, "")
        }

        // Hands the URL to another app through ACTION_VIEW.
        adapter.onYoutubeUrlClick.observe(viewLifecycleOwner){url->
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        }

        adapter.onYoutubeClick.observe(viewLifecycleOwner){youtube->
            findNavController().navigate(ForumFragmentDirections.actionToYoutubeFragment(youtube))
        }

    }

    private fun setupClickListeners() {
        binding.menuButton.setOnClickListener() {
            findNavController().navigateUp()
        }


        binding.logoImage.setOnClickListener() {
            findNavController().navigate(ForumFragmentDirections.actionToAddComment())
        }


        // Hiding contentLayout clears any earlier error before the reload.
        binding.refreshLayout.setOnRefreshListener {
            binding.contentLayout.visibility = View.GONE
            fetchPosts()
        }

        binding.retryButton.setOnClickListener {
            binding.contentLayout.visibility = View.GONE
            fetchPosts()
        }

        binding.actionButton.setOnClickListener {
            if (SessionManager(requireContext()).isSignedIn()) {
                navigateToCreatePost()
            } else {
                LoginPromptDialog(
                    requireContext(),
                    "Kindly Login to create post",
                    binding.rootLayout
                ).show()
            }
        }
    }

    private fun observeData() {
        bindViewModel(postViewModel)

        // collectLatest cancels a pending submitData when newer PagingData arrives, and the
        // spinner stops once data is submitted.
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.forumPostFlow.collectLatest { pagingData ->
                adapter.submitData(pagingData)
                binding.refreshLayout.isRefreshing = false
            }
        }

        // A second source of PagingData, passed through submitPagingData, so whichever source
        // emits last replaces the adapter's contents.
        postViewModel.forumPostPagingData.observe(viewLifecycleOwner) { c ->
            submitPagingData(c)
        }

        // Each emission shows the success snackbar and reloads the list.
        postViewModel.deleteState.observe(viewLifecycleOwner){
            showSuccessSnackbar("Post Deleted Successfully", binding.guideline)
            fetchPosts()
        }

        // The sheet reports the chosen action through a signal on its companion, and only EDIT and
        // DELETE are handled here.
        CommentOptionsSheet.postActionSignal.observe(viewLifecycleOwner) {
            when(it){
                CommentOptionsSheet.Companion.Action.EDIT->{
                    navigateToEditPost()
                }
                CommentOptionsSheet.Companion.Action.DELETE->{
                    confirmDeletePost()
                }
                else-> {}
            }
        }
    }


    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout for signed-out users.
     */
    private fun updateCreateButton() {
        if (SessionManager(requireContext()).isSignedIn()) {
            binding.logoImage.visibility = View.VISIBLE
        } else {
            binding.logoImage.visibility = View.INVISIBLE
        }
    }



    /**
     * The confirm callback deletes only if a post is still selected, and the cancel callback does
     * nothing.
     */
    private fun confirmDeletePost() {
        showDialog(
            "Delete Post",
            "Are you sure you want to delete this post",
            requireContext(),
            "Delete",
            "Cancel",
            {
                postViewModel.selectedPost?.let { post ->
                    val body = DeleteForumPostBody(post.id, "", false)
                    postViewModel.deleteForumPost(body)
                }
            },
            {}, true
        )
    }

    /**
     * Hides the bar with GONE, so it takes no space while not shown.
     */
    private fun setLoadingVisible(toShow: Boolean) {
        if (toShow) {
            binding.loadingBar.visibility = View.VISIBLE
        } else {
            binding.loadingBar.visibility = View.GONE
        }
    }

    /**
     * Runs on the fragment's lifecycleScope rather than the view's, and calls notifyDataSetChanged
     * after submitData returns so that every row is redrawn.
     */
    private fun submitPagingData(c: PagingData<ForumPost>) {
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(c)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Puts the category's content in footerText and sets the create button's visibility from the
     * sign-in state when the view is created.
     */
    private fun bindContent() {
        binding.footerText.text = navArgs.forumCategory.content
        updateCreateButton()
    }
}
