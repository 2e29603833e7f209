/*
 * Wraps an image URL into the navigation action from the post screen to the full-screen image
 * screen.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R

class CbtPostFragmentDirections private constructor() {
  private data class ActionCbtPostToFullScreenImage(
    val imageUrl: String
  ) : NavDirections {
    /**
     * The action id is the resource R.id.view4, and the URL travels under the key "imageUrl".
     */
    override val actionId: Int = R.id.view4

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }

    /**
     * The text names the target fragment in full, not this class's short name.
     */
    override fun toString(): String =
        "ActionCbtPostFragmentToFullScreenImageFragment(imageUrl=$imageUrl)"
  }

  companion object {
    fun actionCbtPostToFullScreenImage(imageUrl: String): NavDirections =
        ActionCbtPostToFullScreenImage(imageUrl)
  }
}
