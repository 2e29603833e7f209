/*
 * A book search screen. Typed text is debounced and handed to the view model, whose paged
 * suggestions fill a paging adapter in the result layout. The view model's results list fills a
 * separate list in the recent layout. setupViews starts on the recent layout and asks for the
 * latest data, and the first suggestions emission switches to the result layout. Tapping an item
 * opens a preview or a buy screen depending on its downl value. The text watcher is attached in
 * onStart, after onViewCreated has wired the observers, and each new watcher replaces the one
 * before it.
 */
package com.example.tolu.v2.ui.book

import app.adapter.BookSearchAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.library.HiltBookSearchFragment
import com.example.tolu.R
import com.example.tolu.v2.data.model.BookSearch
import app.common.LoadMoreAdapter
import app.common.invokeAction
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchResultsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.snackbar.loadImageWithFallback
import app.ui.snackbar.setupAdapter

@AndroidEntryPoint
class BookSearchFragment : HiltBookSearchFragment() {

    /**
     * Assigned in onCreateView and read by every other method, so touching it before then throws,
     * as lateinit does.
     */
    lateinit var binding: SearchResultsBinding

    private val viewModel: BookSearchViewModel by viewModels()
    /**
     * A fresh adapter is made for each view, and setupAdapter attaches its observers to that
     * instance.
     */
    lateinit var adapter: BookSearchAdapter
    /**
     * Each keystroke cancels the pending job, so a search runs only once the text has stayed
     * unchanged for this long.
     */
    val debounceMillis = 500L
    private var searchJob: Job? = null
    /**
     * Kept so that addSearchWatcher can detach the previous watcher, because onStart can run more
     * than once for the same view.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SearchResultsBinding.inflate(inflater, container, false)
        adapter = BookSearchAdapter()
        return binding.root
    }


    /**
     * Text is restored in setupViews before onStart adds the watcher, so on first creation setText
     * does not start a search.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupAdapter()
        observeViewModel()
        setClickListeners()
    }

    override fun onStart() {
        super.onStart()
        addSearchWatcher()
    }

    private fun setupViews() {
        focusSearchField()
        showLoadingState()
        restoreSearchText()
    }

    private fun focusSearchField() {
        binding.searchInput.requestFocus()
        // requireContext inside the posted callback throws if the fragment has been detached
        // before the callback runs.
        binding.searchInput.postDelayed({
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 10)
    }

    private fun restoreSearchText() {
        // openBook stores the trimmed query before it leaves the screen, so the field is refilled
        // when the view is rebuilt.
        binding.searchInput.setText(viewModel.query)
    }

    private fun setupAdapter() {
        // The footer's retry calls the paging adapter's retry, which reloads a failed page.
        binding.resultsList.adapter = adapter.withLoadStateFooter(footer = LoadMoreAdapter(adapter::retry))
        observeLoadStates()
        observeClicks()
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)
        // collectLatest cancels an unfinished submitData when new paging data arrives. Each
        // emission also switches from the recent layout to the result layout.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.suggestions.collectLatest {
                binding.recentLayout.visibility = View.GONE
                binding.resultLayout.visibility = View.VISIBLE
                adapter.submitData(it)
            }
        }
        // The view model's results drive the list in the recent layout, and an empty list shows
        // noRecentText instead.
        invokeAction(viewModel.results, viewLifecycleOwner) {
            showResults(it)

        }
    }


    /**
     * The binder and click handler index the same list by position, and a click here opens the
     * item without calling saveSearch.
     */
    private fun showRecentSearches(searches: List<BookSearch>) {
        binding.recentRecyclerView.setupAdapter(
            context = requireContext(),
            items = searches,
            layoutId = R.layout.search_list_item,
            viewIds = listOf(R.id.image, R.id.title, R.id.location),
            onBind = { views, pos ->
                val image = views[R.id.image] as ImageView
                val title = views[R.id.title] as TextView
                val location = views[R.id.location] as TextView

                val book = searches[pos]

                loadImage(image, book.image_url)
                setTitleText(title, book.title)
                setLocationText(location, book.location)
            },
            onCLick = { pos ->
                val selected = searches[pos]
                openBook(selected)
            }
        )
    }


    private fun showResults(books: List<BookSearch>) {
        if (books.isEmpty()) {
            binding.noRecentText.visibility = View.VISIBLE
            binding.recentRecyclerView.visibility = View.GONE
        } else {
            binding.noRecentText.visibility = View.GONE
            binding.recentRecyclerView.visibility = View.VISIBLE
            showRecentSearches(books)
        }
    }

    private fun observeClicks() {
        // Paged results are saved through saveSearch before navigation, unlike taps in the recent
        // list.
        invokeAction(adapter.selectionHandler, viewLifecycleOwner) {
            selectBook(it)
            openBook(it)
        }
    }

    /**
     * The recent layout stays visible until suggestions first emits.
     */
    private fun showLoadingState() {
        binding.recentLayout.visibility = View.VISIBLE
        binding.resultLayout.visibility = View.GONE
        refresh()
    }

