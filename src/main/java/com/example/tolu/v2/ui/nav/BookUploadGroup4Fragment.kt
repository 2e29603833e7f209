package com.example.tolu.v2.ui.nav

import com.example.tolu.R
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
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.v2.data.model.DialogResult
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.response.SchoolResponse
import com.example.tolu.v2.data.model.response.UniversityResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.SessionManager
import app.common.extractValues
import app.common.findDepartments
import app.binding.AbstractEditFormBinding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.model.BookUploadViewModel
import app.model.DialogEventViewModel
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap

class BookUploadGroup4Fragment : BookUploadGroup4BaseFragment() {
    
    /**
     * DataBinding object for editing form
     */
    lateinit var binding: AbstractEditFormBinding
    
    /**
     * Dialog fragment used to pick an item from a list
     */
    lateinit var listDialogFragment: SearchListDialogFragment

    /**
     * ViewModel for book upload group, delegated using activityViewModels
     */
    private val formViewModel: BookUploadViewModel by activityViewModels()
    
    /**
     * Shared ViewModel that feeds the list dialog and returns its result, delegated using activityViewModels
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * ViewModel carrying the selection events, delegated using viewModels
     */
    private val lookupViewModel: DialogEventViewModel by viewModels()

    /**
     * ViewModel for network requests, delegated using viewModels
     */
    private val networkViewModel: NetworkViewModel by viewModels()
    
    /**
     * Progress dialog displayed during network requests
     */
    lateinit var progressDialog: AlertDialog
    
    /**
     * School data used to look up departments
     */
    private var schools: ArrayList<SchoolResponse.Data>? = null
    
    /**
     * Endpoint the book details are posted to
     */
    private val checkBookUrl = "https://203.0.113.10/project/check_book.php"
    
    /**
     * Flag indicating whether users want to allow download of book file, initialized to "no"
     */
    var downloadFlag = "no"
        private set

    /**
     * Initializes the fragment and restores state if available
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore form state if available
        if (savedInstanceState != null) {
            formViewModel.restoreState()
            dialogViewModel.onRestore()
        }
    }

    /**
     * Inflates the layout and binds the form ViewModel
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_book_upload_group4,
            container,
            false
        )
        // Set lifecycle owner and viewModel for automatic data binding and event handling
        binding.lifecycleOwner = this
        binding.setViewModel(formViewModel)
        return binding.root
    }

    /**
     * Preserve form state during configuration changes
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        formViewModel.saveState()
        dialogViewModel.onSave()
    }

    /**
     * Sets up the fragment UI components and event handling
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates progress dialog for showing loading states
        createProgressDialog()
        // Extracts string arrays from XML resources and converts them to ArrayList<String>
        val prices = resources.getStringArray(R.array.pri)
        formViewModel.setPriceList(ArrayList(prices.toList()))
        val levels = resources.getStringArray(R.array.level)
        formViewModel.setLevels(ArrayList(levels.toList()))

        // Restore form fields from the ViewModel
        restoreFormFields()

        // Set up observers
        observeDialogResult()
        observeUniversities()
        observeCategorySelection()
        observeSchools()
        observeFacultySelection()
        observeDepartmentSelection()
        observeLevelSelection()

        // Start loading universities immediately
        fetchUniversities()

        // Set up click listeners
        binding.progressLayout.setOnClickListener { showCategoryDialog() }
        binding.passwordLayout.setOnClickListener { showSubjectDialog() }
        binding.dividerLayout.setOnClickListener { showPriceDialog() }
        binding.formLayout.setOnClickListener { showDepartmentDialog() }
        binding.submitButton.setOnClickListener { uploadBook() }
        binding.bottomLayout.setOnClickListener { showLevelDialog() }
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Observes dialog results and handles selected items
     */
    private fun observeDialogResult() {
        dialogViewModel.dialogResult.observe(viewLifecycleOwner) { result->
            handleDialogResult(result)
        }
    }

