package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.example.tolu.v2.data.model.ViewPagerObject
import dagger.hilt.android.AndroidEntryPoint
import databinding.ForumProfileBinding
import discussion.CommentsFragment
import discussion.RepliesFragment
import util.PagerSetup

@AndroidEntryPoint
class MainForumProfileFragment : BaseFragment() {


    lateinit var binding: ForumProfileBinding

    private fun loadTabs() {

        val pages = listOf(
            ViewPagerObject(PostsFragment(), "Posts"),
            ViewPagerObject(CommentsFragment(), "Comments"),
            ViewPagerObject(RepliesFragment(), "Replies"),
        )

        // The pager gets its pages before the tab layout is linked, so the tabs are built from the
        // titles "Posts", "Comments" and "Replies", in list order. The child fragment manager
        // keeps the pages inside this fragment's lifecycle.
        PagerSetup.setup(binding.viewPager, pages, childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ForumProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTabs()
    }

}
