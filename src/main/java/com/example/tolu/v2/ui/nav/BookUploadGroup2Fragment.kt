/*
 * Runs the second book-upload form step: it collects a subject, price, title, description and a
 * download choice, then posts them to a server check before moving on to the file upload screen.
 * Subject choices come either from a string resource or from NetworkViewModel, whose Result2
 * states drive a progress dialog and error dialogs. SearchListDialogFragment selections come back
 * through the activity-scoped DialogViewModel and are routed by their title, and subject picks
 * pass through DialogEventViewModel before they reach the form and BookUploadViewModel. On a
 * positive server reply, the form values are copied into BookUploadViewModel so later steps can
 * read them.
 */
package com.example.tolu.v2.ui.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.android.volley.Response
import com.example.tolu.v2.data.model.response.SubjectResponse
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.SessionManager
import app.binding.LoginBaseBinding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import app.model.BookUploadViewModel
import app.model.DialogEventViewModel

class BookUploadGroup2Fragment : BookUploadGroup2FragmentBase() {
    /**
     * Activity-scoped, so values set here, such as title, price and subject, outlive this fragment
     * and are shared with the other upload steps.
     */
    private val bookUploadViewModel: BookUploadViewModel by activityViewModels()

    private val dialogViewModel: DialogViewModel by activityViewModels()

    // Fragment-scoped (UI)
    private val dialogEventViewModel: DialogEventViewModel by viewModels()

    lateinit var binding: LoginBaseBinding
    /**
     * POST target used only by submitUpload.
     */
    private val checkBookUrl = "https://203.0.113.10/project/check_book.php"
    lateinit var progressDialog: AlertDialog
    private val networkViewModel: NetworkViewModel by viewModels()
    lateinit var listDialogFragment: SearchListDialogFragment
    /**
     * Holds "yes" or "no" as set from rememberCheckBox at submit time. The request body and
     * BookUploadViewModel both read it afterwards.
     */
    var downloadFlag="no"
        private set

    private fun dismissProgressDialog() = progressDialog.dismiss()
    private fun showProgressDialog() = progressDialog.show()
    /**
     * Must run before either helper above, because progressDialog is lateinit. It is
     * non-cancelable, so only a network result closes it.
     */
    private fun createProgressDialog() {
        progressDialog = AlertDialog.Builder(
            requireContext(),
            R.style.Theme_V2_AlertDialog
        ).apply {
            setView(layoutInflater.inflate(R.layout.progress_bar,null))
            setCancelable(false)
        }.create()
    }
    private fun observeNetwork() {

        // Loading shows the progress dialog, and every other state dismisses it. Success with
        // status true stores the subject list, and every other outcome ends in showErrorDialog,
        // whose Retry calls loadSubjects again.
        networkViewModel.subjects.observe(viewLifecycleOwner) { result ->
            when (result) {


                is Result2.Success -> {
                    dismissProgressDialog()

                    // A null response or a status other than true falls to the else branch. A true
                    // status with null data logs and shows the general error instead of storing an
                    // empty list.
                    if ((result.data as SubjectResponse?)?.status == true) {

                        val content = (result.data as SubjectResponse).data ?: run {
                            Log.e("Network Error", "data is null")

                            val myString: String = getString(R.string.general_error)
                            showErrorDialog(myString)

                            return@observe
                        }
                            // Handle list  content
                        bookUploadViewModel.setSubjectList(content as ArrayList<String>)
                    }
                    else {
                       // Prefers the server's own message and falls back to the general error text
                       // when the message or the whole response is null.
                       showErrorDialog((result.data as SubjectResponse?)?.message ?: getString(R.string.general_error))
                    }



                }


                is Result2.Failure -> {

                        (result.data as SubjectResponse?)?.message?.let { Log.e("Network Error", it) }

                    // Failure carries a response body, whose message is logged only, while the
                    // user sees the generic error.
                    dismissProgressDialog()
                    val myString: String = getString(R.string.general_error)
                    showErrorDialog(myString)
                }
                is Result2.Error -> {
                    // Error stands for no usable response, so the network-error text is shown.
                    dismissProgressDialog()
                    val myString: String = getString(R.string.network_error)
                    showErrorDialog(myString)
                }

                is Result2.Loading -> {
                    showProgressDialog()
                }
            }

        }
    }



    /**
     * Assumes one of the open*Selector methods has already assigned listDialogFragment, since it
     * is dismissed before the result is handled.
     */
    private fun observeDialogResult() {
        dialogViewModel.getResult().observe(viewLifecycleOwner) { item ->
            val selectedItem = item.item
            val title = item.title
            val index = item.index
            listDialogFragment.dismiss()

            // The dialog title picks the target. The title string fills the price field
            // (forgotText), while subtitle and subsubtitle go through dialogEventViewModel into
            // the subject field. Any other title is ignored after the dialog closes.
            when (title) {
                getString(R.string.title) -> {
                    binding.forgotText.setText(selectedItem)
                }
                getString(R.string.subtitle) -> {
                    dialogEventViewModel.postMessage(selectedItem)
                }
                getString(R.string.subsubtitle) -> {
                    dialogEventViewModel.postMessage(selectedItem)
                }
            }
        }
    }

