package com.example.tolu.v2.ui.ai

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.HistoryPrompt
import com.example.tolu.v2.data.model.Template
import com.example.tolu.v2.data.model.TemplatePrompt
import com.example.tolu.v2.data.model.UserPrompt

/**
 * The chat screen's arguments; the keys must match the ones PromptArgs reads.
 */
internal data class ToAiChatAction(
    override val actionId: Int,
    val userPrompt: UserPrompt? = null,
    val templatePrompt: TemplatePrompt? = null,
    val historyPrompt: HistoryPrompt? = null
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putSerializable("userPrompt", userPrompt)
            result.putSerializable("templatePrompt", templatePrompt)
            result.putSerializable("historyPrompt", historyPrompt)
            return result
        }
}

/**
 * Moves from the AI home: to the chat (with a typed prompt or a past chat), to a template's form,
 * and to the list of past chats.
 */
class AiNavDirections private constructor() {
    private data class ActionAiFragmentToInputFragment(val template: Template) : NavDirections {
        override val actionId: Int = R.id.action_aiFragment_to_inputFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putSerializable("template", template)
                return result
            }
    }

    companion object {
        fun actionToChat(prompt: UserPrompt? = null, historyPrompt: HistoryPrompt? = null): NavDirections =
            ToAiChatAction(R.id.action_aiFragment_to_aiChatFragment, userPrompt = prompt, historyPrompt = historyPrompt)

        fun actionToTemplate(template: Template): NavDirections = ActionAiFragmentToInputFragment(template)

        fun actionToOptions(): NavDirections = ActionOnlyNavDirections(R.id.action_aiFragment_to_aiTitleFragment)
    }
}
