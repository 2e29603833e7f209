/*
 * Carries one required, non-null title string between navigation destinations; toBundle stores it
 * under the key "title" and fromBundle reads it back from the same key.
 */
package app.cbt.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The title of the parent category whose children are listed.
 */
data class CbtArgs(
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CbtArgs {
            bundle.classLoader = CbtArgs::class.java.classLoader
            // A missing key and a key present with a null value each throw
            // IllegalArgumentException, so an empty Bundle never yields args.
            if (!bundle.containsKey("title")) throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            val title: String = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            return CbtArgs(title)
        }
    }
}
