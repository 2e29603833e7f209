/*
 * Runs the third step of a book upload form: the user picks a school or research category, a
 * faculty, a department and a price, enters a title and description, and the form is posted with
 * Volley. Each picker loads its title and items into the activity-scoped DialogViewModel and opens
 * a SearchListDialogFragment. The picked item comes back through dialogResult and is routed by its
 * title; school, faculty and department picks pass through DialogEventViewModel to their
 * observers. A school pick fetches school data that yields the faculties, and a faculty pick
 * derives departments from that cached data, so picks must go school, faculty, department.
 */
package com.example.tolu.v2.ui.nav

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
import app.binding.FragmentBookUploadGroup3Binding
import com.example.tolu.R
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
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import androidx.navigation.fragment.findNavController
import app.model.BookUploadViewModel
import app.model.DialogEventViewModel
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject

/**
 * The binding, progressDialog and listDialogFragment are lateinit and are assigned in
 * onCreateView, onViewCreated and each picker respectively, so code that touches them assumes
 * those steps have already run.
 */
class BookUploadGroup3Fragment : BookUploadGroup3BaseFragment() {
    lateinit var binding: FragmentBookUploadGroup3Binding
    // ViewModels
    private val formViewModel: BookUploadViewModel by activityViewModels()
    /**
     * Activity-scoped like formViewModel, so the same DialogViewModel instance outlives this
     * fragment; the title and items for every picker are pushed through it.
     */
    private val listViewModel: DialogViewModel by activityViewModels()
    /**
     * Fragment-scoped relay. handleDialogResult posts school picks as confirm events, faculty
     * picks as cancel events and department picks as action events, and the three observers
     * registered in onViewCreated consume them.
     */
    private val selectionViewModel: DialogEventViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    // Dialog fragment
    lateinit var listDialogFragment: SearchListDialogFragment
    /**
     * Raw school data from the latest successful school fetch. handleFacultySelection needs it to
     * derive departments and shows a toast instead while it is still null.
     */
    private var schoolList: java.util.ArrayList<SchoolResponse.Data>? = null
    // Progress dialog
    lateinit var progressDialog: AlertDialog
    private val uploadUrl = "https://203.0.113.10/project/check_book.php"
    /**
     * Holds "yes" or "no" from the checkbox. It is set in uploadBook, sent as the downl parameter,
     * and copied to formViewModel.download on success.
     */
    var downloadable = "no"

