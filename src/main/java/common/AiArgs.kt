/*
 * Carries an optional past chat in a Bundle under "historyPrompt", written as a Serializable and
 * read back with a cast; both absence and null give no chat.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.HistoryPrompt

/**
 * A past chat to reopen when the AI assistant starts, if any.
 */
data class AiArgs(
    val historyPrompt: HistoryPrompt? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null historyPrompt is still written, as a key with a null value.
        result.putSerializable("historyPrompt", this.historyPrompt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiArgs {
            bundle.classLoader = AiArgs::class.java.classLoader
            // A missing key and a stored null both give null; a value of another type makes the
            // cast fail.
            val historyPrompt: HistoryPrompt? = if (bundle.containsKey("historyPrompt")) bundle.getSerializable("historyPrompt") as HistoryPrompt? else null
            return AiArgs(historyPrompt)
        }
    }
}
