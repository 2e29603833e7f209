/*
 * Shows a screen whose title is the text passed in its navigation arguments, rendered bold, with a
 * close button that pops it off the navigation back stack.
 */
package com.example.tolu.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentAiCbtBinding
import app.payment.FeedbackFragment
import app.ui.snackbar.toBoldSpannable
import viewmodel.AiCbtViewModel

class AiCbtFragment : FeedbackFragment() {
    /**
     * Built lazily from the fragment's argument Bundle on first access, which happens in
     * onViewCreated.
     */
    val viewModel by navArgs<AiCbtViewModel>()
    lateinit var binding: FragmentAiCbtBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAiCbtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = viewModel.text.toBoldSpannable()
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
    }
}
