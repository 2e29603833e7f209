/*
 * Runs a search screen for CBT history entries: typing in the search field starts a debounced,
 * paged search through the view model, whose paging flow fills the list adapter. Tapping a row
 * fetches that entry's result and opens the result screen. onViewCreated sets up the back button,
 * keyboard focus, the list with its load-more footer, load-state handling and observers, and
 * onResume then attaches the text watcher. selectedHistory keeps the tapped row until its result
 * event arrives, and shimmer and empty-state visibility are set both by paging load states and by
 * the search coroutine.
 */
package com.example.tolu.v2.ui.cbt

import adapter.CbtHistoryAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.example.tolu.v2.data.model.response.CbtHistory
import com.example.tolu.v2.ui.cbt.viewmodel.CbtHistoryViewModel
import databinding.CbtSearchBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.LoadMoreAdapter
import app.payment.FeedbackFragment
import app.common.SessionManager
import app.common.observeEvent

class CbtSearchFragment : FeedbackFragment() {
  lateinit var binding: CbtSearchBinding
  lateinit var adapter: CbtHistoryAdapter
  private val viewModel: CbtHistoryViewModel by viewModels()
  /**
   * Holds the pending delayed search so each keystroke can cancel the previous one before it
   * queries.
   */
  private var searchJob: Job? = null
  /**
   * Kept so searchCbt can detach the old watcher first, since onResume runs on every resume and
   * would otherwise stack watchers that each fire a search.
   */
  private var textWatcher: TextWatcher? = null
  val debounceMillis = 500L  // wait 500ms after typing stops
  /**
   * Stays null until a row is tapped, and while it is null, result events cause no navigation.
   */
  var selectedHistory: CbtHistory? = null


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = CbtSearchBinding.inflate(inflater, container, false)
    adapter = CbtHistoryAdapter()

    return binding.root
  }




  override fun onResume() {
    super.onResume()
    searchCbt()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupListeners()
    setupList()
    setObservers()
  }

  private fun focusSearchInput() {
    binding.cbtSearchEt.apply {
      requestFocus()         // put cursor into EditText
      postDelayed({
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.cbtSearchEt, InputMethodManager.SHOW_IMPLICIT)
      }, 10)               // give layout a tick
    }
  }

  private fun setupList() {
    // The footer shows append loading and errors, and its retry callback reruns the failed page
    // load through the adapter.
    binding.cbtHistoryRv.adapter = adapter.withLoadStateFooter(
      footer = LoadMoreAdapter(adapter::retry)
    )

    // This is conventional for checking initial loading and empty state
    checkInitialLoadingAndEmptyState()

    observeSelectedHistory()
  }


  private fun setObservers() {
    bindViewModel(viewModel)

    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest drops a pending submit of older PagingData when a new search emits, so the
      // newest query's list replaces the old one.
      viewModel.historyFlow
        .collectLatest { pagingData ->
          adapter.submitData(pagingData)
        }
    }

    viewModel.resultsLiveData.observeEvent(viewLifecycleOwner) { result ->
      selectedHistory?.let { history ->
        val examData = viewModel.toExamResultData(history, result)
        findNavController().navigate(CbtSearchFragmentDirections.actionCbtSearchFragmentToExamResultFragment(examData))
      }
    }

  }

  private fun setupListeners() {

    binding.backButton.setOnClickListener {
      findNavController().navigateUp()
    }

    focusSearchInput()


  }

  private fun checkInitialLoadingAndEmptyState() {
    viewLifecycleOwner.lifecycleScope.launch {
      adapter.loadStateFlow.collectLatest { loadStates ->
        // 1) Initial load finished or failed?
        if (loadStates.refresh is LoadState.Error ||
          loadStates.prepend is LoadState.NotLoading &&
          loadStates.prepend.endOfPaginationReached
        ) {
          binding.cbtShimmer.visibility = View.GONE
        }

        // 2) Nothing returned at all?
        if (loadStates.append is LoadState.NotLoading &&
          loadStates.append.endOfPaginationReached
        ) {
          // itemCount counts only loaded rows, so a query matching nothing leaves it at 0 and
          // shows the empty group instead of the list.
          if (adapter.itemCount < 1) {
            binding.emptyStateGroup.visibility = View.VISIBLE
            binding.cbtHistoryRv.visibility = View.GONE
          } else {
            binding.emptyStateGroup.visibility = View.GONE
            binding.cbtHistoryRv.visibility = View.VISIBLE
          }
        }

      }
    }
  }

  private fun searchCbt() {
    textWatcher?.let { binding.cbtSearchEt.removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancel any previous scheduled search
        searchJob?.cancel()


        // Launch a delayed search
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
          // The text is captured before the delay, and the next keystroke cancels this job during
          // that delay, so typing "a" then "ab" within 500 ms searches only "ab".
          val query = s.toString()
          delay(debounceMillis)
          if (query.isNotEmpty()) {
            binding.cbtShimmer.visibility = View.VISIBLE
            // The user's email is read from a fresh SessionManager on each search and passed with
            // the query.
            val userEmail = SessionManager(requireContext()).getUser().email
            viewModel.searchHistory(userEmail, "1", query)

          } else {
            // Clear list when input is cleared
            adapter.submitData(PagingData.empty())
            binding.emptyStateGroup.visibility = View.GONE
          }
        }
      }

      override fun afterTextChanged(s: Editable?) {
        // no-op
      }
    }
    textWatcher = watcher
    binding.cbtSearchEt.addTextChangedListener(watcher)
  }

  private fun observeSelectedHistory() {
    adapter.selectionEvent.observeEvent(viewLifecycleOwner) { selectedItem ->
      selectedHistory = selectedItem
      // selectedHistory is assigned before the fetch so it is already set when the result event
      // triggers navigation.
      viewModel.fetchResult(selectedItem.id)
    }

  }

}
