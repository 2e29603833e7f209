/*
 * Shows the posts of one forum parent in a paged list, with a grid of its categories above, and
 * routes list actions to navigation, dialogs or view-model calls. onViewCreated registers the
 * view-model observers, binds the parent's text, requests categories, attaches the adapter and its
 * load-state collector, sets the post query, then wires the buttons. Paged data reaches the
 * adapter from two sources, forumPostFlow and forumPostPagingData. The option click stores
 * postViewModel.selectedPost, and the edit and delete paths later read it from there.
 */
package com.example.tolu.v2.ui.forum

import app.forum.adapter.ForumPostAdapter
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.example.tolu.R
import com.example.tolu.v2.data.model.CreatePostData
import com.example.tolu.v2.data.model.ForumCategory
import com.example.tolu.v2.data.model.ForumPost
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import app.binding.FragmentParentForumBinding
import app.dialog.GridSpacingItemDecoration
import forum.CommentOptionsSheet
import app.base.HiltParentForumFragment
import app.base.ParentForumFragmentArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.snackbar.setupGridAdapter
import app.common.LoadMoreAdapter
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.dpToPx
import app.common.observeAction
import app.common.showDialog
import app.common.throwableMessage

class ParentForumFragment : HiltParentForumFragment() {

    /**
     * Supplies forumParent, whose id scopes both the category and the post queries, and which is
     * forwarded when creating a post or opening a category.
     */
    private val navArgs: ParentForumFragmentArgs by navArgs()

    private val postViewModel by viewModels<PostViewModel>()

    val createPostViewModel by activityViewModels<CreatePostViewModel>()

    /**
     * Created in onCreateView with the post view model, so every method that touches it depends on
     * onCreateView having run first.
     */
    lateinit var adapter: ForumPostAdapter

    lateinit var binding: FragmentParentForumBinding

