/*
 * Holds the one required string argument, "content", and converts it to and from a navigation
 * Bundle. fromBundle rejects a missing key and a null value as two separate failures.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The AI answer shown on the screen.
 */
data class AiCbtFragmentArgs(
    val content: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content", this.content)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiCbtFragmentArgs {
            bundle.classLoader = AiCbtFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("content")) throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            // A bundle that holds "content" as null passes the key check above and fails here
            // instead.
            val content: String = bundle.getString("content") ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
            return AiCbtFragmentArgs(content)
        }
    }
}
