/*
 * Wraps an image URL into the navigation action from the reply details screen to the full-screen
 * image screen.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.tolu.R

class ReplyDetailsFragmentDirections private constructor() {
  private data class ActionReplyDetailsToFullScreenImage(
    val imageUrl: String
  ) : NavDirections {
    /**
     * The action id is R.id.view8, and the URL goes under the key "imageUrl".
     */
    override val actionId: Int = R.id.view8

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }

    /**
     * The text names the target fragment in full, ending in "2" as the name stands.
     */
    override fun toString(): String =
        "ActionReplyDetailsFragmentToFullScreenImageFragment2(imageUrl=$imageUrl)"
  }

  companion object {
    fun actionReplyDetailsToFullScreenImage(imageUrl: String): NavDirections =
        ActionReplyDetailsToFullScreenImage(imageUrl)
  }
}