    /**
     * Handles the result from dialog selection
     */
    private fun handleDialogResult(result: DialogResult) {
        val item = result.item
        val title = result.title
        val index = result.index
        // Dismiss the dialog after selection
        listDialogFragment.dismiss()
        if (title == getString(R.string.level_upload_dialog))
        {
            // Set price for book upload
            binding.priceInput.setText(item)
        } else if (title == getString(R.string.school_upload_dialog))
        {
            // Post the selected school
            lookupViewModel.postConfirm(item)
            // Store the selected school and request its data
            formViewModel.setSchool(item)
            fetchDepartments(item)
        } else if (title == getString(R.string.faculty_upload_dialog))
        {
            // Post the selected category
            lookupViewModel.postConfirm(item)
            // Store the selected school and request its data
            formViewModel.setSchool(item)
            fetchDepartments(item)
        } else if (title == getString(R.string.subject_upload_dialog)) {
            // Post the selected subject
            lookupViewModel.postCancel(item)
        } else if (title == getString(R.string.department_upload_dialog)) {
            lookupViewModel.postAction(item)
        } else if (title == getString(R.string.price_upload_dialog))
        {
            // Post the selected level
            lookupViewModel.postError(item)
        }
    }

    /**
     * Observes department selection events
     */
    private fun observeDepartmentSelection() {
        lookupViewModel.actionEvent.observe(viewLifecycleOwner) { itemText ->
            onDepartmentSelected(itemText)
        }
    }

    /**
     * Handles department selection from dialog
     */
    private fun onDepartmentSelected(itemText: String) {
        formViewModel.setDepartment(itemText)
        binding.nameLabel.text = itemText
    }

    /**
     * Observes subject/faculty selection events
     */
    private fun observeFacultySelection() {
        lookupViewModel.cancelEvent.observe(viewLifecycleOwner) { itemText ->
            onFacultySelected(itemText)
        }
    }

