/*
 * Guides the user through picking an institution, then a faculty, then a department, for the level
 * stored in the activity-scoped levelViewModel. onCreate starts the institution request. The
 * observers attached in onViewCreated turn each network result into progress, error dialogs or
 * stored lists. Each tap opens one SearchListDialogFragment, fed through the shared listViewModel,
 * and the chosen item comes back as a DialogResult. That result is routed by its title into
 * SelectionViewModel, and observers on its three selections fill the text fields. Submit checks
 * the three fields, copies them into levelViewModel and navigates on.
 */
package com.example.tolu.v2.ui.book

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ScrollDetailBinding
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.response.SchoolResponse
import com.example.tolu.v2.data.model.response.UniversityResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.common.Result2
import app.common.extractValues
import app.common.findDepartments
import app.library.SelectionViewModel
import app.library.StoreSelectionViewModel
import java.util.ArrayList

class PostgraduateSchoolFragment: PostgraduateSchoolFragmentHiltBase() {

    /**
     * Activity-scoped, so the school, faculty and department written on submit stay in this model
     * after navigating away. Its saveState/restoreState pair also runs across recreation.
     */
    private val levelViewModel by activityViewModels<StoreSelectionViewModel>()
    /**
     * Fragment-scoped holder of the three picks; its first, second and third selections map to
     * school, faculty and department.
     */
    private val selectionViewModel by viewModels<SelectionViewModel>()
    private val networkViewModel by viewModels<NetworkViewModel>()

    /**
     * Institution names offered in the first picker; they stay null until a successful response,
     * and a null list makes a tap show a toast instead of a dialog.
     */
    private var universities: ArrayList<String>? = null
    /**
     * Raw school records from the last successful school request; faculties are extracted from
     * them, and departments are looked up in them per faculty.
     */
    private var schools : ArrayList<SchoolResponse.Data>? = null
    private var faculties : ArrayList<String>? = null
    private var departments : ArrayList<String>? = null
    /**
     * Last institution shown in textView5; the school-error Retry button refetches with this
     * value.
     */
    private var selectedSchool : String? = null

    lateinit var binding : ScrollDetailBinding
    lateinit var progressDialog: AlertDialog
    private var loading = true
    /**
     * Reassigned on every picker tap, so only the most recently shown dialog can be dismissed when
     * a result arrives.
     */
    lateinit var listDialogFragment : SearchListDialogFragment
    /**
     * Activity-scoped, so any fragment of this activity that asks for DialogViewModel gets this
     * same instance of title, items and result.
     */
    private val listViewModel by activityViewModels<DialogViewModel>()

    private fun dismissAndPopBack(di: DialogInterface, i: Int) {
        di.dismiss()
        findNavController().popBackStack()
    }