    /**
     * Shows a blocking error for the university fetch; without a context the builder is never made
     * and nothing is shown. Retry repeats the fetch chosen by cat: pmaterial and ppq call
     * fetchUniversityGroups, and every other cat calls fetchUniversities. Cancel leaves the screen
     * by popping the back stack.
     */
    private fun showUniversityErrorDialog(message: String) {
        AlertDialog.Builder(context ?: return)
            .apply {
                setTitle("Error")
                setMessage(message)
                setPositiveButton("Retry") { dialog, _ ->
                    dialog.dismiss()
                    if (formViewModel.cat == "pmaterial" || formViewModel.cat == "ppq") {
                        fetchUniversityGroups()
                    } else {
                        fetchUniversities()
                    }
                }
                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                    findNavController().popBackStack()
                }
                setCancelable(false)
                show()
            }
    }

    /**
     * Same shape as the university error dialog, but Retry repeats fetchSchools with
     * formViewModel.school, which handleDialogResult stores before every school fetch it starts.
     */
    private fun showSchoolErrorDialog(message: String) {
        AlertDialog.Builder(context ?: return)
            .apply {
                setTitle("Error")
                setMessage(message)
                setPositiveButton("Retry") { dialog, _ ->
                    dialog.dismiss()
                    fetchSchools(formViewModel.school!!)
                }
                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                    findNavController().popBackStack()
                }
                setCancelable(false)
                show()
            }
    }

    /**
     * Indefinite snackbar anchored on sectionContainer. The empty Ok action gives the user a way
     * to close it, because a Snackbar dismisses itself when its action is tapped.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.sectionContainer, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.error))
            .setAction("Ok") {}
            .show()
    }

    /**
     * When the fragment is recreated, restores both activity-scoped models before any view code
     * reads them; onSaveInstanceState makes the matching save.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restore from saved state
            formViewModel.restoreState()
            listViewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_book_upload_group3,
            container,
            false
        )
        // Setting the lifecycle owner lets the binding observe LiveData expressions in the layout.
        binding.lifecycleOwner = this
        binding.bindState(formViewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save state
        formViewModel.saveState()
        listViewModel.saveState()
    }

    /**
     * Order matters: showLoadingDialog must run before the observers, because the network handlers
     * call showProgress and hideProgress on the lateinit progressDialog. The price list must also
     * be in formViewModel before the price picker can open.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Build the loading dialog
        showLoadingDialog()
        // Load the price options
        val types = resources.getStringArray(R.array.pri)
        formViewModel.priceList = ArrayList(types.toList())
        // Show fields with data
        populateFields()
        // Start observing data
        observeDialogResult()
        observeUniversities()
        observeSchoolSelection()
        observeSchools()
        observeFacultySelection()
        observeDepartmentSelection()
        // Only fetch universities for certain paths
        if (formViewModel.cat == "pres" || formViewModel.cat == "ures") {
            binding.footnoteText.setText(getString(R.string.research_category))
            binding.captionText.hint = getString(R.string.select_research_category)
            // Research categories
            val categories = resources.getStringArray(R.array.res)
            formViewModel.schools = ArrayList(categories.toList())
        } else if (formViewModel.cat == "pmaterial" || formViewModel.cat == "ppq") {
            // Fetch university groups for pmaterial and ppq
            fetchUniversityGroups()
        } else {
            fetchUniversities()
        }
        // Set click listeners
        binding.bottomPanel.setOnClickListener { onSchoolFieldClick(it) }
        binding.footerContainer.setOnClickListener { onFacultyFieldClick(it) }
        binding.optionsContainer.setOnClickListener { onCategoryFieldClick(it) }
        binding.headerContainer.setOnClickListener { onDepartmentFieldClick(it) }
        binding.saveButton.setOnClickListener { onSubmitClick(it) }
        binding.backButton.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Hides the department row and clears its text after each new school list, so a department
     * from the previous school cannot stay on screen.
     */
    private fun hideDepartmentViews() {
        binding.headerContainer.visibility = View.GONE
        binding.titleText.text = ""
        binding.subtitleText.visibility = View.GONE
    }

    /**
     * Opens the department picker only after handleFacultySelection has stored departments; before
     * any faculty is picked the list is null and a toast is shown instead.
     */
    private fun loadDepartments() {
        if (formViewModel.departments != null) {
            listViewModel.setDialogTitle(getString(R.string.select_department))
            listViewModel.setItems(formViewModel.departments)
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager, getString(R.string.select_department))
        } else {
            Toast.makeText(requireContext(), "Oops! An error occured while retrieving department", Toast.LENGTH_LONG).show()
        }
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, so only one snackbar
     * appears. For example, with no school and no title it reports only the school. The first
     * message depends on whether footnoteText reads the school label or was switched to the
     * research-category label.
     */
    private fun validateForm(): Boolean {
        // Check school selection first
        if (binding.captionText.text.toString().isEmpty()) {
            if (binding.footnoteText.text.toString() == getString(R.string.school)) {
                showSnackbar("Please select school")
            } else {
                showSnackbar("Please select research category")
            }
            return false
        }
        // Check faculty selection
        if (binding.labelOne.text.toString().trim().isEmpty()) {
            showSnackbar("Please select faculty")
            return false
        }
        // Check department selection
        if (binding.titleText.text.toString().trim().isEmpty()) {
            showSnackbar("Please select department")
            return false
        }
        // Check book title
        if (binding.passwordField.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter book title")
            return false
        }
        // Check book price
        if (binding.helpText.text.toString().trim().isEmpty()) {
            showSnackbar("Please select book price")
            return false
        }
        // Check book description
        if (binding.emailField.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter book description")
            return false
        }
        return true
    }

    /**
     * Uses the same select_faculty string that handleDialogResult compares with the result title
     * to route the picked faculty.
     */
    private fun openFacultyPicker() {
        listViewModel.setDialogTitle(getString(R.string.select_faculty))
        listViewModel.setItems(formViewModel.faculties)
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.select_faculty))
    }

    private fun fetchUniversities() {
        networkViewModel.fetchUniversities()
    }

    /**
     * For research cats the query is ignored and the fixed research_school string is sent, so
     * every research category fetches the same school data. Otherwise the picked school name is
     * the query.
     */
    private fun fetchSchools(query: String) {
        if (formViewModel.cat == "pres" || formViewModel.cat == "ures") {
            networkViewModel.getSchools(SchoolBody(getString(R.string.research_school)))
        } else {
            networkViewModel.getSchools(SchoolBody(query))
        }
    }

    private fun fetchUniversityGroups() {
        networkViewModel.fetchUniversityDetails()
    }

    /**
     * Builds, but does not show, the non-cancelable progress dialog; showProgress and hideProgress
     * only toggle this one instance.
     */
    private fun showLoadingDialog() {
        progressDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
            .apply {
                val view = layoutInflater.inflate(R.layout.progress_bar, null)
                setView(view)
                setCancelable(false) // Prevent dismissing by tapping outside or pressing back
            }.create()
    }

    /**
     * Copies the saved title, description and price back into the fields. The title must already
     * be non-null in formViewModel, or the !! throws when the view is created.
     */
    private fun populateFields() {
        binding.passwordField.setText(formViewModel.title!!)
        binding.emailField.setText(formViewModel.description)
        binding.helpText.setText(formViewModel.price)
    }

    /**
     * The dialog title is whatever footnoteText shows, either the school label or the
     * research-category label, and handleDialogResult uses it to tell the two flows apart.
     */
    private fun openSchoolPicker() {
        listViewModel.setDialogTitle(binding.footnoteText.text.toString())
        listViewModel.setItems(formViewModel.schools)
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, binding.footnoteText.text.toString())
    }

    private fun showDepartmentFields() {
        // Show the department field and clear its text
        binding.headerContainer.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        binding.titleText.text = ""
    }

    /**
     * Reveals the faculty row and blanks its text, so each new school needs a new faculty pick;
     * validateForm fails on faculty until one is chosen.
     */
    private fun showFacultyFields() {
        // Show field
        binding.labelTwo.visibility = View.VISIBLE
        binding.footerContainer.visibility = View.VISIBLE
        binding.labelOne.text = ""
    }

    private fun observeSchools() {
        networkViewModel.schools.observe(viewLifecycleOwner, ::handleSchoolResponse)
    }

    /**
     * Loading shows the progress dialog and every other state hides it. A success with status true
     * and data caches the school list, derives faculties with extractValues, shows the faculty row
     * and hides the department row. A false status shows the server message, or the general error
     * if there is none. Failure and Error show the general and network messages, each with Retry.
     */
    private fun handleSchoolResponse(result: Result2<*>) {
        when (result) {
            is Result2.Success -> {
                hideProgress()
                val response = result.data as SchoolResponse?
                if (response?.status == true) {
                    if (response.data != null) {
                        schoolList = response.data as java.util.ArrayList<SchoolResponse.Data>
                        formViewModel.faculties = schoolList!!.extractValues()
                        showFacultyFields()
                        hideDepartmentViews()
                    } else {
                        Log.e("Network Error", "data is null")
                        showSchoolErrorDialog(getString(R.string.general_error))
                    }
                } else {
                    showSchoolErrorDialog(response?.message ?: getString(R.string.general_error))
                }
            }

            is Result2.Failure -> {
                (result.data as SchoolResponse?)?.message?.let { Log.e("Network Error", it) }
                hideProgress()
                showSchoolErrorDialog(getString(R.string.general_error))
            }
            is Result2.Error -> {
                hideProgress()
                showSchoolErrorDialog(getString(R.string.network_error))
            }
            is Result2.Loading -> showProgress()
        }
    }

    // Observe university data
    private fun observeUniversities() {
        networkViewModel.universities.observe(viewLifecycleOwner, ::handleUniversityResponse)
    }

    /**
     * A success with status true stores the list as the school picker items. A false status shows
     * no dialog and instead swaps scrollView for optionsList. Failure and Error show the
     * university error dialog with Retry.
     */
    private fun handleUniversityResponse(result: Result2<*>) {
        when (result) {
            is Result2.Success -> {
                hideProgress()
                val response = result.data as UniversityResponse?
                if (response?.status == true) {
                    if (response.data != null) {
                        formViewModel.schools = response.data as java.util.ArrayList<String>
                    } else {
                        Log.e("Network Error", "data is null")
                        showUniversityErrorDialog(getString(R.string.general_error))
                    }
                } else {
                    binding.scrollView.visibility = View.GONE
                    binding.optionsList.visibility = View.VISIBLE
                }
            }

            is Result2.Failure -> {
                (result.data as UniversityResponse?)?.message?.let { Log.e("Network Error", it) }
                hideProgress()
                showUniversityErrorDialog(getString(R.string.general_error))
            }
            is Result2.Error -> {
                hideProgress()
                showUniversityErrorDialog(getString(R.string.network_error))
            }
            is Result2.Loading -> showProgress()
        }
    }
    // Handle dialog results
    private fun observeDialogResult() {
        listViewModel.dialogResult.observe(viewLifecycleOwner, ::handleDialogResult)
    }

    /**
     * Dismisses the list dialog, then routes the result by title. A price goes straight into
     * helpText. School and research-category picks store the name in formViewModel.school, post a
     * confirm event and start a school fetch. Faculty and department picks are posted as cancel
     * and action events for their observers.
     */
    private fun handleDialogResult(result: DialogResult) {
        val clickedItem = result.item
        val title = result.title
        result.index
        listDialogFragment.dismiss()
        when (title) {
            getString(R.string.select_book_price) -> binding.helpText.setText(clickedItem)
            getString(R.string.school) -> {
                selectionViewModel.postConfirm(clickedItem)
                formViewModel.school = clickedItem
                fetchSchools(clickedItem)
            }
            getString(R.string.research_category) -> {
                selectionViewModel.postConfirm(clickedItem)
                formViewModel.school = clickedItem
                fetchSchools(clickedItem)
            }
            getString(R.string.select_faculty) -> selectionViewModel.postCancel(clickedItem)
            getString(R.string.select_department) -> selectionViewModel.postAction(clickedItem)
        }
    }

    private fun observeDepartmentSelection() {
        selectionViewModel.actionEvent.observe(viewLifecycleOwner, ::handleDepartmentSelection)
    }

    /**
     * Stores and shows the department; this stored value is what the upload sends as department.
     */
    private fun handleDepartmentSelection(receivedData: String) {
        formViewModel.department = receivedData
        binding.titleText.setText(receivedData)
    }

    private fun observeFacultySelection() {
        selectionViewModel.cancelEvent.observe(viewLifecycleOwner, ::handleFacultySelection)
    }

    /**
     * Derives departments for the chosen faculty from the cached schoolList with findDepartments,
     * then shows the department row empty so a fresh pick is required.
     */
    private fun handleFacultySelection(receivedData: String) {
        if (schoolList != null) {
            binding.labelOne.text = receivedData
            formViewModel.faculty = receivedData
            formViewModel.departments = receivedData.findDepartments(schoolList!!)
            showDepartmentFields()
        } else {
            Toast.makeText(
                requireContext(),
                "Oops!,An error occured while getting Departments",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun observeSchoolSelection() {
        selectionViewModel.confirmEvent.observe(viewLifecycleOwner, ::handleSchoolSelection)
    }

    /**
     * Only shows the pick; handleDialogResult stored the school name before it posted the event.
     */
    private fun handleSchoolSelection(receivedData: String) {
        binding.captionText.text = receivedData
    }

    private fun onSchoolFieldClick(view: View) = openSchoolPicker()

    private fun onFacultyFieldClick(view: View) = openFacultyPicker()

    private fun onCategoryFieldClick(view: View) = openCategoryPicker()

    private fun onDepartmentFieldClick(view: View) = loadDepartments()

    private fun onSubmitClick(view: View) = uploadBook()

    private fun onCancelClick(view: View) = findNavController().popBackStack()

    /**
     * Opens the price picker with the list loaded in onViewCreated; its title makes
     * handleDialogResult put the pick into helpText.
     */
    private fun openCategoryPicker() {
        listViewModel.setDialogTitle(getString(R.string.select_book_price))
        listViewModel.setItems(formViewModel.priceList)
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.select_book_price))
    }

    /**
     * Sends nothing unless validateForm passes. The user name and email come from SessionManager,
     * and the request goes to the shared Volley queue. The retry policy gives each attempt a
     * 300000 ms timeout and one retry; with multiplier 1.0, DefaultRetryPolicy grows the timeout
     * by its own size, so the retry waits 600000 ms.
     */
    private fun uploadBook() {
        if (validateForm()) {
            val getName = SessionManager(requireContext().applicationContext).getUser().name
            val getEmail = SessionManager(requireContext().applicationContext).getUser().email
            // Set downloadable value
            downloadable = if (binding.checkBox.isChecked()) "yes" else "no"
            // Get the request queue
            val queue = VolleySingleton.getInstance(requireContext().applicationContext)
                .requestQueue
            // Create string request (method 1 is POST)
            val stringRequest = object : StringRequest(1, uploadUrl,
                { response ->
                    handleUploadResponse(response)
                },
                { error ->
                    handleUploadError(error)
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = mutableMapOf<String, String>()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"
                    return headers
                }

                // Volley form-encodes this map as the POST body. Every value read with !! must be
                // non-null in formViewModel when the body is built, or this throws; school,
                // faculty and department come from this screen's pickers. The level parameter is
                // always sent empty.
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["title"] = binding.passwordField.text.toString().trim()
                    params["category"] = formViewModel.category!!
                    params["type"] = formViewModel.type!!
                    params["name"] = getName
                    params["email"] = getEmail
                    params["price"] = binding.helpText.text.toString().trim()
                    params["description"] = binding.emailField.text.toString().trim()
                    params["subject"] = formViewModel.subject!!
                    params["downl"] = downloadable
                    params["cat"] = formViewModel.cat!!
                    params["group"] = formViewModel.group!!
                    params["school"] = formViewModel.school!! // School
                    params["faculty"] = formViewModel.faculty!!
                    params["department"] = formViewModel.department!!
                    params["level"] = ""
                    return params
                }
            }
            // Set retry policy
            stringRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    300000, // 300 seconds
                    1,
                    1.0f
                )
            )
            // Logs the selection fields sent with the upload, but not the title or description
            // text.
            Log.d("uploadData", "category: ${formViewModel.category} type: ${formViewModel.type} cat: ${formViewModel.cat} group: ${formViewModel.group} school: ${formViewModel.school} " +
                    "faculty: ${formViewModel.faculty} department: ${formViewModel.department}")
            // Add request to queue
            queue.add(stringRequest)
        }
    }

    /**
     * Hides the progress dialog and parses the body. A response key means success: the typed
     * title, price, description and downloadable flag are saved into formViewModel before
     * navigating to the thesis document setup screen. An aresponse key carries a message shown in
     * a snackbar. Response is checked first, so it wins if both keys are present, and a body with
     * neither key does nothing. A body that is not a JSON object shows the generic error snackbar.
     */
    private fun handleUploadResponse(response: String) {
        hideProgress()
        try {
            // Parse the JSON response
            val jsonObject = JSONObject(response)
            when {
                jsonObject.has("response") -> {
                    formViewModel.title = binding.passwordField.text.toString().trim() // Set book title
                    formViewModel.price = binding.helpText.text.toString() // Set book price
                    formViewModel.description = binding.emailField.text.toString().trim() // Set book description
                    formViewModel.download = downloadable

                    findNavController().navigate(R.id.action_bookUploadGroup3Fragment_to_thesisDocumentSetupFragment)
                }
                jsonObject.has("aresponse") -> {
                    val messageTwo = jsonObject.getString("aresponse")
                    showSnackbar(messageTwo)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showSnackbar(getString(R.string.error_message))
        }
    }

    /**
     * Maps Volley error types to messages. NoConnectionError is a NetworkError subclass and gets
     * the network message, and any other type falls to the generic message.
     */
    private fun handleUploadError(error: VolleyError) {
        hideProgress()
        when (error) {
            is NetworkError -> showSnackbar(getString(R.string.network_error_message))
            is ServerError -> showSnackbar(getString(R.string.server_error_message))
            is AuthFailureError -> showSnackbar(getString(R.string.auth_error_message))
            is TimeoutError -> showSnackbar(getString(R.string.timeout_error_message))
            else -> showSnackbar(getString(R.string.error_message))
        }
    }
}
