/*
 * Builds the navigation actions from the profile screen to a post, a comment, a reply or the phone
 * editor. Each argument goes into a Bundle with a fixed key, which the target screen reads back;
 * EditPhoneArgs reads "phone".
 */
package com.example.tolu.v2.ui.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Comment
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.data.model.response.Reply

/** Navigation actions that start from the profile screen (nav_profile). */
class ProfileFragmentDirections private constructor() {
    /**
     * One data class serves all four actions; its Bundle is built once, when the action is
     * created.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * bundleOf picks how to store each value from its type at run time, so Post, Comment and
         * Reply must be types a Bundle can hold.
         */
        fun actionToPost(post: Post): NavDirections = Action(R.id.profile_to_post, bundleOf("post" to post))
        fun actionToComment(comment: Comment): NavDirections = Action(R.id.profile_to_comment, bundleOf("comment" to comment))
        fun actionToReply(reply: Reply): NavDirections = Action(R.id.profile_to_reply, bundleOf("reply" to reply))
        fun actionToPhone(phone: String): NavDirections = Action(R.id.profile_to_phone, bundleOf("phone" to phone))
    }
}
