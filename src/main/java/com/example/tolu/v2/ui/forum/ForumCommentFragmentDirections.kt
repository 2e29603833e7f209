/*
 * Builds the navigation actions from a forum comment screen: to the reply screen, through two
 * action ids, and to the full-screen image screen.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Comment
import java.io.Serializable

class ForumCommentFragmentDirections private constructor() {
  // The plain and the no-pop action carry the same arguments; only their action ids differ.
  private data class ActionForumCommentToForumReply(
    override val actionId: Int,
    val commentId: String?,
    val comment: Comment?,
    val showKeyPad: Boolean
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Comment is stored as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable; if it is neither, the key is not written at all. A null comment still
        // writes the key, with a null value.
        if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
          result.putParcelable("comment", this.comment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable?)
        }
        // The id goes under "comment_id", a key spelled differently from the property name.
        result.putString("comment_id", this.commentId)
        result.putBoolean("showKeyPad", this.showKeyPad)
        return result
      }

    override fun toString(): String =
        "ActionForumCommentFragmentToForumReplyFragment(commentId=$commentId, comment=$comment, showKeyPad=$showKeyPad)"
  }

  private data class ActionForumCommentToFullScreenImage(
    val imageUrl: String
  ) : NavDirections {
    /**
     * Uses R.id.view7 and passes only the URL, under "imageUrl".
     */
    override val actionId: Int = R.id.view7

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }

    override fun toString(): String =
        "ActionForumCommentFragmentToFullScreenImageFragment2(imageUrl=$imageUrl)"
  }

  companion object {
    /**
     * Only commentId must be given: calling with just an id gives a null comment and showKeyPad
     * false, through R.id.view5.
     */
    fun actionForumCommentToForumReply(
      commentId: String?,
      comment: Comment? = null,
      showKeyPad: Boolean = false
    ): NavDirections = ActionForumCommentToForumReply(R.id.view5, commentId, comment, showKeyPad)

    /**
     * Same arguments and defaults as the plain action, with R.id.view6 as the id.
     */
    fun actionForumCommentToForumReplyNoPop(
      commentId: String?,
      comment: Comment? = null,
      showKeyPad: Boolean = false
    ): NavDirections = ActionForumCommentToForumReply(R.id.view6, commentId, comment, showKeyPad)

    fun actionForumCommentToFullScreenImage(imageUrl: String): NavDirections =
        ActionForumCommentToFullScreenImage(imageUrl)
  }
}
