/*
 * Shows posts, comments and replies as three tabs inside this fragment. onCreateView inflates the
 * tab-pager layout and keeps the binding, and onViewCreated then calls loadTabs, so the binding is
 * always set before the pages are attached.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.payment.FeedbackFragment
import com.example.tolu.v2.data.model.ViewPagerObject
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TabPagerBinding
import app.base.ForumTopicFragment
import app.base.ReplyFragment
import app.ui.snackbar.setupPager

@AndroidEntryPoint
class MainForumProfileFragment : FeedbackFragment() {


    lateinit var binding: TabPagerBinding

    private fun loadTabs() {

        // The order of this list sets the order of the tabs, and each page's label is paired with
        // its fragment.
        val pages = listOf(
            ViewPagerObject(ForumFragment(), "Posts"),
            ViewPagerObject(ForumTopicFragment(), "Comments"),
            ViewPagerObject(ReplyFragment(), "Replies"),
        )

        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewPager.setupPager(pages, childFragmentManager)
        // Linked after setupPager so the tab layout finds the pager's pages when it builds its
        // tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTabs()
    }

}
