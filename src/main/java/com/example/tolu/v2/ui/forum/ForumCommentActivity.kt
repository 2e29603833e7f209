/*
 * Hosts the forum comment screen. It reads the post, type, ids and keypad flag from the launching
 * intent and passes them as arguments when setting the navigation graph on its NavHostFragment. It
 * also shows or hides a loading overlay that blocks input while visible.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import app.base.ForumCommentFragmentArgs
import app.binding.SingleContainerBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Post

class ForumCommentActivity : ForumCommentActivityBase() {
    lateinit var binding: SingleContainerBinding
    private var post: Post? = null
    private var type : String? = null
    private var postId : String? = null
    private var commentId : String? = null
    private var showKeypad : Boolean = false

    private fun showCommentFragment() {
        // Runs after setContentView so the container fragment exists; the cast throws if that
        // container is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navHostFragment.navController
            .setGraph(
                R.navigation.nav_forum_comment, ForumCommentFragmentArgs(
                    type, postId, commentId, post, showKeypad
                ).toBundle()
            )

    }

    /**
     * Showing makes the content layout visible and stops touches for the whole window. Hiding
     * removes the layout and clears that flag.
     */
    override fun showLoading(toShow: Boolean) {
        if(toShow) {
            binding.contentLayout.visibility = View.VISIBLE
            // Block touches while the progress view is shown
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }else {
            binding.contentLayout.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each value is null when the intent has no extras or lacks that key.
        post = intent.extras?.getSerializable("post") as Post?
        type = intent.extras?.getString("type")
        postId = intent.extras?.getString("post_id")
        commentId = intent.extras?.getString("comment_id")
        // Falls back to false both when the key is missing and when there are no extras at all.
        showKeypad = intent.extras?.getBoolean("show_keypad", false)?: false
        showCommentFragment()
    }
}
