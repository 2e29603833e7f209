/*
 * Builds the navigation requests the parent forum screen issues: into a category forum, the post
 * editor, a full-screen image, a YouTube post, and two actions without arguments. Only the
 * companion factories create them. The category action is the one direction here that carries two
 * payloads, the parent and the category, written into one Bundle under separate keys. Each object
 * payload is stored as Parcelable if its class implements Parcelable, otherwise as Serializable;
 * if it is neither, reading the arguments throws UnsupportedOperationException.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.ForumCategory
import com.example.tolu.v2.data.model.ForumParent
import com.example.tolu.v2.data.model.YoutubePost
import com.example.tolu.v2.data.model.response.Post
import java.io.Serializable

/** Navigation actions that start from the parent forum screen. */
class ParentForumFragmentDirections private constructor() {
  /**
   * Holds both the parent forum and the chosen category. As a data class, it equals another action
   * only when both fields are equal.
   */
  private data class ToCategoryForumAction(
    val forumParent: ForumParent,
    val forumCategory: ForumCategory
  ) : NavDirections {
    override val actionId: Int = R.id.parent_forum_to_category_forum

    /**
     * The two values are checked in order, parent before category, so a parent type that is
     * neither Parcelable nor Serializable throws before the category is examined. On success, a
     * call such as toCategoryForum(parent, category) yields a Bundle with two entries,
     * "forumParent" and "forumCategory", each written by the branch its class matches.
     */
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
        if (Parcelable::class.java.isAssignableFrom(ForumCategory::class.java)) {
          result.putParcelable("forumCategory", this.forumCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForumCategory::class.java)) {
          result.putSerializable("forumCategory", this.forumCategory as Serializable)
        } else {
          throw UnsupportedOperationException(ForumCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionParentForumFragmentToCategoryForumFragment(forumParent=$forumParent, forumCategory=$forumCategory)"
  }

  private data class ToEditPostAction(
    val post: Post
  ) : NavDirections {
    /**
     * This is this screen's own action id for the post editor, distinct from the ids the main
     * forum and profile screens use for the same editor.
     */
    override val actionId: Int = R.id.parent_forum_to_edit_post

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
        "ActionParentForumFragmentToEditPostFragment(post=$post)"
  }

  private data class ToFullScreenImageAction(
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.parent_forum_to_full_screen_image

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A String needs no type check and goes into the Bundle unchanged under "imageUrl".
        result.putString("imageUrl", this.imageUrl)
        return result
      }

    override fun toString(): String =
        "ActionParentForumFragmentToFullScreenImageFragment3(imageUrl=$imageUrl)"
  }

  private data class ToYoutubeAction(
    val youtubePost: YoutubePost
  ) : NavDirections {
    override val actionId: Int = R.id.parent_forum_to_youtube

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
        "ActionParentForumFragmentToYoutubeFragment(youtubePost=$youtubePost)"
  }

  companion object {
    /**
     * Both arguments are required and non-null, and the destination receives them together in one
     * Bundle.
     */
    fun toCategoryForum(forumParent: ForumParent, forumCategory: ForumCategory): NavDirections =
        ToCategoryForumAction(forumParent, forumCategory)

    /**
     * ActionOnlyNavDirections supplies only the action id, with empty arguments.
     */
    fun toBlankAction(): NavDirections = ActionOnlyNavDirections(R.id.parent_forum_to_blank_action)

    fun toEditPost(post: Post): NavDirections = ToEditPostAction(post)

    /**
     * Differs from toBlankAction only by its action id.
     */
    fun toBlankActionAlt(): NavDirections = ActionOnlyNavDirections(R.id.parent_forum_to_blank_action_alt)

    fun toFullScreenImage(imageUrl: String): NavDirections = ToFullScreenImageAction(imageUrl)

    fun toYoutube(youtubePost: YoutubePost): NavDirections = ToYoutubeAction(youtubePost)
  }
}
