/*
 * Shows a paged list of the session user's past CBT results and reacts to the adapter's load
 * states to switch between progress bars, an empty-state message and an error layout with a retry
 * button. The first load asks the view model for page "1" by the user's email, and the view
 * model's paging flow is submitted to the adapter. Messages from the activity-scoped
 * MessageViewModel are treated as search queries and sent after a debounce delay. Tapping an item
 * stores it and fetches its result; when the result arrives, it is paired with the stored item and
 * opened in CbtHistoryActivity.
 */
package com.example.tolu.v2.ui.cbt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.binding.ProgressListBinding
import adapter.CbtHistoryAdapter
import app.cbt.fragments.InjectableCbtHistoryFragment
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.throwableMessage
import app.library.MessageViewModel
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.response.CbtHistory
import com.example.tolu.v2.ui.cbt.viewmodel.CbtHistoryViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CbtHistoryFragment : InjectableCbtHistoryFragment() {

    /**
     * Set in onCreateView together with adapter, so every other method relies on onCreateView
     * having run first.
     */
    lateinit var binding: ProgressListBinding

    lateinit var adapter: CbtHistoryAdapter

    /**
     * Item last tapped in the list, kept so the result that arrives later through resultsLiveData
     * can be paired with it.
     */
    var history: CbtHistory? = null

    /**
     * Pending debounced search; each new query cancels it, so only the last query within
     * debounceMillis reaches the view model.
     */
    private var searchJob: Job? = null
    private val historyViewModel by viewModels<CbtHistoryViewModel>()

    private val sharedViewModel: MessageViewModel by activityViewModels()

    /**
     * Delay in milliseconds before a search is sent, e.g. three messages 200 ms apart send only
     * the third, 500 ms after it arrives.
     */
    val debounceMillis = 500L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressListBinding.inflate(inflater, container, false)
        adapter = CbtHistoryAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its load-state collector are attached before loading starts, so the
        // states of the first load are observed.
        setupRecycler()
        observeState()
        loadHistoryIfEmpty()
        setupRetryButton()

    }
    private fun loadHistoryIfEmpty() {
        // Loading is skipped once the view model is marked pending, which happens when the first
        // page has settled (prepend reaches the end of pagination).
        if(!historyViewModel.isPending){
            val user = SessionManager(requireContext()).user
            val email = user.email
            setPagingVisible(true)
            historyViewModel.loadHistory(email, "1")
        }
    }
    private fun observeHistoryPages() {
        // Observe adapter load states
        viewLifecycleOwner.lifecycleScope.launch {
            // The work done for each state only sets views and flags, so each state's changes
            // finish before collectLatest moves on to the next one.
            adapter.loadStateFlow.collectLatest { states ->

                // Detect end of pagination
                val prependState = states.prepend
                // The first page has settled (a refresh never reports its end, its prepend does):
                // this hides both progress bars and marks the history as pending.
                if (prependState is LoadState.NotLoading && prependState.endOfPaginationReached) {
                    setPagingVisible(false)
                    binding.loadingBar.visibility = View.GONE
                    historyViewModel.isPending = true
                }
                val appendState = states.append
                if (appendState is LoadState.NotLoading && appendState.endOfPaginationReached) {
                    // An empty result after the last page swaps the list for the status layout,
                    // with a message that depends on whether the view model is in search mode.
                    if(adapter.itemCount < 1){

                        binding.statusLayout.visibility = View.VISIBLE
                        binding.itemList.visibility = View.GONE
                        val message = if(historyViewModel.isSearchMode) {
                            "No search result returned"
                        }else getString(R.string.label_empty_details)
                        binding.detailText.text = message
                    }else{
                        binding.statusLayout.visibility = View.GONE
                        binding.itemList.visibility = View.VISIBLE
                    }
                }

                // Refresh errors hide the paging bar and show the list layout holding the error
                // text and retry button.
                val state = states.refresh
                when (state) {
                    is LoadState.Error -> {
                        setPagingVisible(false)
                        val message = state.error.throwableMessage()
                        binding.nameText.text = message
                        binding.listLayout.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }
    private fun openResultScreen(resultData: ExamResultData) {
        val intent = Intent(requireContext(), CbtHistoryActivity::class.java)
        intent.putExtra("examResultData", resultData)
        startActivity(intent)
    }

    private fun setupRecycler() {
        // The footer gets adapter::retry so a failed page load can be retried from the end of the
        // list.
        binding.itemList.adapter = adapter.withLoadStateFooter(LoadMoreAdapter(adapter::retry))
        observeHistoryPages()
        observeSelection()
    }

    private fun searchHistory(query: String?) {
        val user = SessionManager(requireContext()).user
        val email = user.email
        binding.statusLayout.visibility = View.GONE
        searchJob?.cancel() // Cancel previous search
        // Launched in the view lifecycle scope, so a pending search is also cancelled when the
        // view is destroyed.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(debounceMillis)
            // A null or empty query, e.g. a cleared search box, calls searchHistory without a
            // query, and both branches show the loading bar that the prepend branch later hides.
            if (!query.isNullOrEmpty()) {
                binding.loadingBar.visibility = View.VISIBLE
                historyViewModel.searchHistory(email, "1", query)
            }else{
                binding.loadingBar.visibility = View.VISIBLE
                historyViewModel.searchHistory(email, "1")
            }
        }
    }

    private fun observeSelection() {
        adapter.selectionEvent.observe(viewLifecycleOwner) { history ->
            this.history = history
            // The fetched result comes back through resultsLiveData, observed in observeState.
            historyViewModel.fetchResult(history.id)
        }
    }

    private fun setupRetryButton() {
        binding.retryButton.setOnClickListener {
            // The reload in loadHistoryIfEmpty runs only while isPending is still false.
            binding.listLayout.visibility = View.GONE
            loadHistoryIfEmpty()
        }
    }

    private fun observeState() {
        // 1) Observe paging data
        bindViewModel(historyViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest lets a new PagingData, such as one from a search, replace the one
            // being submitted.
            historyViewModel.historyFlow.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        // 2) Observe exam results → navigate to result screen
        historyViewModel.resultsLiveData.observe(viewLifecycleOwner) { serverExam ->
            val h = history ?: return@observe
            val data = historyViewModel.toExamResultData(h, serverExam)
            openResultScreen(data)
        }

        // Each message is passed on as a search query, including null or empty ones.
        sharedViewModel.messages.observe(viewLifecycleOwner){
            searchHistory(it)
        }
    }

    /**
     * Showing the paging bar also hides the status and error layouts, while hiding it leaves those
     * layouts as they are.
     */
    fun setPagingVisible(toShow: Boolean) {
        when{
            toShow -> {
                binding.pagingBar.visibility = View.VISIBLE
                binding.statusLayout.visibility = View.GONE
                binding.listLayout.visibility = View.GONE
            }
            else -> binding.pagingBar.visibility = View.GONE
        }
    }
}
