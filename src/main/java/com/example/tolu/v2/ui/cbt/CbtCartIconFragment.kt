/*
 * Shows a cart button with a count of exams and opens CartActivity on tap. Its own CbtViewModel
 * reloads the initial exams on every resume. The observer in observeCartCount turns the size of
 * each result into the badge text, or hides the badge.
 */
package com.example.tolu.v2.ui.cbt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ButtonPanelBinding
import app.cbt.fragments.CbtCartIconFragmentHiltBase
import app.common.observeEvent
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CbtCartIconFragment : CbtCartIconFragmentHiltBase() {

    lateinit var binding: ButtonPanelBinding
    /**
     * viewModels scopes this to the fragment, so it is a separate instance from any
     * activity-scoped CbtViewModel.
     */
    private val cbtViewModel by viewModels<CbtViewModel>()

    /* ---------------------------------------------------------- */
    /* Cart button click -> shows the Cart                        */
    /* ---------------------------------------------------------- */
    private fun onCartClick(view: View) {
        val intent = Intent(requireContext(), CartActivity::class.java)
        startActivity(intent)
    }

    private fun observeCartCount() {
        bindViewModel(cbtViewModel)
        cbtViewModel.initialResult.observeEvent(viewLifecycleOwner) { exams ->
            val total = exams.size
            when {
                // For example, three exams show "3" and make the badge visible. An empty list
                // hides the badge with GONE, so it takes no space.
                total > 0 -> {
                    binding.actionButton.text = total.toString()
                    binding.actionButton.visibility = View.VISIBLE
                }
                else -> binding.actionButton.visibility = View.GONE
            }
        }
    }

    /* ---------------------------------------------------------- */
    /* Base Lifecycle Method                                      */
    /* ---------------------------------------------------------- */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume lets the count refresh after returning from CartActivity.
        cbtViewModel.loadInitialExams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCartCount()
        // firstButton opens the cart, while actionButton only shows the count.
        binding.firstButton.setOnClickListener { onCartClick(it) }
    }

}
