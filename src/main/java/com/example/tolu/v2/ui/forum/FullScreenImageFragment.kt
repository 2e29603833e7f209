/*
 * Shows one image full screen. The URL comes from the navigation arguments, and Glide decodes it
 * as a bitmap into the second icon, showing a placeholder color while it loads. The first icon
 * pops the back stack.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.FullScreenImageFragmentArgs
import app.binding.IconPairBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.payment.FeedbackFragment
import com.bumptech.glide.Glide
import com.example.tolu.R

class FullScreenImageFragment : FeedbackFragment() {

    lateinit var binding: IconPairBinding

    /**
     * The delegate reads the arguments when accessed, so imageUrl is read only when loadImage
     * runs.
     */
    val navArgs: FullScreenImageFragmentArgs by navArgs()


    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun loadImage() {
        Glide.with(requireContext())
            .asBitmap()
            .load(navArgs.imageUrl)
            .placeholder(R.color.placeholder_bg)
            .into(binding.secondIcon)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = IconPairBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView has assigned the binding, which both loadImage and the click
     * listener need.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImage()
        binding.firstIcon.setOnClickListener(::onBackClicked)
    }
}
