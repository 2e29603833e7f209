/*
 * Builds the navigation requests the forum reply screen uses to open a reply's details or show an
 * image in full screen, each through a companion factory returning NavDirections. The reply goes
 * into its Bundle under "reply" as Parcelable or Serializable, and an
 * UnsupportedOperationException is thrown if its type is neither. The image address goes in as a
 * plain string.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Reply
import java.io.Serializable

/** Navigation actions that start from the forum reply screen. */
class ForumReplyFragmentDirections private constructor() {
  private data class ToReplyDetailsAction(
    val reply: Reply
  ) : NavDirections {
    override val actionId: Int = R.id.forum_reply_to_reply_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Reply::class.java)) {
          result.putParcelable("reply", this.reply as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reply::class.java)) {
          result.putSerializable("reply", this.reply as Serializable)
        } else {
          throw UnsupportedOperationException(Reply::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionForumReplyFragmentToReplyDetailsFragment(reply=$reply)"
  }

  private data class ToFullScreenImageAction(
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.forum_reply_to_full_screen_image

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A String needs no type check and goes straight into the Bundle under "imageUrl" without
        // validation, so an empty string is passed on as it is.
        result.putString("imageUrl", this.imageUrl)
        return result
      }

    override fun toString(): String =
        "ActionForumReplyFragmentToFullScreenImageFragment2(imageUrl=$imageUrl)"
  }

  companion object {
    fun toReplyDetails(reply: Reply): NavDirections = ToReplyDetailsAction(reply)

    fun toFullScreenImage(imageUrl: String): NavDirections = ToFullScreenImageAction(imageUrl)
  }
}
