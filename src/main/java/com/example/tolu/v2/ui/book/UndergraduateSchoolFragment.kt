/*
 * Collects an undergraduate's school, faculty, department and level through a chain of picker
 * rows, then copies them into an activity-scoped selection model and navigates on. University
 * names are requested in onCreate; picking one posts a SchoolBody, and that response supplies the
 * faculty list and is later searched for the departments of the chosen faculty. Each picker hands
 * its title and items to the shared DialogViewModel and opens a SearchListDialogFragment; the pick
 * comes back through dialogResult, is routed by title into SelectionViewModel, and observers on
 * that model fill the labels and reveal or reset the later rows. Everything in the UI is driven by
 * LiveData observers registered in onViewCreated.
 */
package com.example.tolu.v2.ui.book

import com.example.tolu.v2.data.model.response.UniversityResponse
import androidx.lifecycle.LiveData
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.BaseFormBinding
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.response.SchoolResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.extractValues
import app.common.findDepartments
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.library.SelectionViewModel
import app.library.StoreSelectionViewModel

/**
 * onCreate fires the university request before any view exists; onViewCreated then builds the
 * dialogs and registers every observer, so a late observer picks up the stored result.
 */
class UndergraduateSchoolFragment: UndergraduateSchoolFragmentHiltBase() {

    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: BaseFormBinding

    /**
     * Activity-scoped, so the values written in submitForm stay available after navigating away
     * from this fragment.
     */
    private val bookViewModel: StoreSelectionViewModel by activityViewModels()

    /**
     * Fragment-scoped store of the four picks, kept in firstSelection through fourthSelection in
     * form order.
     */
    private val schoolViewModel: SelectionViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    /**
     * Activity-scoped so this fragment and the list dialog share one instance: title and items go
     * in, dialogResult comes out.
     */
    private val listViewModel: DialogViewModel by activityViewModels()


    /**
     * Built in onViewCreated, before any observer can deliver a Loading result that calls show on
     * it.
     */
    lateinit var progressDialog: androidx.appcompat.app.AlertDialog

    /**
     * Null means the list has not arrived; the matching show method then toasts instead of opening
     * a picker.
     */
    private var universityList: ArrayList<String>? = null
    /**
     * Full school data for the chosen university; faculties are extracted from it and departments
     * are looked up in it.
     */
    private var schoolList: ArrayList<SchoolResponse.Data>? = null
    private var facultyList: ArrayList<String>? = null
    private var departmentList: ArrayList<String>? = null
    lateinit var levelList: ArrayList<String>

    lateinit var listDialogFragment: SearchListDialogFragment

    /**
     * Last university name seen by observeSchoolSelection; the Retry button of showSchoolError
     * posts it again.
     */
    private var selectedSchool: String? = null

    /**
     * Flipped once in onCreate and once in onViewCreated, so after a first creation it reads true
     * again.
     */
    private var initialized = true



    // Initialize User Interface //////////////////////////////////////////////////////////////////////////
    private fun initLevels() {
        val levelArray = resources.getStringArray(R.array.level)
        levelList = ArrayList(levelArray.toList())
    }

    private fun initProgressDialog() {
        // Non-cancelable, so back presses cannot close it; only dismissProgress does.
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)

       val customLayout = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(customLayout)

        builder.setCancelable(false)

