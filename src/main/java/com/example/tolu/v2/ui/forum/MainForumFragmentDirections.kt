/*
 * Builds every navigation request the main forum screen can issue: the post editor, a full-screen
 * image, a parent forum, a YouTube post, and two actions that carry no arguments. The private
 * constructor keeps the outer class from being created, so the companion factories are the only
 * entry point. Actions with a payload are private data classes whose arguments getter puts the
 * payload in a new Bundle under a fixed key. Object payloads must be Parcelable or Serializable,
 * and this is checked each time the arguments are read.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.ForumParent
import com.example.tolu.v2.data.model.YoutubePost
import com.example.tolu.v2.data.model.response.Post
import java.io.Serializable

/** Navigation actions that start from the main forum screen. */
class MainForumFragmentDirections private constructor() {
  private data class ToEditPostAction(
    val post: Post
  ) : NavDirections {
    /**
     * Each source screen uses its own action id to reach the post editor, and this is the id for
     * the main forum screen.
     */
    override val actionId: Int = R.id.main_forum_to_edit_post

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
        "ActionMainForumFragmentToEditPostFragment(post=$post)"
  }

  private data class ToFullScreenImageAction(
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.main_forum_to_full_screen_image

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }

    override fun toString(): String =
        "ActionMainForumFragmentToFullScreenImageFragment3(imageUrl=$imageUrl)"
  }

  /**
   * Carries the selected forum parent to the parent forum screen under the key "forumParent".
   */
  private data class ToParentForumAction(
    val forumParent: ForumParent
  ) : NavDirections {
    override val actionId: Int = R.id.main_forum_to_parent_forum

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForumParent::class.java)) {
          result.putParcelable("forumParent", this.forumParent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForumParent::class.java)) {
          result.putSerializable("forumParent", this.forumParent as Serializable)
        } else {
          throw UnsupportedOperationException(ForumParent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionMainForumFragmentToParentForumFragment(forumParent=$forumParent)"
  }

  private data class ToYoutubeAction(
    val youtubePost: YoutubePost
  ) : NavDirections {
    override val actionId: Int = R.id.main_forum_to_youtube

    /**
     * As with the other object payloads, Parcelable wins over Serializable when YoutubePost
     * implements both. A type that implements neither throws only when the arguments are read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(YoutubePost::class.java)) {
          result.putParcelable("youtubePost", this.youtubePost as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(YoutubePost::class.java)) {
          result.putSerializable("youtubePost", this.youtubePost as Serializable)
        } else {
          throw UnsupportedOperationException(YoutubePost::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionMainForumFragmentToYoutubeFragment(youtubePost=$youtubePost)"
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
     * destination receives no data from this screen.
     */
    fun toBlankAction(): NavDirections = ActionOnlyNavDirections(R.id.main_forum_to_blank_action)

    fun toEditPost(post: Post): NavDirections = ToEditPostAction(post)

    /**
     * Works like toBlankAction, and the two differ only in their action id.
     */
    fun toBlankActionAlt(): NavDirections = ActionOnlyNavDirections(R.id.main_forum_to_blank_action_alt)

    /**
     * Unlike the object payloads, the image URL needs no Parcelable or Serializable check.
     */
    fun toFullScreenImage(imageUrl: String): NavDirections = ToFullScreenImageAction(imageUrl)

    fun toParentForum(forumParent: ForumParent): NavDirections = ToParentForumAction(forumParent)

    fun toYoutube(youtubePost: YoutubePost): NavDirections = ToYoutubeAction(youtubePost)
  }
}
