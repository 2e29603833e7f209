/*
 * Lets the user pick past questions or course material for the academic path held in the
 * activity-shared StoreSelectionViewModel, then fills in that view model's store fields and moves
 * to the store screen. Both choices work the same way: the category (Undergraduate, OND, HND or
 * Postgraduate) picks a catalogCategory code, a group number and a location string built from
 * school, faculty, department and, for Undergraduate only, level. The selection is kept through
 * recreation: saveState runs on save, and restoreState runs when the activity is rebuilt with
 * saved state. A custom status bar color is shown only while this screen is resumed.
 */
package com.example.tolu.v2.ui.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.GuidelinesBinding
import app.library.StoreSelectionViewModel
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.example.tolu.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PastQuestionsFragment : PastQuestionsFragmentHiltBase() {
    lateinit var binding: GuidelinesBinding
    /**
     * Shared with every fragment of this activity that uses activityViewModels, so category,
     * school and the other inputs read below come from it, and the fields written here are still
     * there after navigating to the store.
     */
    private val viewModel: StoreSelectionViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores only when savedInstanceState is non-null, that is on recreation; a first launch
        // keeps the view model's current values.
        savedInstanceState?.let {
            viewModel.restoreState()
        }
    }

    /* ───────────────── inflate ───────────────── */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<GuidelinesBinding>(
            inflater,
            R.layout.fragment_past_questions,
            container,
            false
        )
        // Lets LiveData used in the layout's binding expressions update the views while the
        // fragment is active.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on resume and changed back on pause, so the custom color lasts only while this
        // screen is in front.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.colorSwitch)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.colorOnSecondary)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onActivityCreated.
        viewModel.saveState()
    }

    /* ───────────────── setup ───────────────── */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            findNavController(this).navigateUp()
        }

        binding.bottomContainer.setOnClickListener { openPastQuestions() }
        binding.topContainer.setOnClickListener { openCourseMaterial() }
    }

    /* ───────────────── navigation helpers ───────────────── */
    private fun openCourseMaterial() {
        // All selection fields are written before navigating, so the store reads a complete
        // selection. Example: category OND, school S, faculty F, department D gives store "OND
        // Course Material Book Store", catalogCategory umaterial_poly, group 3 and location "OND -
        // Course Material -S - F - D". For any other category only subCategory and store change;
        // the previous catalogCategory, group and location stay.
        val category = viewModel.category
        viewModel.subCategory = "Course Material"
        viewModel.store = "$category Course Material Book Store"
        when (category) {
            "Undergraduate" -> {
                viewModel.catalogCategory = "umaterial"
                // Undergraduate is the only case with group 4 and the level appended to the
                // location.
                viewModel.group = 4
                viewModel.location = "$category - " +
                        "Course Material -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department} - " +
                        "${viewModel.level}"
            }

            "OND" -> {
                viewModel.catalogCategory = "umaterial_poly"
                viewModel.group = 3
                viewModel.location = "$category - " +
                        "Course Material -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department}"
            }

            "HND" -> {
                viewModel.catalogCategory = "pmaterial_poly"
                viewModel.group = 3
                viewModel.location = "$category - " +
                        "Course Material -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department}"
            }

            "Postgraduate" -> {
                viewModel.catalogCategory = "pmaterial"
                viewModel.group = 3
                viewModel.location = "$category - " +
                        "Course Material -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department}"
            }
        }
        findNavController(this).navigate(R.id.fragment_store)
    }

    private fun openPastQuestions() {
        // Same flow as openCourseMaterial with past-question codes. Example: Undergraduate, school
        // S, faculty F, department D, level L gives catalogCategory upq, group 4 and location
        // "Undergraduate - Past Question -S - F - D - L".
        val category = viewModel.category
        viewModel.subCategory = "Past Question"
        viewModel.store = "$category Past Question Book Store"
        when (category) {
            "Undergraduate" -> {
                viewModel.catalogCategory = "upq"
                viewModel.group = 4
                viewModel.location = "$category - " +
                        "Past Question -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department} - " +
                        viewModel.level
            }

            "OND" -> {
                viewModel.catalogCategory = "upq_poly"
                viewModel.group = 3
                viewModel.location = "$category - " +
                        "Past Question -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department}"
            }

            "HND" -> {
                viewModel.catalogCategory = "ppq_poly"
                viewModel.group = 3
                viewModel.location = "$category - " +
                        "Past Question -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department}"
            }

            "Postgraduate" -> {
                viewModel.catalogCategory = "ppq"
                viewModel.group = 3
                viewModel.location = "$category - " +
                        "Past Question -${viewModel.school} - " +
                        "${viewModel.faculty} - ${viewModel.department}"
            }
        }
        // The store reads whatever the view model holds at this moment, so the assignments above
        // must come first.
        findNavController(this).navigate(R.id.fragment_store)
    }
}
