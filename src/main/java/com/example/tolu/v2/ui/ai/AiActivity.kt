/*
 * Hosts the AI screens: it reads an optional history prompt from the launching intent and passes
 * it as start arguments to the AI navigation graph. It also offers a loading overlay that blocks
 * touches. onCreate must set the content view before loadNavGraph, because the NavHostFragment is
 * looked up in the inflated layout.
 */
package com.example.tolu.v2.ui.ai

import databinding.AiActivityBinding

import common.AiArgs

import android.os.Bundle
import com.example.tolu.v2.base.BaseActivity
import android.view.View
import android.view.WindowManager

import androidx.navigation.fragment.NavHostFragment

import com.example.tolu.R
import com.example.tolu.v2.data.model.HistoryPrompt

class AiActivity: BaseActivity() {
    lateinit var binding: AiActivityBinding
    private var historyPrompt: HistoryPrompt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra may be absent, in which case historyPrompt stays null and the graph still
        // starts.
        intent.extras?.let {
            historyPrompt = it.getSerializable("historyPrompt") as HistoryPrompt?
        }

        loadNavGraph()
    }

    private fun loadNavGraph() {
        val navFragment = supportFragmentManager
            .findFragmentById(R.id.ai_container_a) as NavHostFragment
        val navController = navFragment.navController

        // Setting the graph in code, instead of from the layout, is what lets these arguments
        // reach the start destination.
        val args = AiArgs(historyPrompt).toBundle()
        navController.setGraph(R.navigation.nav_graph_ai, args)
    }

    override fun showLoading(toShow: Boolean) {
        if (toShow) {
            binding.loadingView.visibility = View.VISIBLE
            // While the overlay shows, the window ignores all touches, so nothing under it can be
            // tapped until showLoading(false) clears the flag.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        else {
            binding.loadingView.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
