/*
 * Lets the user pick between a single-file upload and a playlist upload, records that choice in
 * the activity-scoped VideoUploadViewModel and then moves on to the video category screen. The
 * secondary button opens a custom dialog whose two option areas each lead to one of two handlers,
 * while the primary and close buttons end the hosting activity instead. Upload state survives
 * recreation because onSaveInstanceState and onCreate call the view model's saveToState and
 * restoreFromState as a pair.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.ActionPanelBinding
import app.model.VideoUploadViewModel
import com.example.tolu.R

class VideoInstructionsFragment: Fragment() {

    /**
     * Shared with the hosting activity and its other fragments, so the playlist flag set here is
     * visible to the category screen reached next.
     */
    private val viewModel: VideoUploadViewModel by activityViewModels()

    /**
     * Marks the upload as a single file before navigating, so the next destination reads the
     * updated flag.
     */
    private fun onOptionOneChosen(option1: String) {
        viewModel.setPlaylist(false)
        findNavController().navigate(
            R.id.action_starter_to_videoCategoryFragment
        )
    }

    /**
     * Same flow as the first option, but sets the playlist flag to true.
     */
    private fun onOptionTwoChosen(option2: String) {
        viewModel.setPlaylist(true)
        findNavController().navigate(
            R.id.action_starter_to_videoCategoryFragment
        )
    }

    /**
     * Builds the dialog from upload_kind_option_layout and fills its title and two option captions
     * from the arguments.
     */
    private fun showOptionDialog(
        title: String,
        option1: String,
        option2: String
    ) {
        val alertDialog = AlertDialog.Builder(requireContext())
        val customView = layoutInflater.inflate(R.layout.upload_kind_option_layout, null)
        alertDialog.setView(customView)
        val img_closeDialog = customView
            .findViewById<ImageButton>(R.id.imgButton)
        val btnSignIn = customView.findViewById<ConstraintLayout>(R.id.btnSingleFile)
        val imgViewTop = customView.findViewById<ImageView>(R.id.imgViewSingleFile)
        val txtViewSingleFile = customView.findViewById<TextView>(R.id.txtViewSingleFile)
        val btnSignUp = customView.findViewById<ConstraintLayout>(R.id.btnPlaylist)
        val imgViewDown = customView.findViewById<ImageView>(R.id.imgViewPlaylist)
        val txtViewPlaylist = customView.findViewById<TextView>(R.id.txtViewPlaylist)

        customView.findViewById<TextView>(R.id.txtTitle).text = title
        txtViewSingleFile.text = option1
        txtViewPlaylist.text = option2

        alertDialog.setCancelable(true)
        val show = alertDialog.create()
        show.show()

        // The close button only dismisses, so no choice is recorded and no navigation happens.
        img_closeDialog.setOnClickListener {
            show.dismiss()
        }
        // The container, icon and label of each option all get the same listener, so a tap
        // anywhere in an option's area dismisses the dialog and runs that option's handler.
        btnSignIn.setOnClickListener {
            show.dismiss()
            onOptionOneChosen(option1)
        }
        imgViewTop.setOnClickListener {
            show.dismiss()
            onOptionOneChosen(option1)
        }
        txtViewSingleFile.setOnClickListener {
            show.dismiss()
            onOptionOneChosen(option1)
        }
        btnSignUp.setOnClickListener {
            show.dismiss()
            onOptionTwoChosen(option2)
        }
        imgViewDown.setOnClickListener {
            show.dismiss()
            onOptionTwoChosen(option2)
        }
        txtViewPlaylist.setOnClickListener {
            show.dismiss()
            onOptionTwoChosen(option2)
        }
    }
    /**
     * Assigned in onCreateView; onViewCreated relies on that order when it wires the buttons.
     */
    lateinit var binding: ActionPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so the view model restores what
        // saveToState stored.
        if (savedInstanceState != null) {
            viewModel.restoreFromState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_instructions,
            container,
            false
        )
        // Lets LiveData-bound expressions in the layout observe with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These three strings become the dialog's title, first option caption and second option
        // caption.
        binding.secondaryButton.setOnClickListener {
          showOptionDialog("Select Media Type", "Single File", "Playlist")
        }
        // Both the primary and close buttons finish the hosting activity, leaving the upload flow.
        binding.primaryButton.setOnClickListener {
          requireActivity().finish()
        }
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
    }
}