    private fun setClickListeners() {
        binding.backButton.setOnClickListener { onBackClicked() }
        // A tap on the overlay only opens the confirmation dialog, and any action happens on Yes.
        binding.overlay.setOnClickListener { onClearClicked() }
    }

    private fun onBackClicked() {
        findNavController().popBackStack()
    }

    private fun onClearClicked() {
        showDeleteDialog()
    }

    private fun loadImage(image: ImageView, image_url: String) {
        image.loadImageWithFallback(image_url, requireContext())
    }

    private fun setTitleText(title: TextView, title_value: String) {
        title.text = title_value
    }

    private fun setLocationText(txtLocation: TextView, exam_parent: String) {
        // For example, "Shelf A" is shown as "Location: Shelf A".
        txtLocation.text = "Location: $exam_parent"
    }

    private fun selectBook(item: BookSearch) {
        viewModel.saveSearch(item)
    }

    private fun openBook(item: BookSearch) {
        // Only "no" and "yes" navigate, and any other value does nothing. Both branches send the
        // same extras and differ only in the activity they start.
        if (item.downl == "no") {
            viewModel.query = binding.searchInput.text.toString().trim()
            val intent = Intent(requireContext(), AboutBookPreviewActivity::class.java)
            intent.putExtra("isStore", false)
            intent.putExtra("location", item.location)
            intent.putExtra("id1", item.id1)
            intent.putExtra("cat", item.cat)
            startActivity(intent)
        } else if (item.downl == "yes") {
            viewModel.query = binding.searchInput.text.toString().trim()
            val intent = Intent(requireContext(), AboutBookBuyActivity::class.java)
            intent.putExtra("isStore", false)
            intent.putExtra("location", item.location)
            intent.putExtra("id1", item.id1)
            intent.putExtra("cat", item.cat)
            startActivity(intent)
        }
    }


    private fun observeLoadStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->

                if (loadStates.prepend is LoadState.NotLoading && loadStates.prepend.endOfPaginationReached) {
                    binding.progressBar.visibility = View.GONE
                }

                // The empty message appears only when append has reached its end and the adapter
                // holds no items. For input "  dune " it reads "No search result for dune".
                if (loadStates.append is LoadState.NotLoading) {
                    if (loadStates.append.endOfPaginationReached) {
                        if (adapter.itemCount < 1) {
                            binding.emptyState.visibility = View.VISIBLE
                            binding.emptyState.text =
                                "No search result for ${binding.searchInput.text.toString().trim()}"
                            binding.resultsList.visibility = View.GONE
                        } else {
                            binding.emptyState.visibility = View.GONE
                            binding.resultsList.visibility = View.VISIBLE
                        }
                    }
                }

                val errorState = loadStates.prepend as? LoadState.Error
            }
        }
    }

    /**
     * Yes dismisses the dialog and then calls fetchBooks, No only dismisses it, and setCancelable
     * lets back or an outside tap close it.
     */
    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        // Inflated without a parent because the dialog supplies its own container.
        val dialogLayout = inflater.inflate(R.layout.delete_recent_search_popup, null)
        builder.setView(dialogLayout)

        val bodyText = dialogLayout.findViewById<View>(R.id.body) as TextView
        val btnNo = dialogLayout.findViewById<Button>(R.id.main_activity_confirm_no_but)
        val btnYes = dialogLayout.findViewById<Button>(R.id.main_activity_confirm_yes_but)

        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        // The body text is set after show, from a string resource.
        bodyText.text = getString(R.string.comment_data)

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        btnYes.setOnClickListener {
            dialog.dismiss()
            viewModel.fetchBooks()

        }
    }

    private fun addSearchWatcher() {
        // Without this removal, every onStart would stack another watcher, and each keystroke
        // would launch several searches.
        searchWatcher?.let { binding.searchInput.removeTextChangedListener(it) }
        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancel previous query
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    val keyword = s.toString() // capture text snapshot
                    // Debounce typing before searching
                    kotlinx.coroutines.delay(debounceMillis)
                    // Typing "a" then "ab" within the delay cancels the job for "a", so only "ab"
                    // is saved. Whitespace-only text counts as non-empty and is searched as typed.
                    if (keyword.isNotEmpty()) {
                        // This spinner is hidden again in observeLoadStates once the first page
                        // has settled (its prepend reports the end; a refresh never does).
                        binding.progressBar.visibility = View.VISIBLE
                        // FETCH RESULTS
                        viewModel.saveQuery(keyword)
                    } else {
                        // CLEAR RESULTS
                        adapter.submitData(PagingData.empty())
                        // Clears the no-result message left over from the previous search.
                        binding.emptyState.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // intentionally left blank

            }
        }.also { searchWatcher = it })
    }

    /**
     * Called only from showLoadingState, which runs once per view.
     */
    private fun refresh() {
        viewModel.fetchLatest()
    }


}