    /**
     * The second hop for subject picks: it shows the choice in titleText and records it as the
     * subject in the shared view model.
     */
    private fun observeDialogEvents() {
        dialogEventViewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            binding.titleText.setText(message)
            bookUploadViewModel.setSubject(message)
        }
    }


    /**
     * Tags the dialog with the title string so observeDialogResult sends the pick to the price
     * field, listing the price list set in onViewCreated.
     */
    private fun openTitleSelector() {
        dialogViewModel.setTitle(getString(R.string.title))
        dialogViewModel.setItems(bookUploadViewModel.getPriceList())
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.title))
    }

    /**
     * The dialog title is whatever label subtitleText shows right now. That label must equal
     * subtitle or subsubtitle, or observeDialogResult drops the selection.
     */
    private fun openSubtitleSelector() {
        dialogViewModel.setTitle(binding.subtitleText.text.toString())
        dialogViewModel.setItems(bookUploadViewModel.getSubjectList())
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, binding.subtitleText.text.toString())
    }
    
    /**
     * Stops at the first validation failure. Otherwise it builds a form POST and queues it, and
     * all later work happens in the Volley listeners.
     */
    private fun submitUpload() {
        if (!validateInput()) {
            return
        }
        // The user's name and email come from the stored session and are captured here for
        // getParams.
        val sharedPreferences = requireContext().applicationContext.let { SessionManager(it) }
    val name=sharedPreferences.getUser().name
    val shared = requireContext().applicationContext.let { SessionManager(it) }
    val email=shared.getUser().email
        if(binding.rememberCheckBox.isChecked==true){
            downloadFlag="yes"
        }
        else{
            downloadFlag="no"
        }

        // Uses the application context, so the queue is not tied to this fragment's lifetime.
        val queue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
        // StringRequest to send form data
        val stringRequest = object : StringRequest(
            Request.Method.POST,
            checkBookUrl,
            Response.Listener<String> { response ->
                // Handle the response from the server
                dismissProgressDialog()
                // The reply can arrive after the fragment is detached or its view is destroyed,
                // and then binding and findNavController can no longer be used.
                if (!isAdded || view == null) return@Listener
                try {
                    val jsonObj = JSONObject(response)
                    // A "response" key means the check passed, so the form values are saved and
                    // navigation proceeds. An "aresponse" key shows the server's message. A reply
                    // with neither key does nothing visible.
                    if(jsonObj.has("response")){
                        bookUploadViewModel.setTitle(binding.passwordInput.text.toString().trim())
                        bookUploadViewModel.setPrice(binding.forgotText.text.toString())
                        bookUploadViewModel.setDescription(binding.emailInput.text.toString().trim())
                        bookUploadViewModel.setDownload(downloadFlag)
                        findNavController().navigate(R.id.action_bookUploadGroup2Fragment_to_bookFileUploadFragment)
                    }
                    else if(jsonObj.has("aresponse")){
                        val message = jsonObj.getString("aresponse")
                        showSnackbar(message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A body that is not valid JSON ends here with a generic snackbar.
                    showSnackbar(getString(R.string.error_message))
                }
            }, Response.ErrorListener {
                dismissProgressDialog()
                // Same lifecycle guard as the success listener. Each Volley error subtype then
                // maps to its own snackbar text.
                if (!isAdded || view == null) return@ErrorListener
                // Handle errors
                when (it) {
                    is NetworkError -> {
                        // Handle network error

                        showSnackbar(getString(R.string.network_error_message))
                    }
                    is ServerError -> {
                        // Handle server error

                        showSnackbar(getString(R.string.server_error_message))
                    }
                    is AuthFailureError -> {
                        // Handle authentication failure error

                        showSnackbar(getString(R.string.auth_error_message))
                    }
                    is TimeoutError -> {
                        // Handle timeout error

                        showSnackbar(getString(R.string.timeout_error_message))
                    }
                    else -> {
                        // Handle other errors

                        showSnackbar(getString(R.string.error_message))
                    }
                }
            }
        )
        {

            // Volley calls this when it builds the body, so the fields are read from binding at
            // that moment. Each !! throws if that value was never set in BookUploadViewModel by an
            // earlier step.
            override fun getParams(): Map<String, String> {
                val myData: HashMap<String, String> = HashMap<String, String>()
                myData["title"] =binding.passwordInput.text.toString().trim()
                myData["category"] =bookUploadViewModel.getCategory()!!
                myData["type"] =bookUploadViewModel.getType()!!
                myData["name"] = name
                myData["email"] = email
                myData["price"] =binding.forgotText.text.toString().trim()
                myData["description"] = binding.emailInput.text.toString().trim()
                myData["subject"] = bookUploadViewModel.getSubject()!!
                myData["downl"] = downloadFlag
             myData["cat"] = bookUploadViewModel.getCat()!!
                myData["group"] = bookUploadViewModel.getGroup()!!
                // These four keys are always sent, with empty values.
                myData["school"] = ""
                myData["faculty"] = ""
                myData["department"] = ""
                myData["level"] = ""
                return myData
            }

            override fun getHeaders(): Map<String, String> {
                val params = LinkedHashMap<String, String>()
                // Declares the form-encoded body that getParams produces.
                params["Content-Type"] = "application/x-www-form-urlencoded"
                return params
            }
        }
        // Gives each attempt a 300000 ms (5 minute) timeout and keeps Volley's default retry count
        // and backoff multiplier.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        Log.d("uploadData","category: ${bookUploadViewModel.getCategory()} type: ${bookUploadViewModel.getType()} cat: ${bookUploadViewModel.getCat()}" +
                " group: ${bookUploadViewModel.getGroup()} subject: ${bookUploadViewModel.getSubject()}")
        queue.add(stringRequest)
    }

    private fun populateFields() {
        // The !! throws if no title has been stored yet, while the description and price are
        // passed through as they are.
        binding.passwordInput.setText(bookUploadViewModel.getTitle()!!)
        binding.emailInput.setText(bookUploadViewModel.getDescription())
        binding.forgotText.setText(bookUploadViewModel.getPrice())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on recreation: it reloads the shared view models from the state they saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            bookUploadViewModel.restoreState()
          dialogViewModel.restoreState()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_upload_group2, container, false)
        binding.lifecycleOwner = this
        return binding.root

    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with restoreState in onCreate, so the two view models persist across process
        // recreation.
        bookUploadViewModel.saveState()
        dialogViewModel.saveState()
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createProgressDialog()
        // The price list is reset from resources on every view creation, before any selector can
        // be opened.
        bookUploadViewModel.setPriceList(ArrayList(resources.getStringArray(R.array.pri).toList()))
        // Fills the form before the observers attach, so previously entered values show again when
        // the user comes back to this step.
        populateFields()
        observeDialogResult()
        observeNetwork()
        observeDialogEvents()
        // For cat "boil", the subject label, hint and list come from local resources and no
        // request is made. Any other cat, including null, fetches the subjects over the network.
        if(bookUploadViewModel.getCat().equals("boil")){
            binding.subtitleText.setText(getString(R.string.subtitle))
            binding.titleText.setHint(getString(R.string.subtitle_hint))
            bookUploadViewModel.setSubjectList(ArrayList(resources.getStringArray(R.array.oil).toList()))
        }else{
            loadSubjects()
        }



        // The footer opens the subject selector, and emailContainer opens the price selector.
        binding.footerLayout.setOnClickListener {
            openSubtitleSelector()
        }

        binding.emailContainer.setOnClickListener {
            openTitleSelector()
        }

        binding.loginButton.setOnClickListener {
            submitUpload()
        }
        binding.closeButton.setOnClickListener {
            // Leaves this step without saving the form to BookUploadViewModel.
            findNavController().popBackStack()
        }
    }


    private fun loadSubjects() {
        networkViewModel.fetchSubjects()
    }

    private fun validateInput(): Boolean {
        // An empty subject field shows one of two messages, chosen by whether the subtitle label
        // reads subsubtitle.
        if (binding.titleText.text.toString().isEmpty()) {
            if(binding.subtitleText.text.toString()==getString(R.string.subsubtitle)){
                showSnackbar("Please select subject")
            }else{
                showSnackbar("Please select oil and gas category")
            }
            return false
        } else if (binding.passwordInput.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter book title")
            return false
        } else if (binding.forgotText.text.toString().trim().isEmpty()) {
            showSnackbar("Please select book price")
            return false
        } else if (binding.emailInput.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter book description")
            return false
        }

        return true
    }

    private fun showErrorDialog(message: String) {
        // Shows nothing if the fragment has no context. Because it cannot be cancelled, the user
        // must either retry the subject load or leave via Cancel.
        context?.let { AlertDialog.Builder(it) }
            ?.setTitle("Error")
            ?.setMessage(message)
            ?.setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                loadSubjects()
            }
            ?.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                findNavController().popBackStack()
            }
            ?.setCancelable(false)
            ?.show()
    }

    private fun showSnackbar(message:String) {
        // Stays until tapped, because it uses LENGTH_INDEFINITE. The empty Ok action only lets the
        // user close it, since tapping a Snackbar action dismisses it.
        Snackbar.make(binding.formLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            .setAction("Ok") {

            }
            .show()
    }
   }
