/*
 * Shows a three-tab pager of posts, comments and replies, and turns edit requests from a shared
 * view model into navigation. onViewCreated wires the result observers, then the back button, then
 * the pager. Each step reads the binding, so onCreateView must have run first.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseForumProfileFragment
import app.base.ForumTopicFragment
import app.base.ReplyFragment
import app.binding.TabPagerBinding
import app.common.observeAction
import androidx.navigation.fragment.findNavController
import app.ui.snackbar.setupPager as setupPagerAdapter
import com.example.tolu.v2.data.model.ViewPagerObject
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForumProfileFragment : BaseForumProfileFragment() {

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for it at activity
     * scope gets this instance and its results.
     */
    private val viewModel: CreatePostViewModel by activityViewModels()

    lateinit var binding: TabPagerBinding

    private fun bindListeners() {
        binding.backButton.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun observeItems() {

        // The observers are tied to the view lifecycle and stop when the view is destroyed. Each
        // emitted post, comment or reply becomes the argument of its matching edit destination.
        viewModel.postResult.observeAction(viewLifecycleOwner) {
            val action = ForumProfileFragmentDirections.toEditPost(it)
            findNavController().navigate(action)
        }

        viewModel.commentResult.observeAction(viewLifecycleOwner) {
            val action = ForumProfileFragmentDirections.toEditComment(it)
            findNavController().navigate(action)
        }

        viewModel.replyResult.observeAction(viewLifecycleOwner) {
            val action = ForumProfileFragmentDirections.toEditReply(it)
            findNavController().navigate(action)
        }

    }

    private fun setupViewPager() {
        val items = listOf(
            ViewPagerObject(ForumFragment(), "Posts"),
            ViewPagerObject(ForumTopicFragment(), "Comments"),
            ViewPagerObject(ReplyFragment(), "Replies"),
        )
        // The child fragment manager is used because the pages are nested in this fragment. The
        // list order is also the tab order.
        binding.viewPager.setupPagerAdapter(items, childFragmentManager)
        // This runs after the adapter is set, so the tab layout links to a pager that already has
        // its pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeItems()
        bindListeners()
        setupViewPager()
    }

}
