/*
 * Builds the navigation requests the forum profile screen uses to open the comment, post and reply
 * editors. Callers get a NavDirections only through the companion factories, which wrap the item
 * in a private data class. That object pairs a fixed action id with a Bundle that is built
 * whenever the arguments property is read. Each Bundle holds one entry keyed by the item kind. The
 * item type must be Parcelable or Serializable, or reading the arguments throws.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.data.model.response.Reply
import java.io.Serializable

/** Navigation actions that start from the forum profile screen. */
class ForumProfileFragmentDirections private constructor() {
  /**
   * Pairs the comment with the edit-comment action id. Because this is a data class, two actions
   * holding equal comments compare equal.
   */
  private data class ToEditCommentAction(
    val comment: Comment
  ) : NavDirections {
    override val actionId: Int = R.id.forum_profile_to_edit_comment

    /**
     * A fresh Bundle is built on every read, so changes made to a returned Bundle do not carry
     * over to this action. The check runs against the declared Comment class, testing Parcelable
     * first, so a type that implements both is stored as Parcelable. If the type implements
     * neither, the exception appears only here, when the arguments are read, not when the action
     * is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
          // The receiving screen has to read the comment back under this same "comment" key.
          result.putParcelable("comment", this.comment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable)
        } else {
          throw UnsupportedOperationException(Comment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionForumProfileFragmentToEditCommentFragment(comment=$comment)"
  }

  private data class ToEditPostAction(
    val post: Post
  ) : NavDirections {
    override val actionId: Int = R.id.forum_profile_to_edit_post

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          throw UnsupportedOperationException(Post::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionForumProfileFragmentToEditPostFragment(post=$post)"
  }

  private data class ToEditReplyAction(
    val reply: Reply
  ) : NavDirections {
    override val actionId: Int = R.id.forum_profile_to_edit_reply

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
        "ActionForumProfileFragmentToEditReplyFragment(reply=$reply)"
  }

  companion object {
    fun toEditComment(comment: Comment): NavDirections = ToEditCommentAction(comment)

    fun toEditPost(post: Post): NavDirections = ToEditPostAction(post)

    fun toEditReply(reply: Reply): NavDirections = ToEditReplyAction(reply)
  }
}
