/*
 * Carries passage text, an optional image URL and a timed flag. Property names differ from the
 * Bundle keys: title goes under "passage", imageUrl under "passageImage" and timed under
 * "isTimed", so toBundle and fromBundle must keep these pairs in step.
 */
package app.cbt.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The passage text and image shown in the passage sheet, and whether an exam timer runs meanwhile.
 */
data class PassageArgs(
    val title: String,
    val imageUrl: String?,
    val timed: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("passage", this.title)
        result.putString("passageImage", this.imageUrl)
        result.putBoolean("isTimed", this.timed)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassageArgs {
            bundle.classLoader = PassageArgs::class.java.classLoader
            if (!bundle.containsKey("passage")) throw IllegalArgumentException("Required argument \"passage\" is missing and does not have an android:defaultValue")
            val title: String = bundle.getString("passage") ?: throw IllegalArgumentException("Argument \"passage\" is marked as non-null but was passed a null value.")
            // The image key must be present even though its value may be null; toBundle always
            // writes it, so a round trip passes this check.
            if (!bundle.containsKey("passageImage")) throw IllegalArgumentException("Required argument \"passageImage\" is missing and does not have an android:defaultValue")
            val imageUrl: String? = bundle.getString("passageImage")
            if (!bundle.containsKey("isTimed")) throw IllegalArgumentException("Required argument \"isTimed\" is missing and does not have an android:defaultValue")
            // Without the key check above, getBoolean would read a missing key as false.
            val timed: Boolean = bundle.getBoolean("isTimed")
            return PassageArgs(title, imageUrl, timed)
        }
    }
}
