/*
 * Runs one chat screen with the AI, keeping the view model's history list and the Groupie adapter
 * in step: the message at history index i is the adapter item at position i, and a loading or
 * error item can sit right after them at position history.size. A send adds the user message,
 * appends a loading item and asks the view model. The answer or error event removes that trailing
 * item before adding the reply or an error item. Chats opened from history first fetch their
 * messages through a title request and rebuild the list, and each resume posts the current chat to
 * the repository.
 */
package com.example.tolu.v2.ui.ai

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.tolu.R
import com.example.tolu.v2.data.model.Prompt
import com.example.tolu.v2.data.model.body.EndAiBody
import com.example.tolu.v2.data.model.response.AskAiResponse
import com.example.tolu.v2.ui.ai.viewmodel.AiChatViewModel

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentAiChatBinding
import databinding.ItemErrorBinding
import databinding.ItemLoadingBinding
import databinding.ItemResponseBinding
import databinding.ItemUserPromptBinding

import app.ui.snackbar.setupAdapter
import app.ui.snackbar.toBoldSpannable


import app.payment.FeedbackFragment
import common.PromptArgs

import app.common.SessionManager
import app.common.observeEvent


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AiChatFragment : FeedbackFragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentAiChatBinding

    private val args: PromptArgs by navArgs()
    private val viewModel: AiChatViewModel by viewModels()
    /**
     * A fragment field, so it can outlive one view; rebuildChat relies on this to keep a pending
     * trailing item.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resume also follows the first onViewCreated, so a new chat is posted once its first user
     * message is in history.
     */
    override fun onResume() {
        super.onResume()
        endChat()
    }

    /**
     * The adapter is attached and restored history rebuilt before loadInitialPrompt, so a new
     * first message lands after any restored ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        rebuildChat()
        observeViewModel()
        loadInitialPrompt()
        setupClicks()
        setupTextWatcher()
    }

    fun shareText(context: Context, text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // With no app able to handle ACTION_SEND, a toast is shown instead of starting the
        // chooser.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(Intent.createChooser(intent, "Share via"))
        } else {
            Toast.makeText(context, "No app available to share the text", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun sendToAi() {
        // The loading item goes in before the request, at position history.size, which is where
        // the answer and error handlers remove it.
        showLoadingItem()
        val email = SessionManager(requireContext()).user.email
        viewModel.askAi(email)
    }

    private fun copyToClipboard(message: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Ai Chat", message)
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(requireContext().applicationContext, "Copied to clipboard.", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun lockInput() {
        binding.edtConversation.isEnabled = false
        binding.progressSending.visibility = View.VISIBLE
    }

    private fun unlockInput() {
        binding.edtConversation.isEnabled = true
        binding.progressSending.visibility = View.GONE
    }

    private fun endChat() {
        viewModel.prompt?.let {
            val requestBody = EndAiBody(
                system_instruction = it.systemInstruction,
                title_id = it.titleId.toInt(),
                prompt = viewModel.history
            )
             // The scope is not tied to the fragment lifecycle, so the call can still run after
             // the fragment is gone.
             CoroutineScope(Dispatchers.IO).launch {
                 viewModel.repository.endAiChat(
                     body = requestBody
                 )
             }
        }
    }

    // Removes the trailing loading or error item, which sits right after the last message
    private fun notifyLastAdded() {
        // With three messages at positions 0–2, the trailing item is at 3; this must run before a
        // reply is added to history, or the index would be one too far.
        val index = viewModel.history.size
        adapter.removeGroupAtAdapterPosition(index)
    }

    /**
     * Shared by the answer and error paths: clears the loading item and re-enables typing.
     */
    private fun onAnswerAdded() {
        notifyLastAdded()
        unlockInput()
    }

    private fun setupAdapter() {
        binding.chatRecycler.adapter = adapter
    }

    private fun requestTitle() {
        // Skips the request while one is already loading, for example when the view is recreated
        // mid-request.
        if(!viewModel.isLoadingTitle) {
            setTypingVisible(true)
            viewModel.generateTitle()
        }
    }

    private fun loadInitialPrompt() {
        // The first non-null argument wins, in the order user, template, history.
        when {
            args.userPrompt != null -> if(!viewModel.isSending) {
                viewModel.prompt = args.userPrompt
                addUserMessage(args.userPrompt?.prompt?.text.orEmpty())
                sendToAi()
                // The flag is held by the view model, so a recreated view does not add and send
                // the same first message again.
                viewModel.isSending = true
            }
            args.templatePrompt != null -> if(!viewModel.isSending) {
                viewModel.prompt = args.templatePrompt?.toUserPrompt()
                addUserMessage(args.templatePrompt?.prompt?.text.orEmpty())
                sendToAi()
                viewModel.isSending = true
            }
            args.historyPrompt != null -> {
                if(!viewModel.isSending) {
                    viewModel.prompt = args.historyPrompt?.toUserPrompt()
                    viewModel.isSending = true
                }
                // Runs on each view creation, unlike the prompt assignment above, so the history
                // is fetched again unless a load is pending.
                requestTitle()
            }
        }
    }

    private fun showSuggestions(suggestion: String) {
        val suggestions = suggestion.parseSuggestions()
        // A suggestion tap acts like a send: it adds the message, starts the request and clears
        // the input.
        binding.suggestionRecycler.setupAdapter(
            requireContext(),
            suggestions,
            R.layout.item_suggestion_layout,
            listOf(R.id.suggestion),
            SuggestionBinder(suggestions),
            onCLick = { position ->
                addUserMessage(suggestions[position])
                sendToAi()
                binding.edtConversation.setText("")
            }
        )
        setSuggestionsVisible(true)
    }

    private fun addUserMessage(input: String) {
        setSuggestionsVisible(false)
        // History and adapter get the message together so their indices stay equal.
        Prompt(
            role = "user",
            text = input
        ).run {
            viewModel.history.add(this)
            adapter.add(PromptItem(this))
        }
    }

    private fun addAiResponse(response: AskAiResponse) {
        // The reply's title id and system instruction are copied into the prompt so endChat sends
        // them.
        viewModel.prompt?.titleId = response.data.title_id.toString()
        viewModel.prompt?.systemInstruction = response.data.system_instruction
        Prompt(
            role = "model",
            text = response.data.ai_response
        ).run {
            viewModel.history.add(this)
            adapter.add(ResponseItem(
                prompt = this,
                share = { text ->
                    shareText(requireContext(), text)
                },
                copy = {
                    copyToClipboard(it)
                }
            ))

        }
    }

    private fun removeLastItem() {
        // Removes the last message from both lists; cancel calls it after the error item is gone,
        // so it drops the unanswered user message.
        val index = viewModel.history.size - 1
        adapter.removeGroupAtAdapterPosition(index)
        viewModel.history.removeAt(index)
    }

    private fun rebuildChat() {
        // A pending loading or error item is kept and put back after the messages.
        val trailing = (0 until adapter.itemCount).map { adapter.getItem(it) }
            .filter { it is LoadingItem || it is ErrorItem }
        // Trailing items were captured above before this clear.
        adapter.clear()
        viewModel.history.forEach {
            // A role other than "user" or "model" adds no item.
            if(it.role == "user") adapter.add(PromptItem(it))
            if(it.role == "model") adapter.add(ResponseItem(
                prompt = it,
                copy = { text -> copyToClipboard(text) },
                share = { text -> shareText(requireContext(), text) }
            ))

        }
        // Putting the saved items back last keeps them at position history.size.
        trailing.forEach(adapter::add)
        // Scrolls to the last message, for example position 3 with four messages.
        val position = viewModel.history.size - 1
        binding.chatRecycler.scrollToPosition(position)
    }

    private fun setupClicks() {
        // This retry belongs to the full-screen title error, not to a chat error item.
        binding.btnRetry.setOnClickListener {
            binding.layoutError.visibility = View.GONE
            requestTitle()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSend.setOnClickListener {
            // Uses the text the watcher stored; clearing the field below fires the watcher again,
            // which resets the question and send state.
            addUserMessage(viewModel.question)
            sendToAi()
            binding.edtConversation.setText("")
        }
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)
        viewModel.titleError.observeEvent(viewLifecycleOwner) {
            setTypingVisible(false)
            binding.layoutError.visibility = View.VISIBLE
        }

        viewModel.titleResult.observeEvent(viewLifecycleOwner) {
            setTypingVisible(false)
            // The fetched messages replace the history outright, then the adapter is rebuilt from
            // them.
            viewModel.history = it.data.toMutableList()
            rebuildChat()
        }
        viewModel.canSend.observeEvent(viewLifecycleOwner) { canSend ->
            if(canSend) {
                binding.btnSend.visibility = View.VISIBLE
                binding.btnSendDisabled.visibility = View.INVISIBLE
            } else {
                binding.btnSend.visibility = View.INVISIBLE
                binding.btnSendDisabled.visibility = View.VISIBLE
            }
        }
        // The loading item is removed and input unlocked, then showError locks input again and
        // puts an error item in the same slot.
        viewModel.error.observeEvent(viewLifecycleOwner) {
            onAnswerAdded()
            showError(it.errorMessage)
        }

        // The loading item must go before the reply is added, since its index is history.size.
        viewModel.answer.observeEvent(viewLifecycleOwner) { response ->
            onAnswerAdded()
            addAiResponse(response)
            showSuggestions(response.data.suggestion)
        }
    }

    private fun setupTextWatcher() {
        binding.edtConversation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit stores the text and lets the view model decide whether sending is
                // allowed.
                viewModel.question = s.toString()
                viewModel.updateCanSend()
            }
        })
    }

    /**
     * Retry swaps the error item for a new loading item and resends; cancel also removes the user
     * message that got no reply.
     */
    private fun showError(errorMessage: String) {
        lockInput()
        ErrorItem(
            errorMessage = errorMessage,
            retry = {
                notifyLastAdded()
                sendToAi()
            },
            cancel = {
                unlockInput()
                notifyLastAdded()
                removeLastItem()
            }
        ).run(adapter::add)
    }

    private fun showLoadingItem() {
        LoadingItem().run(adapter::add)
        // Equals the position of the loading item just added, so the list scrolls to it.
        val index = viewModel.history.size
        binding.chatRecycler.scrollToPosition(index)
        lockInput()
    }

    /**
     * Hides the whole chat content behind a progress view while the title request runs.
     */
    private fun setTypingVisible(toShow: Boolean) {
        if(toShow) {
            binding.progressLoading.visibility = View.VISIBLE
            binding.layoutContent.visibility = View.INVISIBLE
        } else {
            binding.progressLoading.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
        }
    }

    private fun setSuggestionsVisible(toShow: Boolean) {
        if(toShow) binding.layoutSuggestion.visibility = View.VISIBLE
        else binding.layoutSuggestion.visibility = View.GONE
    }

    /**
     * Shows a model reply formatted by toBoldSpannable; copy and share receive the raw prompt
     * text, not the formatted one.
     */
    class ResponseItem(
        private val prompt: Prompt,
        private val copy: (String) -> Unit,
        private val share: (String) -> Unit,
    ) : BindableItem<ItemResponseBinding>() {

        override fun getLayout(): Int = R.layout.item_response

        override fun bind(viewBinding: ItemResponseBinding, position: Int) {
            viewBinding.txtResponse.text = prompt.text.toBoldSpannable()
            viewBinding.btnCopy.setOnClickListener {
                copy(prompt.text)
            }
            viewBinding.btnShare.setOnClickListener {
                share(prompt.text)
            }
        }

        override fun initializeViewBinding(view: View): ItemResponseBinding {
            return ItemResponseBinding.bind(view)
        }
    }

    /**
     * Shows a user message as plain text.
     */
    class PromptItem(
        private val prompt: Prompt
    ) : BindableItem<ItemUserPromptBinding>() {

        override fun getLayout(): Int = R.layout.item_user_prompt

        override fun bind(viewBinding: ItemUserPromptBinding, position: Int) {
            viewBinding.txtPrompt.text = prompt.text
        }

        override fun initializeViewBinding(view: View): ItemUserPromptBinding {
            return ItemUserPromptBinding.bind(view)
        }
    }

    /**
     * Shows an error message with buttons that call the retry and cancel actions supplied by
     * showError.
     */
    class ErrorItem(
        private val errorMessage: String,
        private val cancel: () -> Unit,
        private val retry: () -> Unit,
    ) : BindableItem<ItemErrorBinding>() {

        override fun initializeViewBinding(view: View): ItemErrorBinding {
            return ItemErrorBinding.bind(view)
        }

        override fun getLayout(): Int = R.layout.item_error

        override fun bind(viewBinding: ItemErrorBinding, position: Int) {
            viewBinding.txtError.text = errorMessage
            viewBinding.btnRetry.setOnClickListener {
                retry()
            }
            viewBinding.btnCancel.setOnClickListener {
                cancel()
            }
        }

    }

    /**
     * Starts the loading animation each time the item is bound.
     */
    class LoadingItem : BindableItem<ItemLoadingBinding>() {

        override fun getLayout(): Int = R.layout.item_ai_loading

        override fun bind(viewBinding: ItemLoadingBinding, position: Int) {
            viewBinding.loadingAnimation.playAnimation()
        }

        override fun initializeViewBinding(view: View): ItemLoadingBinding {
            return ItemLoadingBinding.bind(view)
        }
    }

}
