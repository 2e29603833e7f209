package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.binding.ActivityMainForumBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainForumActivity : MainForumActivityBase() {

    lateinit var binding: ActivityMainForumBinding

    // Shows the loading view and blocks touches while it is visible
    override fun showLoading(toShow: Boolean) {
        if (toShow) {
            binding.content.visibility = View.VISIBLE
            // While set, the window ignores all touches. Every showLoading(true) needs a matching
            // showLoading(false), or the screen stays unresponsive.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.content.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before any showLoading call, or the lateinit binding throws.
        binding = ActivityMainForumBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
