/*
 * Runs the first step of an upload form: the user picks a category, then a sub-category, each from
 * a searchable list dialog, and then moves on to a form chosen by the sub-category's group. Each
 * click stores a title and a list in the activity-scoped dialogViewModel and shows a new
 * SearchListDialogFragment. The dialog's result comes back through dialogViewModel's result
 * stream, where the title decides whether it becomes a message event or a result event on the
 * fragment-scoped uploadViewModel. The observers of those events write the choices into
 * formViewModel and update the views. So a dialog must have been shown before its result is
 * handled, and a category must be chosen before its sub-category lists exist.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ItemDialogBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.google.android.material.snackbar.Snackbar
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.model.BookUploadViewModel
import app.model.DialogEventViewModel

class BookUploadStep1Fragment : BookUploadStep1BaseFragment() {

    //----- FIELDS -----
    private val formViewModel: BookUploadViewModel by activityViewModels()
    /**
     * Activity-scoped, so its title, list and result can be shared with other fragments of the
     * same activity that request it through activityViewModels.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()
    /**
     * The owner lambda returns this fragment, so these events are scoped to the fragment instance
     * and are not shared with other fragments.
     */
    private val uploadViewModel: DialogEventViewModel by viewModels({ this })


    /**
     * Assigned only in startListDialog and showCategoryDialog. handleDialogResult reads it, so if
     * a result is delivered before either dialog has been shown in this instance, the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listDialogFragment: SearchListDialogFragment
    lateinit var binding: ItemDialogBinding

    //----- OVERRIDE FUNCTIONS -----
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //restore state
        if (savedInstanceState != null) {
            // Runs only when the fragment is being recreated, and pairs with the saveState calls
            // in onSaveInstanceState.
            formViewModel.restoreState()
            dialogViewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_upload_step1, container, false)
        // Ties bound LiveData to the view's lifecycle, so the layout stops receiving updates once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //save state
        formViewModel.saveState()
        dialogViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set categories to view model
        formViewModel.setCategoryList(ArrayList(resources.getStringArray(R.array.category).toList()))

        //observe dialog view models result
        observeDialogResult()

        //observe upload view model here
        observeCategory()
        observeSubCategory()

        // The header opens the category dialog and the footer opens the sub-category dialog. The
        // footer is made visible only in handleCategorySelected.
        binding.headerLayout.setOnClickListener { view -> onCategoryClick(view) }
        binding.footerLayout.setOnClickListener { view -> onSubmitClick(view) }
        binding.closeButton.setOnClickListener { view -> onBackClick(view) }
        binding.confirmButton.setOnClickListener { view -> onNextClick(view) }
    }

    //=============================================
    //observe result from dialog of view model
    //=============================================
    private fun observeDialogResult() {
        //observer result
        dialogViewModel.getResult().observe(viewLifecycleOwner, { result ->
            handleDialogResult(result)
        })
    }


    /**
     * Both dialogs deliver to one result stream, so the title is what tells a category pick from a
     * sub-category pick. The dialog is dismissed first, and a title matching neither string is
     * dropped.
     */
    private fun handleDialogResult(result: DialogResult) {

        val item = result.item
        val title = result.title
        val position = result.index
        listDialogFragment.dismiss()

        //trigger category event
        if (title == getString(R.string.TITLE_BOOK_UPLOAD_CATEGORY)) {
            // The category is passed on as its text alone. The sub-category is passed as the whole
            // result because its index is needed later to read the group and cat lists.
            uploadViewModel.postMessage(item)
        } else if (title == getString(R.string.TITLE_BOOK_UPLOAD_CATEGORY_SUB_CATEGORY)) {
            uploadViewModel.postResult(result)
        }
    }

    //observe category
    private fun observeCategory() {
        uploadViewModel.getMessageEvent().observe(viewLifecycleOwner, { value ->
            handleCategorySelected(value)
        })
    }

    private fun handleCategorySelected(value: String) {

        formViewModel.setCategory(value)
        binding.titleText.setText(value)

        // Each branch loads three resource arrays that must have equal length and matching order,
        // since handleSubCategorySelected reads all three at the same index. A value matching no
        // branch leaves the previous lists in place.
        when (value) {
            getString(R.string.book) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.olevel).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.olevel_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.olevel_cat).toList()))
            }
            getString(R.string.magazine) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.job).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.job_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.job_cat).toList()))
            }
            getString(R.string.comics) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.undergraduate).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.undergraduate_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.undergraduate_cat).toList()))
            }
            getString(R.string.infographics) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.professional_exams).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.professional_exams_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.professional_exams_cat).toList()))
            }
            getString(R.string.educational_materials) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.postgraduate).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.postgraduate_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.postgraduate_cat).toList()))
            }
            getString(R.string.trade_journals) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.ond).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.ond_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.ond_cat).toList()))
            }
            getString(R.string.journals) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.hnd).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.hnd_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.hnd_cat).toList()))
            }
            getString(R.string.medical_publications) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.foreign).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.foreign_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.foreign_cat).toList()))
            }
            getString(R.string.mobile_app_development) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.skill).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.skill_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.skill_cat).toList()))
            }
            getString(R.string.web_and_game_development) -> {
                formViewModel.setSubCategoryList(ArrayList(resources.getStringArray(R.array.business2).toList()))
                formViewModel.setGroupList(ArrayList(resources.getStringArray(R.array.business2_group).toList()))
                formViewModel.setCatList(ArrayList(resources.getStringArray(R.array.business2_cat).toList()))
            }
        }

        binding.bodyLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
        // Clears the displayed sub-category, so after a category change the user has to choose a
        // sub-category again before validateSelections will pass.
        binding.leftText.setText("")
    }

    //observe sub category
    private fun observeSubCategory() {
        //observe upload view model here
        uploadViewModel.getResultEvent().observe(viewLifecycleOwner, { result ->
            handleSubCategorySelected(result)
        })
    }

    private fun handleSubCategorySelected(result: DialogResult) {
        formViewModel.setType(result.item)
        binding.leftText.setText(result.item)

        // Uses the sub-category's position to pick the matching group and cat. For example,
        // choosing the third sub-category (index 2) takes element 2 of each list. The !! throws if
        // a list was never set.
        formViewModel.setGroup(formViewModel.getGroupList()!![result.index])
        formViewModel.setCat(formViewModel.getCatList()!![result.index])
    }


    //------------ Handle Click events ---------------
    private fun onCategoryClick(view: View) {
        showCategoryDialog()
    }

    private fun onSubmitClick(view: View) {
        startListDialog()
    }

    private fun onBackClick(view: View) {
        // Leaves this step without validation by returning to the previous destination.
        findNavController().popBackStack()
    }

    private fun onNextClick(view: View) {

        //check if all inputs are selected
        if (validateSelections()) {

            // The group of the chosen sub-category selects the next form. Values "1" to "4" each
            // map to one action, and any other value passes validation but navigates nowhere. The
            // !! throws if no group was stored.
            val currentForm = formViewModel.getGroup()!!
            //Navigate to form
            when (currentForm) {
                "1" -> findNavController().navigate(R.id.action_bookData)
                "2" -> findNavController().navigate(R.id.action_magazineData)
                "3" -> findNavController().navigate(R.id.action_comicsData)
                "4" -> findNavController().navigate(R.id.action_infographicsData)
            }

        }
    }

    //----- HELPER FUNCTIONS ------
    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message on screen until the Ok action is tapped, which
        // dismisses it.
        Snackbar.make(binding.snackbarContainer, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.Red))
                .setAction("Ok", { view -> onSnackbarAction(view) })
                .show()
    }


    private fun onSnackbarAction(view: View) {

    }

    private fun startListDialog() {
        // The title is set before the dialog is shown, and handleDialogResult later matches it to
        // route the result. The list is the sub-category list loaded for the current category.
        dialogViewModel.setTitle(getString(R.string.TITLE_BOOK_UPLOAD_CATEGORY_SUB_CATEGORY))
        dialogViewModel.setList(formViewModel.getSubCategoryList())
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.TITLE_BOOK_UPLOAD_CATEGORY_SUB_CATEGORY))
    }


    /**
     * Checks the displayed text, not formViewModel, so a selection counts only once it appears in
     * titleText or leftText. The category is checked first, so only one message shows at a time.
     */
    private fun validateSelections(): Boolean {

        if (binding.titleText.text.toString().isEmpty()) {
            showSnackbar("Please select a category")
            return false
        }
        if (binding.leftText.text.toString().isEmpty()) {
            showSnackbar("Please select a sub-category")
            return false
        }
        return true
    }

    private fun showCategoryDialog() {
        dialogViewModel.setTitle(getString(R.string.TITLE_BOOK_UPLOAD_CATEGORY))
        dialogViewModel.setList(formViewModel.getCategoryList())
        // A new dialog instance is created on every click and replaces the reference that
        // handleDialogResult later dismisses.
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.TITLE_BOOK_UPLOAD_CATEGORY))
    }


}
