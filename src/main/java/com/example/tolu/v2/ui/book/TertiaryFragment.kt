/*
 * Lets the user pick a research or scholarship option for the category held in researchViewModel,
 * and routes on by matching that category against "Undergraduate" and "Postgraduate". The research
 * option opens a list dialog built from a string array. The choice comes back through
 * DialogViewModel's dialogResult, whose observer fills the store, catalog category, sub-category,
 * group, location and school on StoreSelectionViewModel and then navigates to the book list. The
 * scholarship option fills the same fields at once and opens the book detail screen. Both view
 * models are activity-scoped, so later screens of this activity see the values set here.
 */
package com.example.tolu.v2.ui.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.example.tolu.R
import app.binding.GridCardsBinding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.library.StoreSelectionViewModel
import androidx.navigation.fragment.findNavController

class TertiaryFragment : TertiaryFragmentHiltBase() {
    lateinit var binding: GridCardsBinding
    /**
     * Filled in onViewCreated by loadResearchOptions, which runs before any click can call
     * showResearchListDialog.
     */
    lateinit var researchList: ArrayList<String>
    lateinit var listDialogFragment: SearchListDialogFragment

    private val researchViewModel: StoreSelectionViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restore ViewModel state when fragment is recreated
            researchViewModel.restoreState()
            dialogViewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tertiary,
            container,
            false
        )
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views.
        binding.lifecycleOwner = this
        binding.setViewModel(researchViewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save ViewModel state
        researchViewModel.saveState()
        dialogViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // backButton is nullable in this binding, so the safe call skips the listener when the
        // inflated layout has no back button.
        binding.backButton?.setOnClickListener {
            onBackClicked(it)
        }

        loadResearchOptions()

        binding.secondLayout.setOnClickListener {
            onResearchClicked(it)
        }

        binding.thirdLayout.setOnClickListener {
            onScholarshipClicked(it)
        }

        binding.firstLayout.setOnClickListener {
            onProceedClicked(it)
        }

        observeDialogResult()
    }

    private fun loadResearchOptions() {
        val listFromResource = resources.getStringArray(R.array.res).toList()
        researchList = ArrayList(listFromResource)
    }

    private fun observeDialogResult() {
        dialogViewModel.run {
            // Tied to the view lifecycle so the observer is dropped with the view. Every new result
            // navigates to the book list; the one already held when observing starts is skipped.
            val heldResult = dialogResult.value
            dialogResult.observe(viewLifecycleOwner) { result ->
                if (result === heldResult) return@observe
                val selectedItem = result.item
                val dialogTitle = result.title

                // listDialogFragment is assigned only in showResearchListDialog, so it is dismissed
                // only when that dialog was opened by this instance.
                if (::listDialogFragment.isInitialized) listDialogFragment.dismiss()

                // Example: with category "Postgraduate", the catalog category becomes "pres" and
                // location becomes "Postgraduate - <research title> - <chosen item>". Any other
                // category leaves the catalog category as it was.
                val category = researchViewModel.category
                val providedTitle = getString(R.string.research)
                researchViewModel.run {
                    store = "$category $providedTitle Book Store"

                    when(category){
                        "Undergraduate" -> setCatalogCategory("ures")
                        "Postgraduate" -> setCatalogCategory("pres")
                    }

                    setSubCategory(providedTitle)
                    setGroup(3)
                    location = "$category - $providedTitle - $selectedItem"
                    setSchool(selectedItem)
                }
                findNavController().navigate(R.id.action_TertiaryFragment_to_BookListFragment)
            }
        }
    }

    private fun onBackClicked(view: View){
        findNavController().navigateUp()
    }

    private fun onResearchClicked(view: View){
        showResearchListDialog()
    }

    private fun onScholarshipClicked(view: View){
        navigateToScholarship()
    }

    private fun onProceedClicked(view: View){
        navigateToProceed()
    }

    private fun navigateToProceed() {
        // A category other than the two matched leaves the user on this screen with no navigation.
        researchViewModel.category.let { category ->
            when (category) {
                "Undergraduate" -> {
                    findNavController().navigate(R.id.action_TertiaryFragment_to_UndergraduateFragment)
                }
                "Postgraduate" -> {
                    findNavController().navigate(R.id.action_TertiaryFragment_to_PostgraduateFragment)
                }
            }
        }
    }

    /**
     * Show the research list dialog.
     */
    private fun showResearchListDialog() {
        dialogViewModel.run {
            // The title and items go onto the shared view model before show() is called, and the
            // research string doubles as the fragment tag.
            setTitle(getString(R.string.research))
            setItems(researchList)

            // A new dialog each time, so dismiss in the observer acts on the latest one.
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager, getString(R.string.research))
        }
    }

    private fun navigateToScholarship() {
        // Mirrors the research branch but needs no dialog: it uses group 1 instead of 3, sets no
        // school, and leaves the chosen item out of location.
        researchViewModel.category.let { category ->
            val providedTitle = getString(R.string.scholarship)
            researchViewModel.run {
                store = "$category $providedTitle Book Store"

                when(category){
                    "Undergraduate" -> setCatalogCategory("uscholar")
                    "Postgraduate" -> setCatalogCategory("pscholar")
                }

                setSubCategory(providedTitle)
                setGroup(1)
                location = "$category - $providedTitle"
            }
            findNavController().navigate(R.id.action_TertiaryFragment_to_BookDetailFragment)
        }
    }

}