    /**
     * Handles subject/faculty selection from dialog
     */
    private fun onFacultySelected(itemText: String) {
        if (schools != null) {
            // Update faculty label with selected faculty
            binding.forgotLabel.text = itemText
            formViewModel.setFaculty(itemText)
            // Find departments for the selected faculty
            formViewModel.setDepartments(findDepartments(itemText, schools!!))
            // Show department selection fields
            showDepartmentFields()
        } else {
            Toast.makeText(requireContext(), "Oops!,An error occured while getting Departments", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Observes level selection events
     */
    private fun observeLevelSelection() {
        lookupViewModel.errorEvent.observe(viewLifecycleOwner) { itemText ->
            onLevelSelected(itemText)
        }
    }

    /**
     * Handles level selection from dialog
     */
    private fun onLevelSelected(itemText: String) {
        // Update level label with selected level
        binding.termsLabel.text = itemText
        formViewModel.setLevel(itemText)
    }

    /**
     * Observes category selection events
     */
    private fun observeCategorySelection() {
        lookupViewModel.confirmEvent.observe(viewLifecycleOwner) { itemText ->
            onCategorySelected(itemText)
        }
    }

    /**
     * Handles category selection from dialog
     */
    private fun onCategorySelected(itemText: String) {
        // Show the selected school or category
        binding.errorLabel.text = itemText
    }

    /**
     * Requests the list of universities
     */
    private fun fetchUniversities() {
        networkViewModel.fetchUniversityDetails()
    }

    /**
     * Observes University List Result
     */
    private fun observeUniversities() {
        networkViewModel.universities.observe(viewLifecycleOwner) { h->
            handleUniversityResult(h)
        }
    }

    /**
     * Observes schools event
     */
    private fun observeSchools() {
        networkViewModel.schools.observe(viewLifecycleOwner) { h->
            handleSchoolResult(h)
        }
    }

    /**
     * Handles results from universities network request
     */
    private fun handleUniversityResult(h: Result2<*>?) {
        if (h is Result2.Success<*>) {
            hideProgressDialog()
            if ((h.data as UniversityResponse?)?.status == true) {
                if ((h.data as UniversityResponse).data != null) {
                    formViewModel.setSchools((h.data as UniversityResponse).data as ArrayList<String>)
                } else {
                    Log.e("Network Error", "data is null")
                    showUniversityErrorDialog(getString(R.string.general_error))
                }
            } else {
                binding.scrollView.setVisibility(View.GONE)
                binding.socialLayout.setVisibility(View.VISIBLE)
            }
        } else if (h is Result2.Failure<*>) {
            (h.data as UniversityResponse?)?.message?.let { Log.e("Network Error", it) }
            hideProgressDialog()
            showUniversityErrorDialog(getString(R.string.general_error))
        } else if (h is Result2.Error) {
            hideProgressDialog()
            showUniversityErrorDialog(getString(R.string.network_error))
        } else if (h is Result2.Loading) {
            showProgressDialog()
        }
    }

    /**
     * Handles results from the school network request
     */
    private fun handleSchoolResult(h: Result2<*>?) {
        if (h is Result2.Success<*>) {
            hideProgressDialog()
            if ((h.data as SchoolResponse?)?.status == true) {
                if ((h.data as SchoolResponse).data != null) {
                    schools = (h.data as SchoolResponse).data as ArrayList<SchoolResponse.Data>
                    formViewModel.setFaculties(schools!!.extractValues())
                    showFacultyFields()
                    resetDepartmentFields()
                } else {
                    Log.e("Network Error", "data is null")
                    showSchoolErrorDialog(getString(R.string.general_error))
                }
            } else {
                showSchoolErrorDialog((h.data as SchoolResponse?)?.message ?: getString(R.string.general_error))
            }
        } else if (h is Result2.Failure<*>) {
            (h.data as SchoolResponse?)?.message?.let { Log.e("Network Error", it) }
            hideProgressDialog()
            showSchoolErrorDialog(getString(R.string.general_error))
        } else if (h is Result2.Error) {
            hideProgressDialog()
            showSchoolErrorDialog(getString(R.string.network_error))
        } else if (h is Result2.Loading) {
            showProgressDialog()
        }
    }

    /**
     * Requests the data of the selected school
     * @param school: The selected school identifier
     */
    private fun fetchDepartments(school: String) {
        networkViewModel.getSchools(SchoolBody(school))
    }

    /**
     * Shows the department selection fields after faculty is selected
     */
    private fun showDepartmentFields() {
        binding.formLayout.visibility = View.VISIBLE
        binding.emailLabel.visibility = View.VISIBLE
        binding.nameLabel.text = ""
    }

    /**
     * Shows the faculty selection labels
     */
    private fun showFacultyFields() {
        binding.signUpLabel.visibility = View.VISIBLE
        binding.passwordLayout.visibility = View.VISIBLE
        binding.forgotLabel.text = ""
    }

    /**
     * Hides and clears the department fields
     */
    private fun resetDepartmentFields() {
        binding.formLayout.visibility = View.GONE
        binding.nameLabel.text = ""
        binding.emailLabel.visibility = View.GONE
    }

    /**
     * Shows price selection dialog
     */
    private fun showPriceDialog() {
        // Set dialog title and prices list
        dialogViewModel.title = getString(R.string.level_upload_dialog)
        dialogViewModel.setItems(formViewModel.priceList)
        // Create and show dialog fragment
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment?.show(parentFragmentManager, getString(R.string.level_upload_dialog))
    }

    /**
     * Shows the school or category selection dialog
     */
    private fun showCategoryDialog() {
        // Set dialog title from the hint label and the categories list
        dialogViewModel.title = binding.hintLabel.text.toString()
        dialogViewModel.setItems(formViewModel.schools)
        // Create and show dialog fragment
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment?.show(parentFragmentManager, binding.hintLabel.text.toString())
    }

    /**
     * Shows level selection dialog
     */
    private fun showLevelDialog() {
        // Set dialog title and levels list
        dialogViewModel.title = getString(R.string.price_upload_dialog)
        dialogViewModel.setItems(formViewModel.levels)
        // Create and show dialog fragment
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment?.show(parentFragmentManager, getString(R.string.price_upload_dialog))
    }

    /**
     * Shows department selection dialog
     */
    private fun showDepartmentDialog() {
        if (formViewModel.departments != null) {
            // Set dialog title and departments list
            dialogViewModel.title = getString(R.string.department_upload_dialog)
            dialogViewModel.setItems(formViewModel.departments)
            // Create and show dialog fragment
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(
                parentFragmentManager,
                getString(R.string.department_upload_dialog)
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Oops! An error occured while retrieving department",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Restores form fields with previously saved values
     */
    private fun restoreFormFields() {
        binding.passwordInput.setText(formViewModel.title!!)
        binding.emailInput.setText(formViewModel.description)
        binding.priceInput.setText(formViewModel.price)
    }

    /**
     * Shows a generic dialog with message and retry/cancel options
     */
    private fun showUniversityErrorDialog(message: String) {
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setTitle("Error")
        builder?.setMessage(message)?.setPositiveButton("Retry") { dialog, which -> retryLoadUniversities(dialog, which) }
        builder?.setNegativeButton("Cancel") { dialog, which -> cancelAndNavigateUp(dialog, which) }
        builder?.setCancelable(false)
        builder?.show()
    }

    /**
     * Retries loading universities from server
     */
    private fun retryLoadUniversities(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fetchUniversities()
    }

    /**
     * Shows dialog with error message and Retry/Cancel options
     */
    private fun showSchoolErrorDialog(message: String) {
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setTitle("Error")
        builder?.setMessage(message)?.setPositiveButton("Retry") { dialog, which -> retryLoadDepartments(dialog, which) }
        builder?.setNegativeButton("Cancel") { dialog, which -> cancelErrorAndNavigateUp(dialog, which) }
        builder?.setCancelable(false)
        builder?.show()
    }

    /**
     * Retries loading the data of the selected school
     */
    private fun retryLoadDepartments(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fetchDepartments(formViewModel.school!!)
    }

    /**
     * Cancels operation and navigates up from fragment
     */
    private fun cancelErrorAndNavigateUp(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        findNavController().navigateUp()
    }

    /**
     * Cancels operation and navigates up from fragment
     */
    private fun cancelAndNavigateUp(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        findNavController().navigateUp()
    }

    /**
     * Creates the progress dialog shown during network requests
     */
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.AppTheme_Dark_Dialog
        )

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /**
     * Validates form fields and uploads book data if valid
     */
    private fun uploadBook() {
        // Validate form and upload book data
        if (validateForm()) {
            val name = SessionManager(requireContext().applicationContext).user.name
            val email = SessionManager(requireContext().applicationContext).user.email
            val downloadFlagValue = if (binding.rememberCheckBox.isChecked) "yes" else "no"
            downloadFlag = downloadFlagValue

            // Get Volley request queue via singleton
            val requestQueue = VolleySingleton.getInstance(requireContext().applicationContext).requestQueue
            // Create POST request with form data
            val baseStringRequest = object : StringRequest(
                Request.Method.POST,
                checkBookUrl,
                { response:String -> onUploadResponse(response)},
                { error -> showNetworkError(error)})
            {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = LinkedHashMap<String, String>()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["title"] = binding.passwordInput.text.toString().trim()
                    params["category"] = formViewModel.category!!
                    params["type"] = formViewModel.type!!
                    params["name"] = name
                    params["email"] = email
                    params["price"] = binding.priceInput.text.toString().trim()
                    params["description"] = binding.emailInput.text.toString().trim()
                    params["subject"] = formViewModel.subject!!
                    params["downl"] = downloadFlag
                    params["cat"] = formViewModel.cat!!
                    params["group"] = formViewModel.group!!
                    params["school"] = formViewModel.school!!
                    params["faculty"] = formViewModel.faculty!!
                    params["department"] = formViewModel.department!!
                    params["level"] = formViewModel.level!!
                    return params
                }
            }
            // Set retry policy: 5 minutes timeout with 1 retry
            baseStringRequest.setRetryPolicy(DefaultRetryPolicy(
                300000,
                1,
                1.0f
            ))
            // Log upload data for debugging purposes
            Log.d(
                "uploadData",
                "category: ${formViewModel.category} type: ${formViewModel.type} cat: ${formViewModel.cat} " +
                        "group: ${formViewModel.group} school: ${formViewModel.school} " +
                        "faculty: ${formViewModel.faculty} department: ${formViewModel.department}"
            )
            requestQueue.add(baseStringRequest)
        }
    }

    /**
     * Validates all required form fields
     */
    private fun validateForm(): Boolean {
        if (binding.errorLabel.text.toString().isEmpty()) {
            if (binding.hintLabel.text.toString() == getString(R.string.school_upload_dialog)) {
                showSnackbar("Please select school")
            } else {
                showSnackbar("Please select research category")
            }
            return false
        }
        if (binding.forgotLabel.text.toString().trim().isEmpty()) {
            showSnackbar("Please select faculty")
            return false
        }
        if (binding.nameLabel.text.toString().trim().isEmpty()) {
            showSnackbar("Please select department")
            return false
        }
        if (binding.termsLabel.text.toString().trim().isEmpty()) {
            showSnackbar("Please select level")
            return false
        }
        if (binding.passwordInput.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter book title")
            return false
        }
        if (binding.priceInput.text.toString().trim().isEmpty()) {
            showSnackbar("Please select book price")
            return false
        }
        if (binding.emailInput.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter book description")
            return false
        }
        return true
    }

    /**
     * Handles the server response to the upload request
     */
    private fun onUploadResponse(response: String)
    {
        // Parse response and handle success/error navigation
        if (view == null) return
        hideProgressDialog()
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                formViewModel.title = binding.passwordInput.text.toString().trim()
                formViewModel.price = binding.priceInput.text.toString()
                formViewModel.description = binding.emailInput.text.toString().trim()
                formViewModel.download = downloadFlag
                findNavController().navigate(R.id.action_bottomUploadFragment_to_uploadFragment)
            }
            else if (jsonObject.has("aresponse"))
            {
                val errorMessage = jsonObject.getString("aresponse")
                showSnackbar(errorMessage)
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
            showSnackbar(getString(R.string.error_message))
        }
    }

    /**
     * Handles network errors during upload
     */
    private fun showNetworkError(error: VolleyError)
    {
        if (view == null) return
        hideProgressDialog()
        val message: String
        if (error is NetworkError) {
            message = getString(R.string.network_error_message)
        } else if (error is ServerError) {
            message = getString(R.string.server_error_message)
        } else if (error is AuthFailureError) {
            message = getString(R.string.auth_error_message)
        } else if (error is TimeoutError) {
            message = getString(R.string.timeout_error_message)
        } else {
            message = getString(R.string.error_message)
        }
        showSnackbar(message)
    }

    /**
     * Shows progress dialog during network requests
     */
    private fun showProgressDialog() {
        progressDialog.show()
    }

    /**
     * Hides progress dialog
     */
    private fun hideProgressDialog()
    {
        progressDialog.dismiss()
    }

    /**
     * Displays an indefinite snackbar with custom text color and an "Ok" action.
     * Parameters: message: The text message to be displayed in the snackbar
     */
    private fun showSnackbar(message: String)
    {
        val snackbar = Snackbar.make(binding.submitLayout, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
            .setAction("Ok") { v -> dismissSnackbar(v) }
            .show()
    }

    /**
     * Action handler for the snackbar; does nothing, the snackbar closes itself on action click
     * Parameters: view: The view that triggered the action
     */
    private fun dismissSnackbar(view: View)
    {
    }

    /**
     * Shows subject selection dialog
     */
    private fun showSubjectDialog() {
        // Set dialog title and subjects list
        dialogViewModel.title = getString(R.string.subject_upload_dialog)
        dialogViewModel.setItems(formViewModel.faculties)
        // Create and show dialog fragment
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment?.show(parentFragmentManager, getString(R.string.subject_upload_dialog))
    }
}
