/*
 * Builds the navigation directions that this forum screen hands to the navigation controller.
 * Callers use only the companion factory functions. Each factory returns either an argument-free
 * ActionOnlyNavDirections or a private data class that pairs a destination action id with one
 * argument. Those classes build a fresh Bundle each time arguments is read, storing the value
 * under a key equal to the argument name, which the receiving screen must read back under the same
 * key.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.YoutubePost
import com.example.tolu.v2.data.model.response.Post
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the companion object is the only
 * entry point.
 */
class ForumFragmentDirections private constructor() {
  private data class ActionCategoryForumFragmentToEditPostFragment(
    private val post: Post,
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryForumFragment_to_editPostFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Post that implements both is stored as
        // Parcelable. The check is on the class rather than the value, so every post takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          // This fails only when arguments is read, not when actionToEditPost creates the
          // direction.
          throw UnsupportedOperationException(Post::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCategoryForumFragmentToFullScreenImageFragment3(
    private val imageUrl: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryForumFragment_to_fullScreenImageFragment3

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The URL goes in as a plain string under "imageUrl", so no type check is needed here.
        result.putString("imageUrl", this.imageUrl)
        return result
      }
  }

  private data class ActionCategoryForumFragmentToYoutubeFragment(
    private val youtubePost: YoutubePost,
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryForumFragment_to_youtubeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
  }

  companion object {
    /**
     * Actions with no arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun actionToDefault(): NavDirections = ActionOnlyNavDirections(R.id.view2)

    public fun actionToEditPost(post: Post): NavDirections =
        ActionCategoryForumFragmentToEditPostFragment(post)

    public fun actionToAddComment(): NavDirections =
        ActionOnlyNavDirections(R.id.view3)

    public fun actionToFullScreenImage(imageUrl: String): NavDirections =
        ActionCategoryForumFragmentToFullScreenImageFragment3(imageUrl)

    public fun actionToYoutubeFragment(youtubePost: YoutubePost): NavDirections =
        ActionCategoryForumFragmentToYoutubeFragment(youtubePost)
  }
}
