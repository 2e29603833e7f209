package com.example.tolu.v2.ui.ai

import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.HistoryPrompt

/**
 * Moves from the past chats to the chat, reopening the chosen one.
 */
class AiTitleFragmentDirections private constructor() {
    companion object {
        fun actionToChat(prompt: HistoryPrompt): NavDirections =
            ToAiChatAction(R.id.action_aiTitleFragment_to_aiChatFragment, historyPrompt = prompt)
    }
}