    /**
     * Both buttons dismiss the dialog, and it cannot be cancelled by tapping outside. Retry
     * repeats the level-based institution request, while Cancel leaves the screen.
     */
    private fun showFetchErrorDialog(message:String) {
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle("Error")
                setMessage(message)
                setPositiveButton("Retry") { di, i -> retryLoad(di, i) }
                setNegativeButton("Cancel") { di, i -> dismissAndPopBackOnCancel(di, i) }
                setCancelable(false)
                show()
            }
        }
    }

    private fun retryLoad(di: DialogInterface, i: Int) {
        di.dismiss()
        loadLevelData()
    }

    private fun dismissAndPopBackOnCancel(di: DialogInterface, i: Int) {
        di.dismiss()
        findNavController().popBackStack()
    }

    private fun showProgress() {
        // progressDialog is built in onViewCreated before any observer is attached, so every
        // Loading event finds it initialised.
        progressDialog.show()
    }

    private fun toggleLoading() {
        loading = !loading
    }

    /**
     * Clears the department text and hides both department rows, so a newly loaded school never
     * keeps a department from the previous one.
     */
    private fun clearSelections() {
        binding.apply {
            textView.setText("")
            constraintLayout2.visibility = View.GONE
            constraintLayout.visibility = View.GONE
        }
    }

    /**
     * Checks the fields in the order school, faculty, department and stops at the first empty one.
     * For example, with a school set and the faculty empty, only the faculty snackbar appears and
     * the department is not checked.
     */
    private fun validateSelections() : Boolean {
        return when {
            binding.textView5.text.toString().isEmpty() -> {
                showValidationSnackbar("Please select a school before proceeding")
                false
            }
            binding.textView3.text.toString().isEmpty() -> {
                showValidationSnackbar("Please select a faculty before proceeding")
                false
            }
            binding.textView.text.toString().isEmpty() -> {
                showValidationSnackbar("Please select a department before proceeding")
                false
            }
            else -> true
        }
    }

    /**
     * Puts the title and items into the shared listViewModel before showing the dialog; the title
     * string is also what handleDialogResult later uses to route the choice.
     */
    private fun showDepartmentList() {
        if(departments != null) {
            listViewModel.apply {
                setTitle(getString(R.string.select_department))
                setItems(departments!!)
            }
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager,getString(R.string.select_department))
        }else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving department", Toast.LENGTH_LONG).show()
        }
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showFacultyList() {
        if(faculties != null) {
            listViewModel.apply {
                setTitle(getString(R.string.select_faculty))
                setItems(faculties!!)
            }
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager,getString(R.string.select_faculty))
        }else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving Faculty List", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The chosen institution name is sent as the request body; the response arrives through
     * observeSchools.
     */
    private fun fetchSchools(item:String) {
        networkViewModel.getSchools(SchoolBody(item))
    }

    // Loads the institution list that matches the chosen level
    private fun loadLevelData() {
        // Only the three listed categories start a request; any other value fetches nothing, so
        // universities stays null.
        when(levelViewModel.getCategory()) {
            "OND","HND" -> networkViewModel.fetchUniversities()
            "Postgraduate" -> networkViewModel.fetchUniversityDetails()
        }
    }
    private fun setUpProgressDialog() {
        requireContext().let {
            // The dialog has only a progress bar layout and cannot be cancelled, so it stays until
            // hideProgress is called by a response handler.
            val alertBuilder = AlertDialog.Builder(it,R.style.ThemeOverlay_App_ProgressDialog)
            val dialogLayout = layoutInflater.inflate(R.layout.progress_bar,null)
            alertBuilder.setView(dialogLayout)
            alertBuilder.setCancelable(false)
            progressDialog = alertBuilder.create()
        }
    }
    private fun loadLogo() {
        // with(this) ties the image load to this fragment's lifecycle.
        Glide
            .with(this)
            .load(R.raw.im_video_blue)
            .into(binding.imageView3)
    }

    /**
     * Shows both department rows and empties the department text. This runs after each faculty
     * choice, so switching faculty resets the department.
     */
    private fun showDepartmentField() {
        binding.apply {
            constraintLayout.visibility = View.VISIBLE
            constraintLayout2.visibility = View.VISIBLE
            textView.setText("")
        }
    }

    /**
     * Empties the faculty text and reveals the faculty row once a school's data has loaded.
     */
    private fun showFacultyField() {
        binding.apply {
            textView3.setText("")
            textView4.visibility = View.VISIBLE
            facultyIcon.visibility = View.VISIBLE
        }
    }

    private fun observeSchools() {
        networkViewModel.schools.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            handleSchoolResponse(it as Result2<SchoolResponse>)
        }
    }

    /**
     * Every non-Loading branch hides the progress dialog first. A successful response with status
     * true and non-null data stores the schools and derives faculties. It then resets the faculty
     * and department fields, so the next step starts blank. Any other outcome shows the retryable
     * school error, using the server message when status is false and a message is present.
     */
    private fun handleSchoolResponse(result: Result2<SchoolResponse>) {
        when (result) {
            is Result2.Success -> {
                hideProgress()
                if (result.data?.status == true) {
                    if (result.data!!.data != null) {
                        // From here, faculties and departments are recomputed from this list.
                        schools = result.data!!.data as ArrayList<SchoolResponse.Data>
                        faculties = schools?.extractValues()
                        showFacultyField()
                        clearSelections()
                    } else {
                        Log.e("Network Error", "data is null")
                        showSchoolErrorDialog(getString(R.string.general_error))
                    }
                }else {
                    showSchoolErrorDialog(result.data?.message ?: getString(R.string.general_error))
                }
            }

            is Result2.Failure -> {
                result.data?.message?.let { Log.e("Network Error", it) }
                hideProgress()
                showSchoolErrorDialog(getString(R.string.general_error))
            }

            is Result2.Error -> {
                hideProgress()
                showSchoolErrorDialog(getString(R.string.network_error))
            }

            is Result2.Loading -> {
                showProgress()
            }
        }

    }

    private fun observeUniversities() {
        networkViewModel.universities.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            handleUniversityResponse(it as Result2<UniversityResponse>)
        }
    }

    /**
     * Unlike the school handler, a false status here is not an error. It hides the whole form and
     * shows the no-data text instead of a dialog.
     */
    private fun handleUniversityResponse(result: Result2<UniversityResponse>) {
        when (result) {
            is Result2.Success -> {
                hideProgress()
                if (result.data?.status == true) {
                    if (result.data!!.data != null) {
                        // On success the list is only stored; the picker is not opened until the
                        // user taps the institution row.
                        universities = result.data!!.data as ArrayList<String>
                    } else {
                        Log.e("Network Error", "data is null")
                        showFetchErrorDialog(getString(R.string.general_error))
                    }
                }else {
                    binding.scrollView.visibility = View.GONE
                    binding.noDataText.visibility = View.VISIBLE
                }
            }

            is Result2.Failure -> {
                result.data?.message?.let { Log.e("Network Error", it) }
                hideProgress()
                showFetchErrorDialog(getString(R.string.general_error))
            }
            is Result2.Error -> {
                hideProgress()
                showFetchErrorDialog(getString(R.string.network_error))
            }

            is Result2.Loading -> {
                showProgress()
            }
        }

    }

    private fun observeDialogResult() {
        listViewModel.dialogResult.observe(viewLifecycleOwner) {
            handleDialogResult(it)
        }
    }

    /**
     * The dialog is dismissed before routing, and titles matching none of the three strings are
     * ignored. For example, a result titled with select_university sets the first selection and
     * immediately requests that institution's schools.
     */
    private fun handleDialogResult(result: DialogResult) {
        val item = result.item
        val title = result.title
        if (::listDialogFragment.isInitialized) listDialogFragment.dismiss()
        when(title) {
            getString(R.string.select_university) -> {
                selectUniversity(item)
                fetchSchools(item)
            }
            getString(R.string.select_faculty) -> {
                selectFaculty(item)
            }
            getString(R.string.select_department) -> {
                selectDepartment(item)
            }
        }
    }

    private fun observeSelectedDepartment() {
        selectionViewModel.thirdSelection.observe(viewLifecycleOwner) {
            setDepartmentText(it)
        }
    }

    private fun setDepartmentText(department:String) {
        binding.textView.setText(department)
    }

    private fun observeSelectedFaculty() {
        selectionViewModel.secondSelection.observe(viewLifecycleOwner) {
            handleFacultySelected(it)
        }
    }

    /**
     * Departments are looked up inside the loaded school records for the chosen faculty. Without
     * schools, the faculty text stays unchanged and a toast is shown.
     */
    private fun handleFacultySelected(faculty:String) {
        if(schools != null) {
            binding.textView3.setText(faculty)
            departments = findDepartments(faculty, schools!!)
            showDepartmentField()
        }else {
            Toast.makeText(requireContext(), "Oops!,An error occured while getting Departments", Toast.LENGTH_LONG).show()
        }
    }

    private fun observeSelectedSchool() {
        selectionViewModel.firstSelection.observe(viewLifecycleOwner) {
            setSchoolText(it)
        }
    }

    /**
     * Also records the name so a failed school request can be retried with it.
     */
    private fun setSchoolText(school:String) {
        binding.textView5.setText(school)
        selectedSchool = school
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onUniversityClick(view: View) {
        showUniversityList()
    }

    private fun onFacultyClick(view: View) {
        showFacultyList()
    }

    private fun onDepartmentClick(view: View) {
        showDepartmentList()
    }

    private fun onSubmitClick(view: View) {
        saveSelectionAndNavigate()
    }

    /**
     * Values are trimmed before storing, and nothing is stored or navigated unless all three
     * fields are non-empty.
     */
    private fun saveSelectionAndNavigate() {
        if(validateSelections()) {
            levelViewModel.apply {
                setSchool(binding.textView5.text.toString().trim())
                setFaculty(binding.textView3.text.toString().trim())
                setDepartment(binding.textView.text.toString().trim())
            }
            findNavController().navigate(R.id.action_school_to_program)
        }
    }

    private fun selectDepartment(item:String) {
        selectionViewModel.setThirdSelection(item)
    }

    private fun selectFaculty(item:String) {
        selectionViewModel.setSecondSelection(item)
    }

    private fun selectUniversity(item:String) {
        selectionViewModel.setFirstSelection(item)
    }

    private fun showUniversityList() {
        if(universities != null) {
            listViewModel.apply {
                listViewModel.setTitle(getString(R.string.select_university))
                listViewModel.setItems(universities!!)
            }
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager,getString(R.string.select_university))
        }else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving University List", Toast.LENGTH_LONG).show()
        }
    }

    private fun showValidationSnackbar(message:String) {
        // The snackbar is indefinite, so it stays until the user taps Ok or another snackbar
        // replaces it; the empty action only serves to dismiss it.
        Snackbar.make(binding.constraintLayout3,message,Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(),R.color.snackbar_action))
            .setAction("Ok") {
            }
            .show()
    }

    private fun showSchoolErrorDialog(message:String) {
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle("Error")
                setMessage(message)
                setPositiveButton("Retry") { di, i -> retrySchoolSelection(di, i) }
                setNegativeButton("Cancel") { di, i -> dismissAndPopBack(di, i) }
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Refetches schools for the last institution shown; selectedSchool is set by setSchoolText
     * before any school request can fail.
     */
    private fun retrySchoolSelection(di: DialogInterface, i: Int) {
        di.dismiss()
        fetchSchools(selectedSchool!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoration runs only when recreating from saved state, matching the saveState calls in
        // onSaveInstanceState.
        savedInstanceState?.let {
            levelViewModel.restoreState()
            listViewModel.restoreState()
        }
        toggleLoading()
        // The request starts before the view exists; its results reach the screen only through the
        // observers attached later in onViewCreated.
        loadLevelData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_postgraduate_school,container,false)
        // Uses the view lifecycle so binding expressions stop updating once the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(levelViewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        levelViewModel.saveState()
        listViewModel.saveState()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog must be built before the observers below, because a Loading result
        // calls showProgress on it.
        setUpProgressDialog()
        toggleLoading()
        observeUniversities()
        loadLogo()
        observeSchools()
        observeSelectedSchool()
        observeSelectedFaculty()
        observeSelectedDepartment()
        observeDialogResult()
        binding.apply {
            imageButton.setOnClickListener(::onBackClick)
            constraintLayout4.setOnClickListener(::onUniversityClick)
            textView4.setOnClickListener(::onFacultyClick)
            constraintLayout.setOnClickListener(::onDepartmentClick)
            button.setOnClickListener(::onSubmitClick)
        }
    }
}
