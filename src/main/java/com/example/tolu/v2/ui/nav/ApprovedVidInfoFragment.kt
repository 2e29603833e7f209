/*
 * A fragment shows approved-video details by binding the activity-scoped ItemDetailViewModel into
 * its layout and navigating up on close. State handling is delegated to the view model:
 * saveToState runs when instance state is saved. restoreFromState runs in onCreate only when the
 * fragment is being recreated.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentApprovedVidInfoBinding
import app.model.ItemDetailViewModel

class ApprovedVidInfoFragment : Fragment() {

    lateinit var binding: FragmentApprovedVidInfoBinding
    private val viewModel: ItemDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Only runs on recreation, when a saved bundle exists.
            viewModel.restoreFromState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approved_vid_info, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is bound as the layout's listener variable.
        binding.setListener(viewModel)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was assigned in onCreateView, which always runs before this.
        binding.closeButton.setOnClickListener(::navigateUp)
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

}
