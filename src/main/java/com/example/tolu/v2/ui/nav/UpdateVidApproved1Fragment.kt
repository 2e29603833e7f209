/*
 * Lets the user pick a price from a list dialog and type a description, then POSTs the form's
 * sub-category and primary id to a server and reacts to its JSON reply. A price picked in the
 * dialog comes back through the shared DialogViewModel into handleDialogResult, which passes it to
 * the fragment-scoped FilterViewModel; its observed result is then written into the price field.
 * Submitting checks both fields, shows a progress dialog the user cannot cancel, and queues a
 * Volley request. Its success or error callback hides the progress dialog and then either shows a
 * Snackbar or stores the inputs and navigates. ItemDetailViewModel is activity-scoped, so its
 * values are shared with other fragments of the same activity, and it is saved and restored
 * together with the dialog view model.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentUpdateVidApproved1Binding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import app.model.FilterViewModel
import app.model.ItemDetailViewModel
import network.VolleySingleton
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.google.android.material.snackbar.Snackbar
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class UpdateVidApproved1Fragment: Fragment() {
    lateinit var binding: FragmentUpdateVidApproved1Binding
    /**
     * Built in onViewCreated; showProgress and hideProgress assume it is initialized, so no
     * submission can run before the view exists.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Reassigned each time the price dialog opens; handleDialogResult checks isInitialized, so a
     * result that arrives before any dialog was shown does not throw.
     */
    lateinit var listDialogFragment: SearchListDialogFragment
    private val formViewModel : ItemDetailViewModel by activityViewModels()
    /**
     * Unlike the two activity-scoped view models, this one belongs to the fragment, so its price
     * result is dropped when the fragment is destroyed.
     */
    private val priceViewModel: FilterViewModel by viewModels()
    private val apiUrl = "https://203.0.113.10//video/created.php"
    private val dialogViewModel: DialogViewModel by activityViewModels()

    private fun initProgressDialog() {
        progressDialog = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme).apply {
            setView(layoutInflater.inflate(R.layout.progress_bar,null))
            setCancelable(false)
        }.create()
    }

    private fun observeDialogResults() {
        // Bound to viewLifecycleOwner, so the observer is removed with each destroyed view and
        // added again for the next one.
        dialogViewModel.getDialogResult().observe(viewLifecycleOwner){dr->
            handleDialogResult(dr)
        }
    }

    private fun handleDialogResult(dr: DialogResult) {
        val item = dr.item
        val title = dr.title
        val index = dr.index
        if (::listDialogFragment.isInitialized) listDialogFragment.dismiss()

        // Only a result whose title equals the price string is used; any other title just closes
        // the dialog.
        when(title){
            getString(R.string.price)->{priceViewModel.postPrice(item)}
        }
    }

    private fun observeMessages() {
        priceViewModel.getPriceResult().observe(viewLifecycleOwner){message->
            setPriceText(message)
        }
    }

    private fun setPriceText(message: String) {
        binding.priceInput.setText(message)
    }

    private fun onPriceClicked(view: View){
        showPriorityDialog()
    }

    private fun onBackClicked(view: View){
        findNavController().popBackStack()
    }

    private fun onSubmitClicked(view: View){
        submitVideo()

    }

    private fun showPriorityDialog(){
        // The title must be set before showing the dialog, because the same string returns in
        // DialogResult.title and picks the branch in handleDialogResult.
        dialogViewModel.setTitle(getString(R.string.price))
        dialogViewModel.setItems(ArrayList(resources.getStringArray(R.array.pri).toList()))
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(childFragmentManager,getString(R.string.price))
    }
    private fun submitVideo(){
        // When validation fails, nothing is sent and no progress is shown; validateInputs has
        // already displayed the reason.
        if(validateInputs()){
            showProgress()
            val queue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
            val successListener: Response.Listener<String>? = Response.Listener<String> { response ->
                handleUploadResponse(response)
            }

            val errorListener: Response.ErrorListener? = Response.ErrorListener { error ->
                handleUploadError(error)
            }

            val msgRequest: StringRequest = object : StringRequest(Request.Method.POST, apiUrl, successListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val header = mutableMapOf<String, String>()
                    header["Content-Type"] = "application/x-www-form-urlencoded"
                    return header
                }

                // Both values are force-unwrapped when Volley builds the body, so a null
                // sub-category or primary id throws there, after the progress dialog is already
                // showing.
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String,String>()
                    params.put("cat",formViewModel.getSubCategory()!!)
                    params.put("id1",formViewModel.getPrimaryId()!!)
                    return params
                }
            }
            // Each attempt waits up to 300000 ms (five minutes), with one retry. Volley's default
            // policy adds timeout times multiplier before retrying, so the retry may wait 600000
            // ms before the error listener runs.
            msgRequest.setRetryPolicy(DefaultRetryPolicy(300000,1,1f))
            queue.add(msgRequest)
        }
    }

    /**
     * hideProgress runs first, so the dialog closes on every reply, including one that fails to
     * parse.
     */
    private fun handleUploadResponse(s: String?){
        hideProgress()
        try{
            val jsonObject = JSONObject(s)
            // A "response" key is shown to the user as a message and an "aresponse" key counts as
            // acceptance. An object with neither key only closes the progress dialog.
            if(jsonObject.has("response")){
                val msg = jsonObject.getString("response")
                showError(msg)
            }else if(jsonObject.has("aresponse")){
                // Accepted: keep the entered values and go on to the list
                formViewModel.setDescription(binding.emailInput.text.toString().trim())
                formViewModel.setPrice(binding.priceInput.text.toString().trim())
                formViewModel.setLoaded(false)
                findNavController().navigate(R.id.action_createVideoFragment_to_videoItemListFragment)
            }
        }catch(e: JSONException){
            e.printStackTrace()
            showError(getString(R.string.error_message))
        }
    }
    private fun handleUploadError(error: VolleyError?) {
        hideProgress()
        // Each known Volley error type gets its own string resource; any other error, or null,
        // falls through to the generic message.
        if(error is NetworkError){
            val msg = getString(R.string.network_error_message)
            showError(msg)
        }else if(error is ServerError){
            val msg = getString(R.string.server_error_message)
            showError(msg)
        }else if(error is AuthFailureError){
            val msg = getString(R.string.auth_error_message)
            showError(msg)
        }else if(error is TimeoutError){
            val msg = getString(R.string.timeout_error_message)
            showError(msg)
        }else{
            val msg = getString(R.string.error_message)
            showError(msg)
        }
    }

    private fun populateFields() {
        // The stored price is force-unwrapped, so the form view model must already hold a price by
        // the time the view is created.
        binding.priceInput.text = formViewModel.getPrice()!!
        binding.emailInput.setText(formViewModel.getDescription())
    }
    private fun showError(msg: String
    ) {
        // Indefinite length keeps the message on screen until the user taps Ok or another Snackbar
        // replaces it.
        Snackbar.make(binding.rootLayout,msg,Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            .setAction("Ok"){onErrorDismissed(it)}
            .show()
    }

    private fun onErrorDismissed(view: View){

    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun validateInputs(): Boolean {
        // Only empty text fails, so whitespace passes here, yet the values are trimmed when stored
        // on acceptance. Price is checked first, so its message wins when both fields are empty.
        if(binding.priceInput.text.toString().length == 0){
            val msg = "Please select price"
            showError(msg)
            return false
        }
        if(binding.emailInput.text.toString().length == 0){
            val msg = "Please enter book description"
            showError(msg)
            return false
        }
        return true
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored only when the fragment is recreated, matching the saveToState calls in
        // onSaveInstanceState.
        savedInstanceState?.let {
            formViewModel.restoreFromState()
            dialogViewModel.restoreFromState()
           }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_vid_approved1, container,false)
        // The fragment, not the view, is the lifecycle owner for LiveData bound in the layout.
        binding.setLifecycleOwner(this)
        binding.setViewModel(formViewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        formViewModel.saveToState()
        dialogViewModel.saveToState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProgressDialog()
        // The fields are filled from the form view model before the observers attach, so a price
        // result delivered afterwards overwrites the restored price text.
        populateFields()
        observeDialogResults()
        observeMessages()
        binding.priceButton.setOnClickListener{onPriceClicked(it)}
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it)}
    }
}
