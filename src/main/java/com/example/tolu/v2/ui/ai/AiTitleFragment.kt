/*
 * Shows a title screen whose back button, menu and view model events all lead to navigation. The
 * view model is shared with the host activity: any `dismissed` emission pops this screen, and a
 * `selectedPrompt` value opens the chat destination with that prompt as its argument. The menu
 * button opens a drop-down popup with a single "New Chat" entry, which also pops the back stack
 * and then closes the popup. Listeners and observers are attached in onViewCreated, after
 * onCreateView has assigned the binding.
 */
package com.example.tolu.v2.ui.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import com.example.tolu.v2.ui.ai.viewmodel.AiHistoryViewModel
import databinding.FragmentAiTitleBinding
import app.payment.FeedbackFragment

class AiTitleFragment : FeedbackFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws an uninitialized-property exception.
     */
    lateinit var binding: FragmentAiTitleBinding
    /**
     * Scoped to the host activity, so other screens in that activity share this instance and can
     * emit the events observed below.
     */
    private val viewModel: AiHistoryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }


    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.menuButton.setOnClickListener {
            showPopupMenu()
        }
    }

    private fun observeViewModel() {
        // The emitted value is ignored, so every emission pops the back stack.
        viewModel.dismissed.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.selectedPrompt.observe(viewLifecycleOwner) { prompt ->
            val action = AiTitleFragmentDirections.actionToChat(
                prompt = prompt
            )
            findNavController().navigate(action)
        }

    }

    private fun showPopupMenu() {
        // With a null parent, the menu layout's root layout params are not applied, and the popup
        // size comes only from the WRAP_CONTENT values below.
        val popupView = layoutInflater.inflate(R.layout.new_chat_menu, null)

        // A focusable popup takes input focus while shown.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val btnNewChat = popupView.findViewById<LinearLayout>(R.id.btnNewChat)
        val textView = popupView.findViewById<TextView>(R.id.textView)
        textView.text = "New Chat"

        btnNewChat.setOnClickListener {
            // Navigation happens first and the popup is dismissed right after it, in the same
            // click.
            findNavController().popBackStack()

            popupWindow.dismiss()
        }

        // Zero offsets place the popup directly under the menu button.
        popupWindow.showAsDropDown(binding.menuButton, 0, 0)
    }

}
