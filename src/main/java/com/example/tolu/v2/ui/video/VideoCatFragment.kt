/*
 * Shows a two-column grid of videos and audio items held by an activity-scoped view model, filters
 * it from a toolbar search box, and opens the tapped item in one of four player activities. The
 * view model fills its arrays and copies them into parallel lists; the adapter shows the title and
 * image URL lists, and a tap reads every list at the same position to build a Video. Each search
 * keystroke first restores the full lists and then filters them, so results never narrow from a
 * previous query. View-model state is saved with the fragment and restored in onCreate only when
 * there is saved state.
 */
package com.example.tolu.v2.ui.video

import app.adapter.CategoryVideoAdapter
import app.binding.ToolbarViewModelBinding
import app.common.getScreenWidth
import app.dialog.GridSpacingItemDecoration
import androidx.navigation.fragment.findNavController
import app.ui.login.VideoListViewModel

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.example.tolu.R
import com.example.tolu.v2.data.model.entities.Video

class VideoCatFragment: VideoCatFragmentBase(), SearchView.OnQueryTextListener, CategoryVideoAdapter.VideoClickListener{

    private val viewModel: VideoListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, so nothing is restored; restoring into the
        // activity-scoped model brings back what onSaveInstanceState saved.
        savedInstanceState?.let { viewModel.restoreState() }
    }

    private fun refreshAdapterData() {
        // Reads the view model's current, possibly filtered, lists; a null list throws here
        // instead of reaching the adapter.
        val t = viewModel.titleList!!
        val i = viewModel.imageUrlList!!
        adapter.replaceItems(t, i)
    }

    // Creates the list adapter
    private fun initAdapter(titleList: ArrayList<String>, imageUrlList: ArrayList<String>) {
        // Passing this as the listener routes taps back to onItemClicked and onPlay.
        adapter = CategoryVideoAdapter(titleList, imageUrlList, this)
    }

    private fun openVideo(video: Video) {
        // Two fields choose one of four activities: "video" picks the video players and any other
        // value picks the audio players, then id2 "0" picks the single player and any other id2
        // picks the playlist. For example, video "video" with id2 "7" opens PlaylistVideoActivity.
        if (video.video == "video"){
            if (video.id2 == "0"){
                val intent = Intent(requireContext(), SingleVideoActivity::class.java)

                intent.putExtra("video", video)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), PlaylistVideoActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            }
        } else {
            if (video.id2 == "0"){
                val intent = Intent(requireContext(), SingleAudioActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), PlaylistAudioActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            }
        }
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ToolbarViewModelBinding
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Shadows the parameter with the activity's inflater, and that same inflater is what the
        // super call below receives.
        val inflater = requireActivity().menuInflater

        inflater.inflate(R.menu.menu_main, menu)

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem= menu.findItem(R.id.search)
        // The cast succeeds only if menu_main has an item with id search whose action view is a
        // SearchView.
        val searchView = searchItem.actionView as SearchView

        searchView.setSearchableInfo(
            searchManager
                .getSearchableInfo(requireActivity().componentName)
        )

        searchView.setIconifiedByDefault(true)

        val searchCloseButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        val searchCloseIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_black_24)
        searchCloseButton.setImageDrawable(searchCloseIcon)

        val searchButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_24dp)
        searchButton.setImageDrawable(searchIcon)

        searchButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN)

        val searchEditText = searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setHintTextColor(ContextCompat.getColor(this.requireContext(), R.color.white_overlay))
        searchEditText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.white))
        searchEditText.hint = "Search.."
        searchEditText.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.cardview_dark_background))

        searchView.setOnQueryTextListener(this)

        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_cat, container, false)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Without this the fragment never gets onCreateOptionsMenu, so the search box would not be
        // built.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onItemClicked(view: View) {
        // Turns the tapped view back into the adapter position that indexes the same lists the
        // adapter shows.
        val itemPosition = binding.recyclerView.getChildAdapterPosition(view)
        openItem(itemPosition)
    }

    override fun onPlay(position: Int) {
        openItem(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewModel.saveState()
    }

    private fun openItem(itemPosition: Int) {
        // Every list is read at one index, so all of them must stay in the same order and length
        // as titleList and imageUrlList. Otherwise the Video mixes fields from different items or
        // the index is out of range.
        val id = viewModel.idList!![itemPosition]
        val id1 = viewModel.id1List!![itemPosition]
        val title = viewModel.titleList!![itemPosition]
        val category = viewModel.categoryList!![itemPosition]
        val author = viewModel.authorNameList!![itemPosition]
        val authorEmail = viewModel.authorEmailList!![itemPosition]
        val price = viewModel.priceList!![itemPosition]
        val length = viewModel.lengthList!![itemPosition]
        val description = viewModel.descriptionList!![itemPosition]
        val video = viewModel.videoList!![itemPosition]
        val filetype = viewModel.filetypeList!![itemPosition]
        val id2 = viewModel.id2List!![itemPosition]
        val link = viewModel.linkList!![itemPosition]
        val cat = viewModel.catList!![itemPosition]
        val created = viewModel.createdList!![itemPosition]
        val imageUrl = viewModel.imageUrlList!![itemPosition]
        val videoUrl = viewModel.videoUrlList!![itemPosition]

        val selectedVideo = Video(
            0, id, id1, title, category, author, authorEmail, price, length,
            description, video, filetype, id2, link, cat, created, imageUrl, videoUrl
        )

        this.openVideo(selectedVideo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.closeButton.setOnClickListener(::navigateBack)

        // Fill must come before copy, and both before titleList and imageUrlList are read, or the
        // lists are stale or null.
        viewModel.fillValueArrays()
        viewModel.copyArraysToLists()

        val t = viewModel.titleList!!
        val i = viewModel.imageUrlList!!

        initAdapter(t, i)

        // Sets up the recycler view
        setupRecyclerView()
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }


    private fun setupRecyclerView() {
        // Integer division truncates, so a width of 1085 gives a spacing of 108.
        val largePadding = getScreenWidth() / 10
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                largePadding,
                false
            )
        )
        binding.recyclerView.setHasFixedSize(false)
        // The span count of 2 matches the 2 given to the spacing decoration.
        binding.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 2))
        binding.recyclerView.adapter = adapter
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Resets the lists to the full data before each filter, so the text always filters every
        // item rather than the last result.
        viewModel.copyArraysToLists()
        if (newText != "") {
            viewModel.filterByText(newText!!)
            refreshAdapterData()
        } else {
            // Empty text leaves the full lists from the copy above in place.
            refreshAdapterData()
        }
        // False lets the SearchView also run its default handling, such as showing suggestions.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // True marks the submit as handled, so the SearchView does not run its default submit
        // action; filtering already happened while typing.
        return true
    }

    /**
     * Set by initAdapter in onViewCreated before setupRecyclerView attaches it; refreshAdapterData
     * before then throws.
     */
    lateinit var adapter: CategoryVideoAdapter
}
