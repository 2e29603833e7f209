/*
 * Shows the AI start screen, with a greeting, a grid of templates, a text box and a send button,
 * all backed by AiViewModel. Once the view exists, it sets up views, clicks, the recycler and
 * observers, then asks the view model to load. From then on the loadState, activeResult,
 * searchValid and selectedTemplateState events drive the loading, error, content and button
 * states. isFiltering, kept in the view model, records that templates have loaded once. Sending,
 * templates and history all require a signed-in session and navigate to other destinations.
 */
package com.example.tolu.v2.ui.ai

import databinding.FragmentAiBinding

import decoration.SpacingItemDecoration

import common.AiArgs
import app.payment.FeedbackFragment

import adapters.AiAdapter

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.tolu.R
import com.example.tolu.v2.data.model.Prompt
import com.example.tolu.v2.data.model.Template
import com.example.tolu.v2.data.model.UserPrompt
import com.example.tolu.v2.ui.ai.viewmodel.AiViewModel
import com.example.tolu.v2.utils.CustomGridLayoutManager

import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.dpToPx
import app.common.observeEvent

class AiFragment: FeedbackFragment() {
    lateinit var binding: FragmentAiBinding
    lateinit var adapter: AiAdapter
    val viewModelHolder: AiViewModel by viewModels()
    // length of " How can I help you today?", which stays uncoloured
    private val suffixLength = 26
    val argsHolder by navArgs<AiArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // isCompleted is set before navigating, so when the user comes back and the view is
        // created again with the same view model, the history prompt does not open the chat a
        // second time.
        if (argsHolder.historyPrompt != null && !viewModelHolder.isCompleted) {
            viewModelHolder.isCompleted = true
            val action = AiNavDirections.actionToChat(historyPrompt = argsHolder.historyPrompt)
            findNavController().navigate(action)
        }
        binding = FragmentAiBinding.inflate(inflater, container, false)
        // The adapter gets the view model itself, so the grid reads the same templates that
        // setTemplates fills.
        adapter = AiAdapter(viewModelHolder)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The greeting is rebuilt on every resume, so a changed user name shows without recreating
        // the view.
        showGreeting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupClicks()
        setupRecycler()
        observeViewModel()
        loadInitialData()
    }

    private fun loadInitialData() {
        // Once templates have loaded, isFiltering is true and a retry reloads quietly, without
        // covering the content.
        if (!viewModelHolder.isFiltering) {
            showLoading(true)
        }
        // The argument passed to activate depends only on whether the signed-in user's email
        // equals one fixed address: "0" on a match, "1" otherwise.
        val isAuthorized = SessionManager(requireContext()).getUser().email == "tester@demo.example"
        if (isAuthorized) {
            viewModelHolder.activate("0")
        } else {
            viewModelHolder.activate("1")
        }
    }

    private fun setupRecycler() {
        val spacingDecoration = SpacingItemDecoration(10.dpToPx(requireContext()))
        binding.recyclerTemplates.addItemDecoration(spacingDecoration)

        binding.recyclerTemplates.layoutManager = CustomGridLayoutManager(requireContext(), 3, 0, false)
        binding.recyclerTemplates.adapter = adapter
    }

    private fun setupClicks() {
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnRetry.setOnClickListener(::onRefreshClicked)
        binding.btnTemplate.setOnClickListener(::onTemplateClicked)
        binding.btnMore.setOnClickListener(::onMoreClicked)
        binding.btnSend.setOnClickListener(::onSendClicked)
    }

    private fun showGreeting() {
        val name = SessionManager(requireContext()).getUser().name
        val greetingText = "Hello, $name How can I help you today?"
        val spannableStr = SpannableStringBuilder(greetingText)
        // For the name Ada the text is 36 characters long, so cutoff is 36 − 26 = 10 and "Hello,
        // Ada" is coloured while the question stays plain.
        val cutoff = greetingText.length - suffixLength
        val blueColor = requireContext().getColor(R.color.starlet)
        spannableStr.setSpan(ForegroundColorSpan(blueColor),
            0, cutoff, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.txtGreeting.text = spannableStr
    }

    private fun observeViewModel() {
        bindViewModel(viewModelHolder)

        // showLoading(false) has just made the content visible. If no templates have ever loaded,
        // the content is hidden again in favour of the error layout; after a successful load, a
        // failure leaves the grid on screen.
        viewModelHolder.activeResult.observeEvent(viewLifecycleOwner) { showLoading(false)
            if (!viewModelHolder.isFiltering) {
                binding.errorLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            }
        }

        viewModelHolder.searchValid.observeEvent(viewLifecycleOwner) {
            if (it) {
                binding.btnSend.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps each button's space, so swapping the enabled
                // and disabled send buttons does not shift the layout.
                binding.btnSendDisabled.visibility = View.INVISIBLE
            } else {
                binding.btnSend.visibility = View.INVISIBLE
                binding.btnSendDisabled.visibility = View.VISIBLE
            }
        }


        viewModelHolder.loadState.observeEvent(viewLifecycleOwner) {
            showLoading(false)
            viewModelHolder.setTemplates(it.data)
            // From here on, activeResult events no longer replace the content with the error
            // layout, and later loads skip the loading view.
            viewModelHolder.isFiltering = true
            // Fresh templates hide the template button until selectedTemplateState reports a
            // choice.
            refreshTemplateState(null)
            adapter.notifyDataSetChanged()
        }

        viewModelHolder.selectedTemplateState.observeEvent(viewLifecycleOwner) {
            refreshTemplateState(it)
        }
    }

    private fun addTextWatcher() {
        binding.edtConversation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit stores the whole text in the view model and recomputes validity, which
                // comes back through searchValid to toggle the send buttons.
                viewModelHolder.searchQuery = s.toString()
                viewModelHolder.updateSearchValid()
            }
        })
    }

    private fun setupView() {
        // This runs before the watcher is added, so the send buttons and template button match the
        // view model's state when the view is recreated.
        viewModelHolder.updateSearchValid()
        refreshTemplateState(viewModelHolder.selectedTemplate)
        addTextWatcher()
    }

    private fun onBackClicked(it: View) {
        requireActivity().finish()
    }

    private fun onRefreshClicked(it: View) {
        binding.errorLayout.visibility = View.GONE
        loadInitialData()
    }

    private fun onTemplateClicked(it: View) {
        if (!checkLoggedIn()) return
        // With no selected template there is nowhere to go, so the click does nothing.
        val selectedTemplate = viewModelHolder.selectedTemplate ?: return
        val action = AiNavDirections.actionToTemplate(selectedTemplate)
        findNavController().navigate(action)
    }

    private fun onMoreClicked(it: View) {
        showPopupMenu()
    }

    private fun onSendClicked(it: View) {
        if (!checkLoggedIn()) return
        val searchTerm = viewModelHolder.searchQuery
        // The query is read before the field is cleared, because clearing fires afterTextChanged,
        // which overwrites searchQuery with the empty text.
        val prompt = UserPrompt("0", "", Prompt("user", searchTerm))
        binding.edtConversation.setText("")
        findNavController().navigate(AiNavDirections.actionToChat(prompt))
    }

    private fun showPopupMenu() {
        val wispPopupView = layoutInflater.inflate(R.layout.sphere_popup, null)
        // The last argument makes the popup focusable, so it takes focus while shown.
        val popupWindow = PopupWindow(wispPopupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val historyContainer = wispPopupView.findViewById<LinearLayout>(R.id.history_container)
        historyContainer.setOnClickListener {
            if (checkLoggedIn()) {
                findNavController().navigate(AiNavDirections.actionToOptions())
            }
            // The popup closes in both cases; when the user is signed out, the login dialog from
            // checkLoggedIn is what stays on screen.
            popupWindow.dismiss()
        }

        popupWindow.showAsDropDown(binding.btnMore, 0, 0)
    }

    private fun showLoading(toShow: Boolean) {
        if (toShow) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.loadingLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun refreshTemplateState(template: Template?) {
        if (template != null) {
            binding.btnTemplate.visibility = View.VISIBLE
            binding.noTemplateView.visibility = View.INVISIBLE
        } else {
            binding.btnTemplate.visibility = View.INVISIBLE
            binding.noTemplateView.visibility = View.VISIBLE
        }
    }

    private fun checkLoggedIn(): Boolean {
        val sessionProvider = SessionManager(requireContext())
        if (!sessionProvider.isSignedIn()) {
            val content = "You must be logged in to proceed"
            // The dialog is anchored to the root layout, and the false result makes every caller
            // return before navigating.
            LoginPromptDialog(requireContext(), content, binding.rootLayout).show()
            return false
        }
        return true
    }
}
