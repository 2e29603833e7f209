package com.example.tolu.v2.ui.ai

import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.TemplatePrompt

/**
 * Moves from a filled template form to the chat, which sends the form as the first prompt.
 */
class InputFragmentDirections private constructor() {
    companion object {
        fun actionToChat(templatePrompt: TemplatePrompt): NavDirections =
            ToAiChatAction(R.id.action_inputFragment_to_aiChatFragment, templatePrompt = templatePrompt)
    }
}
