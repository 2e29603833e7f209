/*
 * Lets the user review and change a book's price, download permission and description, then posts
 * an update request and moves on to the approved screen. The price comes from a searchable list
 * dialog driven by the activity-scoped DialogViewModel, and the yes/no download choice comes from
 * a custom AlertDialog. Both picks go through the fragment-scoped FilterViewModel, whose LiveData
 * writes them into prefixText and helperText. Submitting validates those views and POSTs the
 * category and id1 held by the activity-scoped BindingViewModel. Only a reply with an "aresponse"
 * key copies the view values back into that model and navigates on.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.google.android.material.snackbar.Snackbar
import app.binding.FragmentUpdateApproved1Binding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject
import app.model.BindingViewModel
import app.model.FilterViewModel

class UpdateApproved1Fragment : Fragment() {
    lateinit var binding: FragmentUpdateApproved1Binding
    lateinit var listDialogFragment: SearchListDialogFragment
    lateinit var progressDialog: AlertDialog
    /**
     * Fragment-scoped, so its price and option LiveData belong to this screen alone; the two
     * activity-scoped models below are shared with the list dialog and with other screens.
     */
    private val dataViewModel: FilterViewModel by viewModels()
    /**
     * Endpoint for the update POST; the body is the form fields built in getParams.
     */
    private val url = "https://203.0.113.10/project/created.php"
    private val formViewModel: BindingViewModel by activityViewModels()
    private val listViewModel: DialogViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only on recreation, when a saved bundle exists; this pairs with the saveState
        // calls in onSaveInstanceState.
        savedInstanceState?.let {
            formViewModel.restoreState()
            listViewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_approved1, container, false)
        // Needed so LiveData expressions in the layout refresh the bound views.
        binding.lifecycleOwner = this
        binding.setViewModel(formViewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        formViewModel.saveState()
        listViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any submit, because showProgress and dismissProgress use the lateinit
        // progressDialog.
        createProgressDialog()
        // Fields are filled from formViewModel first. The observers started next then overwrite
        // prefixText and helperText whenever FilterViewModel already holds a value, for example
        // after a configuration change.
        populateFields()
        observeDialogResults()
        observePriceText()
        observeDownloadChoice()

        binding.suffixContainer.setOnClickListener {
            openPriceList()
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.fieldContainer.setOnClickListener {
            // These two strings become the dialog's option labels. The chosen one lands in
            // helperText and, after a successful submit, in setDownload.
            showOptionDialog("Allow Book Download?", "yes", "no")
        }

        binding.submitButton.setOnClickListener {
            submitBook()
        }

    }

    private fun openPriceList() {
        // The title doubles as a routing key: observeDialogResults compares the result's title
        // with this same string to know the pick belongs to the price list.
        listViewModel.setTitle(getString(R.string.enter_price))
        listViewModel.setItems(ArrayList(resources.getStringArray(R.array.pri).asList()))
        // A new dialog instance is created on each open, and the field is reassigned so the
        // observer dismisses the latest one.
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(parentFragmentManager, getString(R.string.enter_price))
    }

    private fun observeDialogResults() {
        // dialogResult is activity-scoped, so results from any list dialog reach this observer;
        // only those titled enter_price are forwarded to postPrice.
        listViewModel.dialogResult.observe(viewLifecycleOwner) { result: DialogResult ->
            val item = result.item
            val title = result.title
            val index = result.index

            // The guard matters because LiveData replays its latest value to a new observer, which
            // can happen before openPriceList has ever set the field.
            if (::listDialogFragment.isInitialized) listDialogFragment.dismiss()

            if (title == getString(R.string.enter_price)) {
                dataViewModel.postPrice(item)
                return@observe
            }

        }
    }

    private fun observePriceText() {
        dataViewModel.priceResult.observe(viewLifecycleOwner) {
            binding.prefixText.text = it
        }
    }

    private fun observeDownloadChoice() {
        dataViewModel.optionResult.observe(viewLifecycleOwner) {
            binding.helperText.text = it
        }
    }

    private fun submitBook() {
        // When a check fails, a snackbar has already been shown and no request is sent.
        if (!validateInputs()) return

        showProgress()

        // This is the same singleton queue that onDestroyView cancels by tag.
        val queue = VolleySingleton.getInstance(requireContext().applicationContext).requestQueue

        val request: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response: String ->
                dismissProgress()
                try {
                    val jsonObject = JSONObject(response)

                    // A "response" key carries a message for the user, and "aresponse" means
                    // success. If both are present, the first branch wins; if neither is, only the
                    // progress dialog is closed.
                    when {
                        jsonObject.has("response") -> {
                            val result = jsonObject.getString("response")
                            showError(result)
                        }

                        jsonObject.has("aresponse") -> {
                            // Values are read from the views rather than from FilterViewModel so
                            // the typed description is included. The model is updated before
                            // navigating so the approved screen sees the new values.
                            formViewModel.setDescription(binding.inputEditText.text.toString().trim())
                            formViewModel.setPrice(binding.prefixText.text.toString().trim())
                            formViewModel.setDownload(binding.helperText.text.toString().trim())
                            formViewModel.setImageLoaded(false)
                            findNavController().navigate(R.id.approved_fragment)
                        }

                    }

                } catch (e: JSONException) {
                    // A body that is not JSON, such as an HTML error page, ends up here and shows
                    // the generic message.
                    e.printStackTrace()
                    showError(getString(R.string.error_message))
                }
            }, Response.ErrorListener { error ->
                dismissProgress()
                // Known Volley error subclasses map to specific messages; any other error falls
                // through to the generic one.
                when (error) {
                    is NetworkError -> {
                        val err = getString(R.string.network_error_message)
                        showError(err)
                    }
                    is ServerError -> {
                        val err = getString(R.string.server_error_message)
                        showError(err)
                    }
                    is AuthFailureError -> {
                        val err = getString(R.string.auth_error_message)
                        showError(err)
                    }
                    is TimeoutError -> {
                        val err = getString(R.string.timeout_error_message)
                        showError(err)
                    }
                    else -> {
                        val err = getString(R.string.error_message)
                        showError(err)
                    }
                }
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Both values must be non-null when Volley builds the body, because the !!
                // operators throw otherwise.
                params["cat"] = formViewModel.getCategory()!!
                params["id1"] = formViewModel.getId1()!!
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                // Declares the same form encoding that Volley uses for the params map.
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

        }
        request.setRetryPolicy(
            DefaultRetryPolicy(
                300000,
                1,
                1.0f
            )
        ) // 300 seconds timeout, 1 retry, 1.0f backoff multiplier
        // Tagging with the fragment lets onDestroyView's cancelAll(this) drop the request. A
        // cancelled request never delivers to its listeners, which touch binding and navigation.
        request.setTag(this)
        queue.add(request)
    }

    override fun onDestroyView() {
        VolleySingleton.getInstance(requireContext().applicationContext).requestQueue.cancelAll(this)
        // The progress dialog is dismissed here because it can still be showing when the view goes
        // away mid-request.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroyView()
    }

    private fun populateFields() {
        // The price must be non-null here. A null download or description leaves that view empty,
        // which validateInputs then rejects.
        binding.prefixText.text = formViewModel.getPrice()!!
        binding.helperText.text = formViewModel.getDownload()
        binding.inputEditText.setText(formViewModel.getDescription())
    }

    private fun validateInputs(): Boolean {
        // Checks run in order (price, download choice, description), and only the first failure is
        // reported. For example, with both price and description empty, only "Please select price"
        // is shown.
        return when {
            binding.prefixText.text.toString().isEmpty() -> {
                showError("Please select price")
                false
            }
            binding.helperText.text.toString().isEmpty() -> {
                showError("Please select if book should be downloaded")
                false
            }
            binding.inputEditText.text.toString().isEmpty() -> {
                showError("Please enter book description")
                false
            }
            else -> true
        }
    }

    private fun showError(message: String) {
        val resultSnackBar =
            Snackbar.make(binding.buttonRow, message, Snackbar.LENGTH_INDEFINITE)
        resultSnackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setAction(
                "Ok"
            ) {
                dismissErrorSnackbar(it)
            }.show()
    }

    private fun dismissErrorSnackbar(view: View) {
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun createProgressDialog() {

        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogLayout)
        // Not cancelable, so back presses and outside taps cannot hide it while a request runs;
        // only dismissProgress or onDestroyView close it.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun showOptionDialog(title: String, firstOption: String, secondOption: String) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.download_option_layout, null)
        builder.setView(dialogLayout)

        // View Instantiations
        val close: ImageButton = dialogLayout.findViewById(R.id.close_button)
        val fieldContainer1: ConstraintLayout = dialogLayout.findViewById(R.id.field_container1)
        val checkButton1: ImageView = dialogLayout.findViewById(R.id.check_button1)
        val optionView1: TextView = dialogLayout.findViewById(R.id.option_view1)
        val fieldContainer2: ConstraintLayout = dialogLayout.findViewById(R.id.field_container2)
        val checkButton2: ImageView = dialogLayout.findViewById(R.id.check_button2)
        val optionView2: TextView = dialogLayout.findViewById(R.id.option_view2)
        val titleText: TextView = dialogLayout.findViewById(R.id.title_text)

        titleText.text = title
        optionView1.text = firstOption
        optionView2.text = secondOption

        // Cancelable, so closing it without a choice leaves helperText unchanged.
        builder.setCancelable(true)
        val optionDialog = builder.create()
        optionDialog.show()


        close.setOnClickListener {
            dismissDialog(optionDialog, it)
        }

        // The card, the check icon and the label of each option all lead to the same result:
        // dismiss the dialog, then post that option.
        fieldContainer1.setOnClickListener {
            selectFirstOptionFromCard(optionDialog, firstOption, it)
        }
        checkButton1.setOnClickListener {
            selectFirstOptionFromIcon(optionDialog, firstOption, it)
        }
        optionView1.setOnClickListener {
            selectFirstOptionFromText(optionDialog, firstOption, it)
        }

        fieldContainer2.setOnClickListener {
            selectSecondOptionFromCard(optionDialog, secondOption, it)
        }
        checkButton2.setOnClickListener {
            selectSecondOptionFromIcon(optionDialog, secondOption, it)
        }
        optionView2.setOnClickListener {
            selectSecondOptionFromText(optionDialog, secondOption, it)
        }

    }

    private fun selectFirstOptionFromCard(
        optionDialog: AlertDialog,
        firstOption: String,
        it: View
    ) {
        optionDialog.dismiss()
        selectOption(firstOption)
    }

    private fun selectFirstOptionFromIcon(
        optionDialog: AlertDialog,
        firstOption: String,
        it: View
    ) {
        optionDialog.dismiss()
        selectOption(firstOption)
    }

    private fun selectFirstOptionFromText(
        optionDialog: AlertDialog,
        firstOption: String,
        it: View
    ) {
        optionDialog.dismiss()
        selectOption(firstOption)
    }

    private fun selectSecondOptionFromText(
        optionDialog: AlertDialog,
        secondOption: String,
        it: View
    ) {
        optionDialog.dismiss()
        selectOption(secondOption)
    }

    private fun selectSecondOptionFromIcon(
        optionDialog: AlertDialog,
        secondOption: String,
        it: View
    ) {
        optionDialog.dismiss()
        selectOption(secondOption)
    }

    private fun selectSecondOptionFromCard(
        optionDialog: AlertDialog,
        secondOption: String,
        it: View
    ) {
        optionDialog.dismiss()
        selectOption(secondOption)
    }

    private fun dismissDialog(optionDialog: AlertDialog, it: View) {
        optionDialog.dismiss()
    }

    private fun selectOption(option: String) {
        // The posted option reaches optionResult, and observeDownloadChoice writes it into
        // helperText.
        dataViewModel.postOption(option)
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

}
