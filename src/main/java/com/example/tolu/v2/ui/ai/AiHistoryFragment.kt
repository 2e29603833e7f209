/*
 * Shows the current user's AI conversation titles as a paged list and passes a tapped title to an
 * activity-scoped view model as a prompt. On view creation it first collects the title view
 * model's paging flow into the adapter. It then attaches the adapter with a load-state footer and
 * finally hands the stored user's email to the title view model. Load states drive the progress
 * bar, empty view and error layout, and the view model's isTitleSaved flag stops later reloads
 * from showing the spinner.
 */
package com.example.tolu.v2.ui.ai

import adapter.AiTitleAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.payment.FeedbackFragment
import com.example.tolu.v2.data.model.AiTitle
import com.example.tolu.v2.data.model.HistoryPrompt
import com.example.tolu.v2.ui.ai.viewmodel.AiHistoryViewModel
import com.example.tolu.v2.ui.ai.viewmodel.AiTitleViewModel
import databinding.FragmentAiHistoryBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.common.LoadMoreAdapter
import app.common.throwableMessage
import app.common.SessionManager

class AiHistoryFragment : FeedbackFragment() {
    lateinit var binding: FragmentAiHistoryBinding
    lateinit var adapter: AiTitleAdapter

    private val titleViewModelHolder: AiTitleViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so selectPrompt and dismiss reach any
     * screen sharing that activity's instance.
     */
    private val historyViewModelHolder: AiHistoryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAiHistoryBinding.inflate(inflater, container, false)
        // Created here so the lateinit adapter exists before onViewCreated submits data or
        // collects its load states.
        adapter =
            AiTitleAdapter(
                onItemClicked = { gptTitle ->
                    onItemClicked(gptTitle)
                },
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupAdapter()
        loadUserEmail()
        setupClickListeners()
    }

    private fun collectLoadStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle, so collection stops when the view is destroyed.
            adapter.loadStateFlow.collect { loadStateHolder ->
                if (loadStateHolder.prepend is LoadState.NotLoading && (loadStateHolder.prepend as LoadState.NotLoading).endOfPaginationReached) {
                    setLoadingVisible(false)
                    titleViewModelHolder.isTitleSaved = true
                }

                // Once all pages are appended, show the empty view if nothing was loaded
                if (loadStateHolder.append is LoadState.NotLoading && (loadStateHolder.append as LoadState.NotLoading).endOfPaginationReached) {
                    // Only a list with zero items shows the empty view.
                    if (adapter.itemCount < 1) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyView.visibility = View.GONE
                    }
                }

                // Only refresh errors fill the error layout; failed later pages are retried
                // through the footer from setupAdapter.
                if (loadStateHolder.refresh is LoadState.Error) {
                    setLoadingVisible(false)
                    val exception = (loadStateHolder.refresh as LoadState.Error).error
                    binding.errorText.text = exception.throwableMessage()
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    private fun onItemClicked(aiTitle: AiTitle) {
        // The title's id and its content, used as the system instruction, are what the shared view
        // model receives.
        val prompt =
            HistoryPrompt(
                titleId = aiTitle.id,
                systemInstruction = aiTitle.content,
            )
        historyViewModelHolder.selectPrompt(prompt)
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            historyViewModelHolder.dismiss()
        }
        binding.retryButton.setOnClickListener {
            // The list stays hidden after an error until an append reaches its end and sets it
            // visible again.
            binding.errorLayout.visibility = View.GONE
            loadUserEmail()
        }
    }

    private fun observeData() {
        bindViewModel(titleViewModelHolder)

        viewLifecycleOwner.lifecycleScope.launch {
            titleViewModelHolder.titleFlow.collect { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    private fun setLoadingVisible(toShow: Boolean) {
        if (toShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(LoadMoreAdapter { adapter.retry() })
        collectLoadStates()
    }

    private fun loadUserEmail() {
        // The spinner is shown only until the first load has reached its prepend end.
        if (!titleViewModelHolder.isTitleSaved) {
            setLoadingVisible(true)
        }
        // The email comes from the user stored in SessionManager.
        val userEmail = SessionManager(requireContext()).getUser().email
        titleViewModelHolder.setTitle(userEmail)
    }
}
