/*
 * Collects a user's answers to a template's input fields and turns them into a chat request. A
 * fragment-scoped view model loads the inputs for the template id from the navigation args. Each
 * result is stored in the view model and the adapter is refreshed. If loading fails before any
 * result has arrived, an error layout with a retry button appears. `submitState` toggles between
 * the enabled and disabled submit buttons. Submit builds a summary in the view model and navigates
 * to chat with it as a user prompt, alongside the template's system instruction.
 */
package com.example.tolu.v2.ui.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.tolu.v2.data.model.Prompt
import com.example.tolu.v2.data.model.TemplatePrompt
import com.example.tolu.v2.ui.ai.viewmodel.InputViewModel
import databinding.FragmentInputBinding
import app.payment.FeedbackFragment
import common.InputArgs
import adapter.InputAdapter

class InputFragment : FeedbackFragment() {

    lateinit var binding: FragmentInputBinding
    lateinit var adapter: InputAdapter

    private val viewModel: InputViewModel by viewModels()
    private val navArgs: InputArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInputBinding.inflate(inflater, container, false)
        // The adapter gets the same view model instance this fragment observes.
        adapter = InputAdapter(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler and its observers are set up before initChat starts loading, so no result
        // arrives before there is an observer to receive it.
        setupRecycler()
        observeState()
        initChat()
        setupClicks()
    }

    private fun initChat() {
        // `isReady` lives in the view model, so it outlasts view recreation. Once a result has
        // arrived, later calls skip the spinner but still request the inputs again.
        if (!viewModel.isReady) setProgressVisible(true)
        viewModel.loadInputs(navArgs.template.id)
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = adapter
        adapter.refresh()
    }

    private fun setupClicks() {
        binding.retryButton.setOnClickListener {
            // Initially isReady is false, so initChat shows the spinner again, and another failure
            // brings this layout back through the inputsState observer.
            binding.errorLayout.visibility = View.GONE
            initChat()
        }

        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        binding.submitButton.setOnClickListener {
            val summary = viewModel.buildSummary()
            // The summary becomes the text of a single user-role prompt, sent with the template's
            // system instruction.
            val templatePrompt = TemplatePrompt(
                titleId = "0",
                systemInstruction = navArgs.template.systemInstruction,
                prompt = Prompt(
                    role = "user",
                    text = summary
                )
            )
            val action = InputFragmentDirections.actionToChat(
                templatePrompt = templatePrompt
            )
            findNavController().navigate(action)
        }


    }

    private fun observeState() {
        bindViewModel(viewModel)

        viewModel.inputsResult.observe(viewLifecycleOwner) { data ->
            viewModel.isReady = true
            setProgressVisible(false)
            viewModel.setInputItems(data.data)
            // Runs after setInputItems, so the refresh happens only once the new items are stored.
            reloadAdapter()
        }

        viewModel.inputsState.observe(viewLifecycleOwner) {
            // Any emission before the first result counts as a failed load. Once a result has
            // marked the view model ready, no emission changes the screen.
            if (!viewModel.isReady) {
                setProgressVisible(false)
                binding.errorLayout.visibility = View.VISIBLE
            }
        }

        viewModel.submitState.observe(viewLifecycleOwner) { isValidate ->
            if (isValidate){
                binding.submitDisabledButton.visibility = View.GONE
                binding.submitButton.visibility = View.VISIBLE
            }else{
                binding.submitDisabledButton.visibility = View.VISIBLE
                binding.submitButton.visibility = View.GONE
            }

        }
    }

    private fun setProgressVisible(toShow: Boolean) {
        if (toShow) binding.progressBar.visibility = View.VISIBLE else binding.progressBar.visibility = View.GONE
    }

    private fun reloadAdapter() {
        adapter.refresh()
    }

}
