/*
 * A fragment shows book instructions with three buttons. button2 navigates to the video tutorials
 * through a navigation action. button and imageButton both finish the host activity, so either one
 * closes the whole screen rather than returning to a prior destination.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.FragmentBookInstructionsBinding

class BookInstructionsFragment : Fragment() {

    lateinit var binding: FragmentBookInstructionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_instructions, container, false)
        // The binding follows the fragment's own lifecycle here, not viewLifecycleOwner.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button2.setOnClickListener(::onVideosClicked)
        binding.button.setOnClickListener(::onCloseClicked)
        binding.imageButton.setOnClickListener(::onDoneClicked)
    }

    private fun onVideosClicked(view: View) {
         // The action id must be reachable from the current destination, or NavController throws
         // IllegalArgumentException.
         findNavController().navigate(R.id.to_video_tutorials_nav_direction)
    }

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    private fun onDoneClicked(view: View) {
        // Same effect as onCloseClicked.
        requireActivity().finish()
    }

}
