/*
 * Shows a data-bound layout for a pending video, bound to a view model shared with the host
 * activity, and goes back up the navigation stack when its close button is tapped. The fragment
 * asks that view model to save its state when the fragment saves, and to restore it when the
 * fragment is recreated.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import app.binding.AmountBinding
import app.model.PortalFormViewModel

class PendingVidInfoFragment: Fragment() {

    lateinit var binding: AmountBinding
    /**
     * activityViewModels gives the one instance scoped to the host activity, so sibling fragments
     * see the same data.
     */
    private val viewModel: PortalFormViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // savedInstanceState is non-null only when the fragment is recreated after
        // onSaveInstanceState ran.
        if (savedInstanceState != null) {

            viewModel.restoreFromState()

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_vid_info, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views when the data changes.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        return binding.root

    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        viewModel.saveToState()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // binding was assigned in onCreateView, which runs before this, so the lateinit access is
        // safe here.
        binding.closeButton.setOnClickListener {
            onBackClicked(it)
        }

    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

}
