/*
 * Hosts the fan quiz screen, with a back button that pops the navigation back stack and a
 * ViewPager whose tabs are labelled through a TabLayoutMediator. The binding is inflated in
 * onCreateView and used by every later callback, so listeners are wired in onViewCreated. onResume
 * and onPause switch the status bar to dark and back to light while the screen is visible.
 */
package com.example.tolu.v2.ui.fan_quiz

import adapters.FanQuizPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentFanQuizBinding
import app.payment.FeedbackFragment
import app.ui.snackbar.applyDarkStatusBar
import app.ui.snackbar.applyLightStatusBar

class FanQuizFragment : FeedbackFragment() {

    lateinit var binding: FragmentFanQuizBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFanQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        applyLightStatusBar(requireActivity(), binding.root)
    }

    override fun onResume() {
        super.onResume()
        applyDarkStatusBar(requireActivity(), binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { navigateUp(it) }

        // Setup Tabs
        binding.viewPager.adapter = FanQuizPagerAdapter(this)
        // attach() keeps tab selection and page swipes in step, and the callback runs once per
        // page position to set that tab's title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    private fun navigateUp(view: View) {
        findNavController().popBackStack()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Only positions 0, 1 and 2 get a label; any other position leaves the tab text unset.
        when(position) {
            0 -> tab.text = "Current"
            1 -> tab.text = "Upcoming"
            2 -> tab.text = "Previous"
        }
    }
}
