/*
 * Hosts the onboarding pages in a pager and moves between them on events from FlashViewModel.
 * onCreate sets OnboardingPagerAdapter, then observes the next-page and previous-page LiveData.
 * Each emission shifts the current item by one.
 */
package com.example.tolu.v2.ui.onboarding

import app.adapter.OnboardingPagerAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.binding.PagerBinding
import viewmodel.FlashViewModel

class FlashActivity : AppCompatActivity() {

    lateinit var binding: PagerBinding

    private val viewModel: FlashViewModel by viewModels()

    private fun observeNextPageEvents() {
        viewModel.getNextPageEvents().observe(this) {nextPage ->
            moveToNextPage(nextPage = nextPage)
        }
    }

    private fun moveToNextPage(nextPage: Boolean) {
        // Each event moves forward by one page, e.g. from item 1 to item 2.
        binding.pager.currentItem = binding.pager.currentItem + 1
    }

    private fun observePreviousPageEvents() {
        viewModel.getPreviousPageEvents().observe(this) {previousPage ->
            moveToPreviousPage(previousPage = previousPage)
        }
    }

    private fun moveToPreviousPage(previousPage: Boolean) {
        // Each event moves back by one page, e.g. from item 2 to item 1.
        binding.pager.currentItem = binding.pager.currentItem - 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // PAGER ADAPTER SETTING
        binding.pager.adapter = OnboardingPagerAdapter(this)

        // VIEW MODEL EVENTS
        observeNextPageEvents()
        observePreviousPageEvents()
    }
}
