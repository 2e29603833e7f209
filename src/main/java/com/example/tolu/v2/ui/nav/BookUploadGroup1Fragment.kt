/*
 * Collects a book's title, price, description and a download choice in a form, checks them with
 * the server, and on acceptance stores them in the activity-scoped BookUploadViewModel before
 * moving to the next screen. The price comes from a searchable list dialog: openListDialog hands a
 * title and the price list to the shared DialogViewModel, and observeDialogResult writes the
 * picked item back into the form. uploadBook validates the fields, shows a blocking progress
 * dialog, posts a form-encoded request through the Volley queue, and routes the reply either to
 * navigation or to a Snackbar. Both view models save and restore their state alongside the
 * fragment's instance state.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.google.android.material.snackbar.Snackbar
import app.binding.LoginFormBinding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import androidx.navigation.fragment.findNavController
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import app.common.SessionManager
import app.model.BookUploadViewModel

class BookUploadGroup1Fragment: BookUploadGroup1FragmentBase() {
    lateinit var binding: LoginFormBinding
    private val url = "https://203.0.113.10/project/check_book.php"
    private val viewModel: BookUploadViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()
    lateinit var listDialogFragment: SearchListDialogFragment
    lateinit var progressDialog: AlertDialog
    /**
     * Holds "yes" or "no". uploadBook sets it from rememberCheckBox before each request, and both
     * getParams and the success path read it.
     */
    private var downloadFlag: String = "no"

    /**
     * Only builds the dialog without showing it. It must run before showProgress or hideProgress
     * because progressDialog is lateinit. It is not cancelable, so the user can't dismiss it while
     * a request is in flight.
     */
    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
        val view = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(view)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun observeDialogResult() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is added
        // again on the next onViewCreated. Any result closes the list dialog if one was opened,
        // but only a result titled with the model string fills forgotText.
        dialogViewModel.getDialogResult().observe(viewLifecycleOwner) { result: DialogResult ->
            val text = result.item
            val title = result.title
            val index = result.index
            if (::listDialogFragment.isInitialized) listDialogFragment.dismiss()
            if (title == getString(R.string.model)) {
                binding.forgotText.setText(text)
            }
        }
    }

    private fun openListDialog() {
        // The title and items are placed in the shared DialogViewModel before the dialog is shown.
        // The same title string later tells observeDialogResult which results belong to this list.
        dialogViewModel.setTitle(getString(R.string.model))
        dialogViewModel.setItems(viewModel.getPriceList())
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.model))
    }

    private fun uploadBook() {

        if (validateInputs()) {

            showProgress()
            // Name and email are read once here and captured by getParams below.
            val name = SessionManager(requireContext().applicationContext).getUser().name
            val email = SessionManager(requireContext().applicationContext).getUser().email

            // A checked box sends "yes", otherwise "no". The flag is set again on every attempt,
            // so a value from an earlier attempt is never reused.
            if (binding.rememberCheckBox.isChecked) {
                downloadFlag = "yes"
            }
            else {
                downloadFlag = "no"
            }

            val requestQueue: RequestQueue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
            val postRequest: StringRequest = object : StringRequest(Method.POST, url, Response.Listener { response ->
                hideProgress()
                try {
                    val jsonObject: JSONObject = JSONObject(response)
                    // A "response" key means success: the form values are copied into the view
                    // model and navigation moves on. An "aresponse" key carries the server's
                    // message to show. A reply with neither key only hides the progress dialog and
                    // shows nothing.
                    if (jsonObject.has("response")) {
                        viewModel.setTitle(binding.passwordInput.text.toString().trim())
                        viewModel.setPrice(binding.forgotText.text.toString())
                        viewModel.setDescription(binding.emailInput.text.toString().trim())
                        viewModel.setDownload(downloadFlag)
                        findNavController().navigate(R.id.nav_video)
                    }
                    else if (jsonObject.has("aresponse")) {
                        val errorMsg = jsonObject.getString("aresponse")
                        showError(errorMsg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    showError(getString(R.string.error_message))
                }
            }, Response.ErrorListener { error ->
                hideProgress()
                // The Volley error subclass picks the message, and any other error falls through
                // to the generic message.
                if (error is NetworkError) {
                    val errorMsg = getString(R.string.network_error_message)
                    showError(errorMsg)
                } else if (error is ServerError) {
                    val errorMsg = getString(R.string.server_error_message)
                    showError(errorMsg)
                } else if (error is AuthFailureError) {
                    val errorMsg = getString(R.string.auth_error_message)
                    showError(errorMsg)
                } else if (error is TimeoutError) {
                    val errorMsg = getString(R.string.timeout_error_message)
                    showError(errorMsg)
                } else {
                    val errorMsg = getString(R.string.error_message)
                    showError(errorMsg)
                }
            }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["Content-Type"] = "application/x-www-form-urlencoded"
                    return params
                }

                @Throws(com.android.volley.AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    // Builds the form body. Category, type, cat and group in the view model must
                    // be non-null by now, or the !! throws while the request is being prepared.
                    val params: MutableMap<String, String> = HashMap()

                    params["title"] = binding.passwordInput.text.toString().trim()
                    params["category"] = viewModel.getCategory()!!

                    params["type"] = viewModel.getType()!!

                    params["name"] = name
                    params["email"] = email
                    params["price"] = binding.forgotText.text.toString().trim()
                    params["description"] = binding.emailInput.text.toString().trim()
                    params["subject"] = ""
                    params["downl"] = downloadFlag
                    params["cat"] = viewModel.getCat()!!
                    params["group"] = viewModel.getGroup()!!
                    params["school"] = ""
                    params["faculty"] = ""
                    params["department"] = ""
                    params["level"] = ""

                    return params
                }
            }
            // Each attempt may take up to 300000 ms, which is five minutes, with Volley's default
            // retry count and backoff multiplier.
            postRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    300000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            Log.d("uploadData", "category: ${viewModel.getCategory()} type: ${viewModel.getType()} cat: ${viewModel.getCat()} group: ${viewModel.getGroup()}")

            requestQueue.add(postRequest)
        }
    }

    /**
     * Refills the form from the view model, so values stored on a successful check reappear when
     * this screen's view is recreated. getTitle must not be null, or the !! throws.
     */
    private fun populateFields() {
        // populate fields from the view model

        binding.passwordInput.setText(viewModel.getTitle()!!)
        binding.emailInput.setText(viewModel.getDescription())
        binding.forgotText.setText(viewModel.getPrice())
    }

    private fun showError(message: String) {
        // The Snackbar is indefinite, so the message stays until the user taps Ok, which only
        // dismisses it.
        Snackbar.make(binding.formLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setAction("Ok") {
            }.show()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Checks title, price and then description, in that order, and reports only the first empty
     * field. Trimming means input made only of whitespace counts as empty.
     */
    private fun validateInputs(): Boolean {
        if (binding.passwordInput.text.toString().trim().length == 0) {
            showError("Please enter book title")
            return false
        }
        if (binding.forgotText.text.toString().trim().length == 0) {
            showError("Please select book price")
            return false
        }
        if (binding.emailInput.text.toString().trim().length == 0) {
            showError("Please enter book description")
            return false
        }
        return true
    }

    /**
     * Returns "no" until uploadBook has run, and after that the value from its latest valid
     * attempt.
     */
    fun getDownloadFlag(): String {
        return downloadFlag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are asked to restore only on recreation, matching the saveState calls in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            viewModel.restoreState()
            dialogViewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_book_upload_group1,
            container,false
        )
        // Lets data binding expressions in the layout observe LiveData, with the fragment as
        // lifecycle owner.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
        dialogViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any click can reach uploadBook, which shows this dialog.
        showProgressDialog()

        // add the price options to the view model
        val modelsArray = resources.getStringArray(R.array.pri)
        // The price list is reset from resources on every view creation, before the fields are
        // filled and before the list dialog can be opened.
        viewModel.setPriceList(ArrayList(modelsArray.toList()))

        // populate fields from the view model
        populateFields()

        observeDialogResult()

        binding.emailContainer.setOnClickListener {
            openListDialog()
        }

        binding.loginButton.setOnClickListener {
            uploadBook()
        }

        // passwordToggle acts as a back button and pops this screen off the navigation stack.
        binding.passwordToggle.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
