/*
 * Runs the forum's main screen: a paged list of posts with a load-more footer, a grid of forum
 * categories, pull-to-refresh and a retry header. On view creation it registers observers,
 * requests categories, attaches the post adapter and footer, starts the post query for the user's
 * email, then sets click handlers. The adapter's paging load states decide what shows: progress
 * bar, refresh spinner, list, empty text or error header. Adapter click events lead to navigation,
 * the comment activity, a browser or the options sheet. The sheet's EDIT/DELETE choice acts on the
 * post kept in postViewModel.selectedPost.
 */
package com.example.tolu.v2.ui.forum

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
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import app.forum.adapter.ForumPostAdapter
import app.base.BaseMainForumFragment
import app.binding.RefreshableListBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.CreatePostData
import com.example.tolu.v2.data.model.ForumParent
import com.example.tolu.v2.data.model.ForumPost
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import app.common.ExceptionMessages
import app.common.LoadMoreAdapter
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.dpToPx
import app.common.observeAction
import app.common.showDialog
import app.dialog.GridSpacingItemDecoration
import forum.CommentOptionsSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.snackbar.setupGridAdapter

class MainForumFragment : BaseMainForumFragment() {

    /**
     * Both lateinit fields are set in onCreateView, which runs before onViewCreated and every
     * helper that reads them.
     */
    lateinit var binding: RefreshableListBinding
    lateinit var adapter: ForumPostAdapter
    private val postViewModel: PostViewModel by viewModels()
    /**
     * Scoped to the activity, so draft post data and categories put here outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    val createPostViewModel: CreatePostViewModel by activityViewModels()


    /**
     * Collection is tied to the view lifecycle, and collectLatest drops a half-handled state once
     * a newer one arrives.
     */
    private fun observeLoadStates(footer: LoadMoreAdapter) {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                footer.loadState = loadStates.append
                // The first page has settled: a refresh never reports its end, its prepend does
                if (loadStates.prepend is LoadState.NotLoading &&
                    loadStates.prepend.endOfPaginationReached
                ) {
                    // Refresh completed
                    setLoadingVisible(false)
                    // After the first page settles, isEditMode is true, so later loadPosts calls
                    // from refresh, retry or delete skip the full progress bar.
                    postViewModel.isEditing = false
                    postViewModel.isEditMode = true
                    binding.refreshLayout.isRefreshing = false
                }

                // Check for append state
                if (loadStates.append is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached
                ) {

                    // Append end means every page is in. With 0 items the list is hidden and the
                    // status text shown; with 3 items the reverse.
                    binding.refreshLayout.isRefreshing = false
                    if (adapter.itemCount < 1) {
                        binding.gridList.visibility = View.GONE
                        binding.statusText.visibility = View.VISIBLE
                    } else {
                        binding.gridList.visibility = View.VISIBLE
                        binding.statusText.visibility = View.GONE
                    }
                }
                // Makes the list visible again once a refresh settles with items, for example
                // after an earlier refresh error hid it.
                if (loadStates.refresh is LoadState.NotLoading && adapter.itemCount > 0) {
                    binding.gridList.visibility = View.VISIBLE
                }

                // A refresh error hides the list and shows the error text in the header. The
                // refresh and retry handlers hide the header again before reloading.
                if (loadStates.refresh is LoadState.Error) {
                    binding.refreshLayout.isRefreshing = false
                    setLoadingVisible(false)
                    binding.emptyText.text =
                        ExceptionMessages.throwableMessage((loadStates.refresh as LoadState.Error).error)
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.gridList.visibility = View.GONE
                }

            }
        }
    }

    private fun startCreatePost() {
        // A new CreatePostData replaces any earlier draft left in the shared view model before the
        // create screen opens.
        createPostViewModel.postData = CreatePostData()
        findNavController().navigate(MainForumFragmentDirections.toBlankAction())
    }

    private fun openEditPost() {
        // Does nothing when no post was chosen from the options sheet.
        postViewModel.selectedPost?.let { post ->
            findNavController().navigate(MainForumFragmentDirections.toEditPost(post))
        }


    }


    private fun fetchPosts() {
        // The result comes back through parentsState, which observeViewModels turns into the
        // category grid.
        postViewModel.loadParents()
    }

    private fun loadPosts() {
        if (!postViewModel.isEditMode) {
            setLoadingVisible(true)
        }

        // The post query is keyed by the email of the user SessionManager returns. The refresh and
        // retry handlers and the delete observer call this again to reload.
        postViewModel.setForumPostQuery(SessionManager(requireContext()).getUser().email)

    }


    private fun setupViews() {
        // The footer shows append progress, and its retry calls back into the same paging adapter. It takes the
        // append state from loadStateFlow, in order: withLoadStateFooter's listener posts a state that comes
        // during a bind (Loading), which can land after a quick failure's Error and leave the spinner for good.
        val footer = LoadMoreAdapter(adapter::retry)
        // ConcatAdapter puts the footer after the last post, so append progress and retry show at
        // the end of the list.
        binding.gridList.adapter = ConcatAdapter(adapter, footer)
        observeLoadStates(footer)
        observeViewModel()

    }

    /**
     * show_keypad is true only from the message click, so the comment screen can open ready for
     * typing.
     */
    private fun openPostDetail(post: Post, showKeyPad: Boolean) {
        startActivity(Intent(requireContext(), ForumCommentActivity::class.java).apply {
            putExtra("post",post)
            putExtra("show_keypad",showKeyPad)
        })
    }

    private fun observeViewModel() {
        adapter.onImageClick.observeAction(
            viewLifecycleOwner
        ) {
            // Posts without an image do not navigate.
            it.post.image?.let { image ->
                findNavController().navigate(MainForumFragmentDirections.toFullScreenImage(image))
            }

        }
        adapter.onItemClick.observeAction(
            viewLifecycleOwner
        ) { post ->
            if (SessionManager(requireContext()).isSignedIn()) {
                // Opening a post needs a signed-in user; otherwise a login prompt is shown over
                // the root layout.
                openPostDetail(post.post,false)

            } else {
                val dialog = LoginPromptDialog(
                    requireContext(),
                    "Kindly Login to view post",
                    binding.rootLayout
                )
                dialog.show()
            }
        }
        adapter.onOptionClick.observeAction(viewLifecycleOwner) { p ->
            postViewModel.selectedPost = p.post
            val optionSheet = CommentOptionsSheet()
            optionSheet.show(parentFragmentManager, "")
        }
        adapter.onMessageClick.observeAction(viewLifecycleOwner){ post->
            openPostDetail(post,true)
        }
        // A plain URL opens outside the app, while a video id from onYoutubeClick goes to the
        // in-app YouTube destination.
        adapter.onYoutubeUrlClick.observeAction(viewLifecycleOwner) { url ->
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
            startActivity(browserIntent)
        }

        adapter.onYoutubeClick.observeAction(viewLifecycleOwner) { videoId ->
            findNavController().navigate(MainForumFragmentDirections.toYoutube(videoId))
        }
    }


    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            // Closes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }

        binding.avatarImage.setOnClickListener {
            findNavController().navigate(MainForumFragmentDirections.toBlankActionAlt())
        }

        binding.refreshLayout.setOnRefreshListener {
            // Hiding the header clears any shown refresh error before reloading. If the reload
            // fails again, observeLoadStates shows it again.
            binding.headerLayout.visibility = View.GONE
            loadPosts()
        }
        binding.retryButton.setOnClickListener {
            binding.headerLayout.visibility = View.GONE
            loadPosts()

        }

        binding.actionButton.setOnClickListener {
            if (SessionManager(requireContext()).isSignedIn()) {
                startCreatePost()
            } else {
                val dialog = LoginPromptDialog(
                    requireContext(),
                    "Kindly Login to create post",
                    binding.rootLayout
                )
                dialog.show()
            }
        }
    }

    private fun observeViewModels() {
        bindViewModel(postViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new PagingData from the query replaces the last one. collectLatest cancels the
            // earlier submitData so only the newest stream feeds the adapter.
            postViewModel.forumPostFlow.collectLatest {
                binding.refreshLayout.isRefreshing = false

                adapter.submitData(it)
            }
        }
        // After a successful delete the list is reloaded so the removed post goes away.
        postViewModel.deleteState.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar("Post Deleted Successfully",binding.topGuideline)
            loadPosts()
        }
        // A second source of paging data, handled by updatePagingData, which submits it and then
        // asks the adapter to refresh.
        postViewModel.forumPostPagingData.observeAction(
            viewLifecycleOwner
        ) { updatePagingData(it) }
        postViewModel.parentsState.observeAction(viewLifecycleOwner) { response ->
            createPostViewModel.categories = response.data
            showCategories(response.data)
        }
        // The signal lives on the sheet's companion object, so the choice made in any sheet
        // instance reaches this observer.
        CommentOptionsSheet.postActionSignal.observeAction(viewLifecycleOwner) {
            when (it) {
                CommentOptionsSheet.Companion.Action.EDIT -> {
                    openEditPost()
                }

                CommentOptionsSheet.Companion.Action.DELETE -> {
                    showDeleteConfirmation()
                }

                else -> {}

            }

        }


    }

    private fun updateCreateButton() {
        if (SessionManager(requireContext()).isSignedIn()) {
            binding.avatarImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the avatar's space in the layout, so the header does not shift when
            // signed out.
            binding.avatarImage.visibility = View.INVISIBLE

        }

    }

    private fun showDeleteConfirmation() {
        showDialog(
            "Delete Post",
            "Are you sure you want to delete this post",
            requireContext(),
            "Delete",
            "Cancel",
            {
                // The post is read when Delete is pressed, not when the dialog opens. If none is
                // selected, nothing is sent.
                postViewModel.selectedPost?.let { p ->
                    postViewModel.deleteForumPost(DeleteForumPostBody(p.id, "", false))
                }
            },
            {},
            true
        )
    }

    private fun setLoadingVisible(toShow: Boolean) {
        if (toShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun showCategories(categories: List<ForumParent>) {
        // 8 dp is turned into pixels for the current screen density before being used as the grid
        // gap.
        val spacing = 8.dpToPx(requireContext())

        val itemDecoration = GridSpacingItemDecoration(
            spanCount = 4,
            spacing = spacing,
            includeEdge = false // Set to true if you want spacing on edges
        )
        // A 4-column grid. Each cell shows the category content over its colour, written as hex
        // without '#'; for example "4CAF50" is parsed as "#4CAF50". Tapping a cell opens that
        // category's forum.
        binding.categoryRecycler.setupGridAdapter(
            itemDecoration,
            4,
            requireContext(),
            categories,
            R.layout.school_item,
            listOf(R.id.school, R.id.schoolLayout),
            { views, position ->
                val schoolTV = views[R.id.school] as TextView
                val img = views[R.id.schoolLayout] as ConstraintLayout
                val school = categories[position]
                schoolTV.text = school.content
                img.setBackgroundColor(Color.parseColor("#${school.colour}"))
            },
             { position ->
                findNavController().navigate(
                    MainForumFragmentDirections.toParentForum(
                        categories[position]
                    )
                )
            }

        )


    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's, and refreshes the adapter after
     * submitting.
     */
    private fun updatePagingData(pagingData: PagingData<ForumPost>) {
        lifecycleScope.launch {
            println("data => updateData")
            adapter.submitData(pagingData)
            adapter.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshableListBinding.inflate(inflater, container, false)
        postViewModel.pendingFlag = true
        // The adapter is built with the fragment's PostViewModel.
        adapter = ForumPostAdapter(postViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // YouTube player views kept in the view model are released with the view, so players from
        // this view do not keep running.
        this.postViewModel.collectedItems.forEach {
            it.youTubePlayerView.release()
        }
    }


    /**
     * Observers are registered before fetchPosts and loadPosts so their results are caught.
     * setupViews attaches the adapter and footer before the first query starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        fetchPosts()
        setupViews()
        loadPosts()
        setupClickListeners()
        updateCreateButton()
    }
}