        progressDialog = builder.create()

    }
    // Initialize User Interface //////////////////////////////////////////////////////////////////////////




    // Load UI //////////////////////////////////////////////////////////////////////////
    private fun loadBackground() {
        Glide.with(this).load(R.drawable.background1).into(binding.badgeImage)
    }
    // Load UI //////////////////////////////////////////////////////////////////////////




    // Clear UI //////////////////////////////////////////////////////////////////////////
    private fun clearDepartmentFields() {
        // Empties the department text and hides its row, so validateForm rejects the form until a
        // department is picked again.
        binding.titleLabel.text = ""
        binding.subtitleLabel.isVisible = false

        binding.headerLayout.isVisible = false

    }

    /**
     * Same reset for the level row, used whenever an earlier choice changes.
     */
    private fun clearLevelFields() {
        binding.actionLabel.text  = ""
        binding.detailLabel.isVisible = false
        binding.actionLayout.isVisible = false

    }
    // Clear UI //////////////////////////////////////////////////////////////////////////





    // Show UI //////////////////////////////////////////////////////////////////////////
    private fun showUniversityList() {
        if (universityList != null) {
            // The title doubles as the dialog tag and is compared in observeDialogResult to route
            // the picked item, so it must be one of the four hint strings.
            listViewModel.setTitle(getString(R.string.university_hint))
            listViewModel.setItems(universityList!!)

            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(childFragmentManager, getString(R.string.university_hint))
        } else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving University List", Toast.LENGTH_LONG).show()
        }
    }

    private fun showFacultyList() {
        if (facultyList != null) {
            listViewModel.setTitle(getString(R.string.faculty_hint))
            listViewModel.setItems(facultyList!!)

            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(childFragmentManager, getString(R.string.faculty_hint))
        } else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving Faculty List", Toast.LENGTH_LONG).show()

        }
    }

    private fun showDepartmentList() {
        if (departmentList != null) {
            listViewModel.setTitle(getString(R.string.department_hint))
            listViewModel.setItems(departmentList!!)

            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(childFragmentManager, getString(R.string.department_hint))
        } else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving department", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * levelList comes from resources in initLevels, so unlike the other lists it needs no null
     * check.
     */
    private fun showLevelList() {
            listViewModel.setTitle(getString(R.string.level_hint))
            listViewModel.setItems(levelList)

            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(childFragmentManager, getString(R.string.level_hint))
    }

    private fun showDepartmentFields() {
        // Shown with an empty title, so a department from the previous faculty cannot pass
        // validation.
        binding.headerLayout.isVisible = true

      binding.subtitleLabel.isVisible = true
      binding.titleLabel.text = ""
    }

    private fun showFacultyFields() {
        // Clears the faculty text when a new university's faculties arrive, forcing a fresh
        // faculty pick.
        binding.nameLabel.text = ""
        binding.contentLayout.isVisible = true
        binding.roleLabel.isVisible = true

    }

    private fun showLevelFields() {
        binding.actionLayout.isVisible = true

        binding.detailLabel.isVisible = true
    }
    // Show UI //////////////////////////////////////////////////////////////////////////



    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()

    }


    // Validate Form //////////////////////////////////////////////////////////////////////////
    /**
     * Validate the form and display an error message
     */
    private fun validateForm(): Boolean {
        // Checks run in form order and stop at the first empty label; for example, with a school
        // chosen and no faculty, only the faculty snackbar appears and false is returned.
        return if (binding.hintLabel.text.toString().isEmpty()) {
            showSnackbar("Please select a school before proceeding")
            false
        } else if (binding.nameLabel.text.toString().isEmpty()) {
            showSnackbar("Please select a faculty before proceeding")
            false
        } else if (binding.titleLabel.text.toString().isEmpty()) {
            showSnackbar("Please select a department before proceeding")
            false
        } else if (binding.actionLabel.text.toString().isEmpty()) {
            showSnackbar("Please select a level before proceeding")
            false
        } else {
            true
        }
    }
    // Validate Form //////////////////////////////////////////////////////////////////////////



    // Error Dialogs //////////////////////////////////////////////////////////////////////////
    private fun showUniversityError(message: String) {
        // With no attached context the builder is null, every call below is skipped and no dialog
        // appears.
        val builder = context?.let { androidx.appcompat.app.AlertDialog.Builder(it) }

        builder?.setTitle("Error")
        builder?.setMessage(message)?.setPositiveButton("Retry") {
                dialog, _ ->
            dialog.dismiss()
            // Requests again; the observer shows progress on Loading and handles the new result.
            loadUniversities()
        }
        builder?.setNegativeButton("Cancel") {
                dialog, _ ->
            dialog.dismiss()
            // Cancel leaves the form instead of keeping it without data.
            findNavController().navigateUp()
        }

        builder?.setCancelable(false)

        builder?.show()

    }

    private fun showSchoolError(message: String) {
        val builder = context?.let { androidx.appcompat.app.AlertDialog.Builder(it) }

        builder?.setTitle("Error")
        builder?.setMessage(message)?.setPositiveButton("Retry") {
                dialog, _ ->
            dialog.dismiss()
            postSchool(selectedSchool!!)
        }
        builder?.setNegativeButton("Cancel") {
                dialog, _ ->
            dialog.dismiss()
            findNavController().navigateUp()
        }

        builder?.setCancelable(false)

        builder?.show()

    }
    // Error Dialogs //////////////////////////////////////////////////////////////////////////




    // Network Calls //////////////////////////////////////////////////////////////////////////
    private fun postSchool(item: String) {
        val body = SchoolBody(item)

        // The answer arrives through networkViewModel.schools and is handled in
        // observeSchoolResponse.
        networkViewModel.getSchools(body)
    }

    private fun loadUniversities() {
        networkViewModel.fetchUniversityDetails()
    }
    // Network Calls //////////////////////////////////////////////////////////////////////////




    // Network Result Observers //////////////////////////////////////////////////////////////////////////
    private fun observeUniversityResponse() {
        (networkViewModel.universities as LiveData<Result2<UniversityResponse>>).observe(viewLifecycleOwner) {result ->
            when (result) {
                is Result2.Success -> {
                    // Dismissed before checking status, so progress closes on both the success and
                    // the rejected path.
                    dismissProgress()
                    if (result.data?.status == true) {
                        if (result.data.data != null) {
                            // The cast assumes the runtime list is an ArrayList.
                            universityList = result.data.data as ArrayList<String>

                        } else {
                            Log.e("Network Error", "data is null")
                            showUniversityError(getString(R.string.general_error))
                        }
                    } else {

                       // A response with status not true shows no dialog; it hides the form and
                       // shows buttonRow instead.
                       binding.scrollView.isVisible = false
                        binding.buttonRow.isVisible = true
                    }
                }
                is Result2.Failure -> {
                    // A Failure body's message is only logged; the user sees the general error.
                    result.data?.message?.let { Log.e("Network Error", it) }
                    dismissProgress()
                    showUniversityError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    dismissProgress()
                    showUniversityError(getString(R.string.network_error))
                }
                is Result2.Loading -> {
                    // Each terminal branch above dismisses what this shows.
                    showProgress()
                }
            }

        }
    }

    private fun observeSchoolResponse() {
        (networkViewModel.schools as LiveData<Result2<SchoolResponse>>).observe(viewLifecycleOwner) {result ->
            when (result) {
                is Result2.Success -> {
                    dismissProgress()
                    if (result.data?.status == true) {
                        if (result.data.data != null) {
                            schoolList = result.data.data as ArrayList<SchoolResponse.Data>
                            // Faculty names come from the school data; schoolList stays for
                            // findDepartments later.
                            facultyList = extractValues(schoolList!!)

                            // A new university invalidates any earlier choice: the faculty row is
                            // reset and shown, while department and level are cleared and hidden.
                            showFacultyFields()
                            clearDepartmentFields()
                            clearLevelFields()
                        } else {
                            Log.e("Network Error", "data is null")
                            showSchoolError(getString(R.string.general_error))

                        }
                    } else {
                        // Server message preferred, falling back to general_error when it is null.
                        showSchoolError(result.data?.message ?: getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    result.data?.message?.let { Log.e("Network Error", it) }
                    dismissProgress()
                    showSchoolError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    dismissProgress()
                    showSchoolError(getString(R.string.network_error))
                }
                is Result2.Loading -> {
                    showProgress()
                }
            }

        }
    }
    // Network Result Observers //////////////////////////////////////////////////////////////////////////



    // DialogResult Observer //////////////////////////////////////////////////////////////////////////
    private fun observeDialogResult() {
        listViewModel.dialogResult.observe(viewLifecycleOwner) {
            val item = it.item
            val title = it.title

            // Closes the most recently shown picker before routing, whichever list it showed.
            listDialogFragment.dismiss()
            if (title == getString(R.string.university_hint)) {
                // Only a university pick triggers a network call; the other picks just update the
                // selection model. A title matching none of the four only dismisses.
                selectUniversity(item)
                postSchool(item)
            } else if  (title ==  getString(R.string.faculty_hint)) {
                selectFaculty(item)
            } else if  (title ==  getString(R.string.department_hint)) {
                selectDepartment(item)
            } else if  (title ==  getString(R.string.level_hint)) {
                selectLevel(item)
            }
        }
    }
    // DialogResult Observer //////////////////////////////////////////////////////////////////////////




    // Selected Item Observers //////////////////////////////////////////////////////////////////////////
    private fun observeSchoolSelection() {
        schoolViewModel.firstSelection.observe(viewLifecycleOwner) {
            // hintLabel holds the school that validateForm and submitForm read.
            binding.hintLabel.text = it
            selectedSchool = it
        }
    }

    private fun observeFacultySelection() {
        schoolViewModel.secondSelection.observe(viewLifecycleOwner) {
            // Departments can be derived only from loaded school data; otherwise the pick is
            // dropped with a toast and the faculty label keeps its old text.
            if (schoolList != null) {
                binding.nameLabel.text = it
                departmentList  = findDepartments(it, schoolList!!)
                // Opens the department row empty and hides level, since both depend on the
                // faculty.
                showDepartmentFields()
                clearLevelFields()
            } else {
                Toast.makeText(requireContext(), "Oops!,An error occured while getting Departments", Toast.LENGTH_LONG).show()
            }
        }    }

    private fun observeDepartmentSelection() {
        schoolViewModel.thirdSelection.observe(viewLifecycleOwner) {
            binding.titleLabel.text = it
            // Only reveals the level row; the level already shown stays as it was.
            showLevelFields()
        }
    }

    private fun observeLevelSelection() {
        schoolViewModel.fourthSelection.observe(viewLifecycleOwner) {
            binding.actionLabel.text = it
        }
    }
    // Selected Item Observers //////////////////////////////////////////////////////////////////////////




    // Item Selectors //////////////////////////////////////////////////////////////////////////
    private fun selectUniversity(item: String) {
        // Selectors only write to SelectionViewModel; the label changes happen in the observers
        // above.
        schoolViewModel.setFirstSelection(item)
    }

    private fun selectFaculty(item: String) {
        schoolViewModel.setSecondSelection(item)
    }

    private fun selectDepartment(item: String) {
        schoolViewModel.setThirdSelection(item)
    }

    private fun selectLevel(item: String) {
        schoolViewModel.setFourthSelection(item)
    }
    // Item Selectors//////////////////////////////////////////////////////////////////////////




    // Submit Form
    private fun submitForm() {
        // Validate form fields from UI
        if (validateForm()) {
            // Save school info to the shared view model, and navigate to next step

            bookViewModel.school = binding.hintLabel.text.toString().trim()
            // Values are read from the labels, not from schoolViewModel, and trimmed before
            // storing.
            bookViewModel.faculty = binding.nameLabel.text.toString().trim()
            bookViewModel.department = binding.titleLabel.text.toString().trim()
            bookViewModel.level = binding.actionLabel.text.toString().trim()

            val navController = findNavController()
            navController.navigate(R.id.to_details_screen)

        }
    }

    private fun toggleInitialized() {
        initialized = !initialized
    }

    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message until the user taps Ok; the empty action still
        // closes the Snackbar, which dismisses itself on action clicks.
        Snackbar.make(binding.cardLayout, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white)).setAction("Ok") {
        }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_undergraduate_school,
            container,
            false)
        // Lets LiveData-bound expressions in the layout update themselves.
        binding.lifecycleOwner = this
        binding.bindData(bookViewModel)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initProgressDialog()
        initLevels()
        // Second flip of initialized, after the one in onCreate.
        toggleInitialized()

        loadBackground()

        // The response observers come before the selection observers, and dialogResult last;
        // LiveData hands each one its current value once the view starts.
        observeUniversityResponse()
        observeSchoolResponse()
        observeSchoolSelection()
        observeFacultySelection()
        observeDepartmentSelection()
        observeLevelSelection()
        observeDialogResult()

        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Each row opens its own picker; later rows stay hidden until the earlier pick reveals
        // them.
        binding.panelLayout.setOnClickListener {
            showUniversityList()
        }

        binding.contentLayout.setOnClickListener {
            showFacultyList()
        }

        binding.headerLayout.setOnClickListener {
            showDepartmentList()
        }


        binding.actionLayout.setOnClickListener {
            showLevelList()
        }

        // Navigation happens only if every label is filled.
        binding.confirmButton.setOnClickListener {
            submitForm()
        }


    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Both activity-scoped models save their state here; onCreate restores them only when a
        // saved bundle exists.
        bookViewModel.saveState()
        listViewModel.saveState()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        if (savedInstanceState != null) {
            // Restored before the university request, and before the view observers that read
            // these models.
            bookViewModel.restoreState()
            listViewModel.restoreState()
        }


        toggleInitialized()

        // Runs once per fragment instance, so a view rebuilt from the back stack reuses the stored
        // result instead of fetching again.
        loadUniversities()
    }


}
