/*
 * Moves three optional serializable prompts to the chat screen through a Bundle: toBundle stores
 * each field under its own property name, nulls included, and fromBundle casts each back, using
 * null when the key is absent.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.HistoryPrompt
import com.example.tolu.v2.data.model.TemplatePrompt
import com.example.tolu.v2.data.model.UserPrompt

/**
 * What the AI chat starts from: a typed prompt, a filled template, or a past chat. At most one is set.
 */
data class PromptArgs(
    val userPrompt: UserPrompt? = null,
    val templatePrompt: TemplatePrompt? = null,
    val historyPrompt: HistoryPrompt? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null field is still written, so the key exists afterwards and fromBundle reads it back
        // as null.
        result.putSerializable("userPrompt", this.userPrompt)
        result.putSerializable("templatePrompt", this.templatePrompt)
        result.putSerializable("historyPrompt", this.historyPrompt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromptArgs {
            bundle.classLoader = PromptArgs::class.java.classLoader
            // The cast is to a nullable type, so a stored null passes through; a value of another
            // class under this key throws ClassCastException.
            val userPrompt: UserPrompt? = if (bundle.containsKey("userPrompt")) bundle.getSerializable("userPrompt") as UserPrompt? else null
            val templatePrompt: TemplatePrompt? = if (bundle.containsKey("templatePrompt")) bundle.getSerializable("templatePrompt") as TemplatePrompt? else null
            val historyPrompt: HistoryPrompt? = if (bundle.containsKey("historyPrompt")) bundle.getSerializable("historyPrompt") as HistoryPrompt? else null
            return PromptArgs(userPrompt, templatePrompt, historyPrompt)
        }
    }
}