    private fun collectPosts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous state's handling when a newer one arrives. The
            // checks below are independent, so one state can hide the loader, update
            // visibility and show an error together.
            adapter.loadStateFlow.collectLatest { loadState ->
                // Hide the loading indicators once the first page has settled
                val refreshDone =
                    loadState.prepend is LoadState.NotLoading && loadState.prepend.endOfPaginationReached
                // Resets the edit flags. With isEditMode set to true, later loadPosts calls skip
                // the central loading bar and leave the progress display to the swipe spinner.
                if (refreshDone) {
                    setLoadingOf(false)
                    postViewModel.isEditing = false
                    postViewModel.isEditMode = true
                    binding.swipeRefresh.isRefreshing = false
                }
                val loadMoreDone =
                    loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached
                if (loadMoreDone) {
                    // For example, if the append end is reached with 0 items, the list is hidden
                    // and the empty title is shown. With 3 items the list is shown and the empty
                    // title is hidden.
                    if (adapter.itemCount < 1) {
                        binding.recycler.visibility = View.GONE
                        binding.emptyTitle.visibility = View.VISIBLE
                        binding.swipeRefresh.isRefreshing = false
                    } else {
                        binding.recycler.visibility = View.VISIBLE
                        binding.emptyTitle.visibility = View.GONE
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
                // Shows the list again after a refresh that produced items, without changing
                // emptyTitle.
                if (loadState.refresh is LoadState.NotLoading && adapter.itemCount > 0) {
                    binding.recycler.visibility = View.VISIBLE
                }
                // A refresh error replaces the list with errorLayout. The retry button and swipe
                // refresh hide errorLayout again before reloading.
                if (loadState.refresh is LoadState.Error) {
                    setLoadingOf(false)
                    val errorMessage =
                        throwableMessage((loadState.refresh as LoadState.Error).error)
                    binding.errorText.text = errorMessage
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.recycler.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }


    private fun createPost() {
        // Starts from a default CreatePostData with only forumParent filled in. The data is stored
        // in the activity-scoped view model so the next destination in the same activity can read
        // it.
        val data = CreatePostData().copy(forumParent = navArgs.forumParent)
        createPostViewModel.postData = data
        val action = ParentForumFragmentDirections.toBlankAction()
        findNavController().navigate(action)
    }

    private fun navigateToEdit() {
        // Does nothing when no post has been selected through the options sheet.
        val post = postViewModel.selectedPost
        post?.let {
            val action = ParentForumFragmentDirections.toEditPost(it)
            findNavController().navigate(action)
        }
    }

    private fun loadCurrentUser() {
        // Only requests this parent's categories. The result arrives through categoriesState,
        // which calls setupCategories.
        postViewModel.loadCategories(navArgs.forumParent.id)
    }

    private fun loadPosts() {
        // The loading bar appears only before the first settled load. After that, collectPosts has
        // set isEditMode to true.
        if (!postViewModel.isEditMode) setLoadingOf(toShow = true)
        // Changes only the query. New data is handed to the adapter by the collectors registered
        // in observeUiState.
        postViewModel.setForumPostQuery(
            buyerEmail = SessionManager(requireContext()).getUser().email,
            parentId = navArgs.forumParent.id
        )
    }

    private fun setupRecycler() {
        // The footer shows append progress and calls adapter.retry when a page load fails.
        binding.recycler.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))
        collectPosts()
        observeData()
    }

    private fun startPostDetail(post: Post, showKeyPad: Boolean) {
        val intent = Intent(requireContext(), ForumCommentActivity::class.java)
        // The comment screen receives the post and whether to open the keyboard under these two
        // keys.
        intent.putExtra("post", post)
        intent.putExtra("show_keypad", showKeyPad)
        startActivity(intent)
    }

    private fun observeData() {
        adapter.onImageClick.observeAction(viewLifecycleOwner) {
            // Images with a null url are ignored.
            it.post.image?.let { url ->
                findNavController().navigate(
                    ParentForumFragmentDirections.toFullScreenImage(
                        url
                    )
                )
            }
        }
        adapter.onItemClick.observeAction(viewLifecycleOwner) { forumPost ->
            val sm = SessionManager(requireContext())
            // Signed-out users get a login prompt instead of the post detail.
            if (sm.isSignedIn()) startPostDetail(forumPost.post, false)
            else LoginPromptDialog(
                requireContext(),
                "Kindly Login to view post",
                binding.rootLayout
            ).show()
        }
        adapter.onMessageClick.observeAction(viewLifecycleOwner) {
            // Opens the same detail screen with the keyboard requested. This path makes no sign-in
            // check.
            startPostDetail(post = it, true)
        }
        adapter.onOptionClick.observeAction(viewLifecycleOwner) { forumPost ->
            postViewModel.selectedPost = forumPost.post
            CommentOptionsSheet().show(childFragmentManager, "")
        }
        adapter.onYoutubeUrlClick.observeAction(viewLifecycleOwner) { url ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
        adapter.onYoutubeClick.observeAction(viewLifecycleOwner) {
            val action = ParentForumFragmentDirections.toYoutube(it)
            findNavController().navigate(action)
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.filterButton.setOnClickListener {
            val action = ParentForumFragmentDirections.toBlankActionAlt()
            findNavController().navigate(action)
        }
        binding.retryButton.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            // Hides the error panel and reruns the same query for this parent.
            loadPosts()
        }
        binding.swipeRefresh.setOnRefreshListener {
            binding.errorLayout.visibility = View.GONE
            loadPosts()
        }
        binding.addPostButton.setOnClickListener {
            val sm = SessionManager(requireContext())
            // Signed-out users get a login prompt instead of the create flow.
            if (sm.isSignedIn()) createPost()
            else LoginPromptDialog(
                requireContext(),
                "Kindly Login to create post",
                binding.rootLayout
            ).show()
        }
    }

    private fun observeUiState() {
        bindViewModel(postViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.forumPostFlow.collectLatest { pagingData ->
                binding.swipeRefresh.isRefreshing = false
                adapter.submitData(pagingData)
            }
        }
        // Second route for paged data, handled by submitPagingData on the fragment's own lifecycle
        // scope.
        postViewModel.forumPostPagingData.observeAction(viewLifecycleOwner) {
            submitPagingData(it)
        }
        postViewModel.deleteState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar("Post Deleted Successfully", binding.snackbarAnchor)
            // After a successful delete, reloads the same query so the removed post disappears.
            loadPosts()
        }
        CommentOptionsSheet.postActionSignal.observeAction(viewLifecycleOwner) {
            when (it) {
                // The sheet's signal is a companion-level stream, so any action emitted while this
                // view is alive is handled here. Other actions are ignored.
                CommentOptionsSheet.Companion.Action.DELETE -> showDeleteDialog()
                CommentOptionsSheet.Companion.Action.EDIT -> navigateToEdit()
                else -> {}
            }
        }
        postViewModel.categoriesState.observeAction(viewLifecycleOwner) {
            setupCategories(it.data)
        }
    }

    private fun updateCreateButton() {
        // Toggles filterButton, not addPostButton. INVISIBLE keeps its layout space when the user
        // is signed out.
        if (SessionManager(requireContext()).isSignedIn())
            binding.filterButton.visibility = View.VISIBLE
        else
            binding.filterButton.visibility = View.INVISIBLE
    }

    private fun showDeleteDialog() {
        showDialog(
            "Delete Post",
            "Are you sure you want to delete this post",
            requireContext(),
            "Delete",
            "Cancel",
            {
                // The confirm action deletes whichever post is currently selected, and does
                // nothing if none is.
                postViewModel.selectedPost?.let { post ->
                    val body = DeleteForumPostBody(post.id, "", false)
                    postViewModel.deleteForumPost(body)
                }
            },
            {},
            true
        )
    }


    private fun setLoadingOf(toShow: Boolean) {
        if (toShow) binding.loadingBar.visibility = View.VISIBLE
        else binding.loadingBar.visibility = View.GONE
    }

    private fun setupCategories(categories: List<ForumCategory>) {
        // Lays the categories out in four columns with 8dp spacing. Each cell binds the
        // content_text and card views by id.
        binding.categoryRecycler.setupGridAdapter(
            GridSpacingItemDecoration(4, 8.dpToPx(requireContext()), false),
            4,
            requireContext(),
            categories,
            R.layout.item_category,
            listOf(R.id.content_text, R.id.card),
            { views, pos ->
                val textView = views[R.id.content_text] as TextView
                val card = views[R.id.card] as ConstraintLayout
                val category = categories[pos]
                textView.text = category.content
                // The stored colour has no leading '#', so for example "FF5722" becomes "#FF5722".
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
                card.setBackgroundColor(Color.parseColor("#${category.colour}"))
            },
            { position ->
                val args = ParentForumFragmentDirections.toCategoryForum(
                    navArgs.forumParent,
                    categories[position]
                )
                // Opens the category screen with both the parent and the tapped category.
                findNavController().navigate(args)
            }
        )
    }


    private fun submitPagingData(c: PagingData<ForumPost>) {
        // Runs on the fragment's lifecycle scope, not the view's. submitData suspends while this
        // PagingData is in use, so notifyDataSetChanged runs only once that call returns.
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(c)
            adapter.notifyDataSetChanged()
        }
    }

    private fun bindPostContent() {
        // Shows the parent's own text above the category grid.
        binding.content.text = navArgs.forumParent.content
        updateCreateButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentForumBinding.inflate(inflater, container, false)
        // Reset each time the view is created, before the adapter is built on this view model.
        postViewModel.pendingFlag = false
        adapter = ForumPostAdapter(postViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before loadPosts sets the query, so the resulting data and
        // states are not missed.
        observeUiState()
        bindPostContent()
        loadCurrentUser()
        setupRecycler()
        loadPosts()
        setupClickListeners()
    }

}
