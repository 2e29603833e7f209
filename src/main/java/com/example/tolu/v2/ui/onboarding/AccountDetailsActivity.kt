/*
 * Collects a user's bank account details and posts them to a server, moving on to BookActivity
 * when the reply is accepted. On create it asks NetworkViewModel for the bank list, and the
 * observed result either fills bankNames and reveals the form or shows a retry/cancel dialog.
 * Tapping the bank field hands bankNames to DialogViewModel and opens a SearchListDialogFragment,
 * whose picked item comes back through the observed dialog result. Submit validates the fields,
 * then sends a form-encoded Volley POST whose success or error callback clears the progress state
 * and reports the outcome.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.example.tolu.v2.data.model.response.BanksResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.book.BookActivity
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProfileEditBinding
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class AccountDetailsActivity : HiltAccountDetailsActivity() {

    lateinit var binding: ProfileEditBinding
    /**
     * Read from UserPreferences in onCreate; the !! there throws if no name is stored, so a stored
     * name is a precondition of opening this screen.
     */
    lateinit var name: String
    /**
     * Sent as the first form parameter of every submit, alongside the typed account fields.
     */
    lateinit var email: String

    lateinit var context: Context
    /**
     * Cleared and refilled on each successful bank load and passed by reference to the list
     * dialog, so a reload replaces what the dialog is given next time.
     */
    private var bankNames = ArrayList<String>()
    private val networkViewModel by viewModels<NetworkViewModel>()
    lateinit var listDialogFragment: SearchListDialogFragment
    private val accountUrl = "https://203.0.113.10/project/account.php"
    /**
     * Shared channel with SearchListDialogFragment: this screen writes the title and list, and the
     * fragment's choice comes back through its dialog result.
     */
    private val dialogViewModel by viewModels<DialogViewModel>()

    // Account type dropdown
    private var accountTypeAdapter: ArrayAdapter<String>? = null
    private lateinit var accountList: List<String>
    private var selectedAccountTypeIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on recreation is the dialog state restored, pairing with saveState in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            dialogViewModel.restoreState()
        }
        binding = ProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before setupAccountTypeDropdown and showErrorDialog, which both read
        // context.
        context = this
        name = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.NAME)!!
        email = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.EMAIL)!!

        // Observers are registered before loadBanks so the loading, success and failure states of
        // that first fetch all reach handleBankState.
        observeDialogResult()
        setupAccountTypeDropdown()
        observeBankState()
        loadBanks()
        binding.avatarImage.setOnClickListener { onBackButtonClick(it) }
        binding.cityLayout.setOnClickListener { openBankList(it) }
        binding.cityDropdown.setOnClickListener { openBankListFromField(it) }
        binding.cityLayout.setEndIconOnClickListener { openBankListFromIcon(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dialogViewModel.saveState()
    }

    fun observeDialogResult() {
        dialogViewModel.getDialogResult().observe(this) { result -> handleBankSelected(result) }
    }

    /* ---------------------------------
       Account Type Dropdown
       --------------------------------- */
    private fun setupAccountTypeDropdown() {
        accountList = listOf("Savings", "Current")
        selectedAccountTypeIndex = 0

        // The adapter offers two fixed entries, and the field is preset to the first one
        // ("Savings") without filtering, so the account type starts non-empty.
        accountTypeAdapter = ArrayAdapter(
            context,
            R.layout.dropdown_list_layout,
            accountList
        )

        (binding.phoneLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(accountTypeAdapter)

        (binding.phoneLayout.editText as? AutoCompleteTextView)
            ?.setText(accountTypeAdapter?.getItem(0), false)

        (binding.phoneLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener {
                parent, view, position, id ->
            onAccountTypeSelected(parent, view, position, id)
        }
    }

    private fun onAccountTypeSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        selectedAccountTypeIndex = position
    }

    private fun showLoginSuccess() {
        Toast.makeText(
            applicationContext,
            "Thanks ${name}! You are now logged in",
            Toast.LENGTH_LONG
        ).show()
        startActivity(Intent(applicationContext, BookActivity::class.java))
        finish()
    }

    private fun observeBankState() {
        networkViewModel.banks.observe(this) { result ->
            @Suppress("UNCHECKED_CAST") handleBankState(result as Result2<BanksResponse>)
        }
    }

    /**
     * Maps each Result2 state to UI: only a Success with status true and non-null data shows the
     * form; every other outcome ends in an error dialog, whose Retry calls loadBanks again.
     */
    private fun handleBankState(result: Result2<BanksResponse>) {
        when (result) {
            is Result2.Success -> {
                hideLoadingIndicator()
                // A status that is false or null both fall to the general error, because the check
                // compares against true.
                if (result.data?.status == true) {
                    result.data.data?.let { banks ->
                        bankNames.clear()
                        banks.forEach { bank -> bankNames.add(bank.name) }
                        binding.formContainer.visibility = View.VISIBLE
                    } ?: showErrorDialog(getString(R.string.general_error))
                } else {
                    showErrorDialog(getString(R.string.general_error))
                }
            }

            is Result2.Failure -> {
                hideLoadingIndicator()
                showErrorDialog(getString(R.string.general_error))
            }

            is Result2.Error -> {
                hideLoadingIndicator()
                showErrorDialog(getString(R.string.network_error))
            }

            is Result2.Loading -> showLoadingIndicator()
        }
    }

    private fun loadBanks() {
        networkViewModel.fetchBanks()
    }

    /**
     * Puts the chosen bank into cityDropdown and closes the list dialog by the same "LIST_FRAG"
     * tag used in showBankListDialog; the tags must match for the dismiss to find it.
     */
    private fun handleBankSelected(result: DialogResult) {
        val bankName = result.item
        val title = result.title
        binding.cityDropdown.setText(bankName)
        (supportFragmentManager.findFragmentByTag("LIST_FRAG") as? SearchListDialogFragment)?.dismiss()
    }

    /**
     * The first failing check in validateInputs stops the submit before any progress is shown or
     * request built.
     */
    private fun submitAccountDetails() {
        if (!validateInputs()) return

        showProgress()
        // Argument order must match addAccount's parameters: emailInput goes out as accountName,
        // passwordInput as accountNumber, cityDropdown as bank and countryDropdown as accountType.
        addAccount(
            email,
            binding.emailInput.text.toString().trim(),
            binding.passwordInput.text.toString().trim(),
            binding.cityDropdown.text.toString().trim(),
            binding.countryDropdown.text.toString().trim()
        )
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun openBankList(view: View) {
        showBankListDialog()
    }

    private fun openBankListFromField(view: View) {
        showBankListDialog()
    }

    private fun openBankListFromIcon(view: View) {
        showBankListDialog()
    }

    private fun onSubmitClicked(view: View) {
        submitAccountDetails()
    }

    /**
     * Any JSON object containing a "response" key counts as success whatever its value; other
     * JSON, or text that does not parse as JSON, shows the generic snackbar.
     */
    private fun handleSubmitResponse(s: String) {
        hideProgress()
        try {
            if (JSONObject(s).has("response")) {
                showLoginSuccess()
            } else {
                showSnackbar("Opps!, An error has occurred")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showSnackbar("Opps!, An error has occurred")
        }
    }

    private fun handleSubmitError(error: VolleyError) {
        hideProgress()
        // NoConnectionError is a Volley subclass of NetworkError, so having no connection also
        // lands in the first branch.
        when (error) {
            is NetworkError -> showSnackbar(getString(R.string.network_error_message))
            is ServerError -> showSnackbar(getString(R.string.server_error_message))
            is com.android.volley.AuthFailureError -> showSnackbar(getString(R.string.auth_error_message))
            is TimeoutError -> showSnackbar(getString(R.string.timeout_error_message))
            else -> showSnackbar(getString(R.string.error_message))
        }
    }

    private fun showBankListDialog() {
        dialogViewModel.setTitle("Banks")
        dialogViewModel.setList(bankNames)
        // A new fragment is created on each open, so the list it shows is whatever bankNames holds
        // at that moment.
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(supportFragmentManager, "LIST_FRAG")
    }


    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle("Error")
            .setMessage(message)
            ?.setPositiveButton("Retry") { dialog, which -> onRetryClicked(dialog, which) }

        builder.setNegativeButton("Cancel") { dialog, which -> onCancelErrorClicked(dialog, which) }

        // Cancel finishes the activity, so without banks the user can only retry or leave.
        builder.show()
    }

    private fun onRetryClicked(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        loadBanks()
    }

    private fun onCancelErrorClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }

    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message up until Ok is pressed or another snackbar replaces
        // it.
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setTextColor(ContextCompat.getColor(context, R.color.blue))
            .setAction("Ok") {
                onSnackbarOkClicked(it)
            }
            .show()
    }

    private fun onSnackbarOkClicked(it: View) {
        // Nothing to do; the action only closes the snackbar
    }

    private fun showProgress() {
        // Disabling submit while the POST is pending keeps a second tap from queuing another
        // request; both Volley callbacks re-enable it through hideProgress.
        binding.progressBar.visibility = View.VISIBLE
        binding.submitButton.isEnabled = false
    }

    private fun showLoadingIndicator() {
        // Unlike showProgress, this leaves the submit button enabled, since it only covers the
        // bank fetch.
        binding.progressBar.visibility = View.VISIBLE
    }


    /**
     * Fields are checked in the order shown and only the first empty one is reported; the account
     * type check sets no focus.
     */
    private fun validateInputs(): Boolean {
        return when {
            binding.emailInput.text.toString().isEmpty() -> {
                showSnackbar("Please enter account name")
                binding.emailLayout.requestFocus()
                false
            }

            binding.passwordInput.text.toString().isEmpty() -> {
                showSnackbar("Please enter account number")
                binding.passwordLayout.requestFocus()
                false
            }

            binding.countryDropdown.text.toString().isEmpty() -> {
                showSnackbar("Please select account type")
                false
            }

            binding.cityDropdown.text.toString().isEmpty() -> {
                showSnackbar("Please select bank type")
                binding.cityLayout.requestFocus()
                false
            }

            else -> true
        }
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.submitButton.isEnabled = true
    }

    private fun hideLoadingIndicator() {
        binding.progressBar.visibility = View.GONE
    }


    // --------------------------------------------------
    // Networking
    // --------------------------------------------------
    fun addAccount(
        email: String,
        accountName: String,
        accountNumber: String,
        bank: String,
        accountType: String
    ) {
        // The queue comes from VolleySingleton, so requests outlive this activity and the
        // callbacks may run after it has finished.
        val queue = VolleySingleton.getInstance(applicationContext).requestQueue
        // POST request (method 1) with form-encoded parameters
        val accountRequest = object : StringRequest(
            1,
            accountUrl,
            Response.Listener<String> { s -> handleSubmitResponse(s) },
            Response.ErrorListener { t -> handleSubmitError(t) }
        ) {
            // Volley form-encodes these pairs into the POST body.
            override fun getParams(): Map<String, String> = hashMapOf(
                "email" to email,
                "accountName" to accountName,
                "accountNumber" to accountNumber,
                "bank" to bank,
                "accountType" to accountType
            )

            override fun getHeaders(): MutableMap<String, String> =
                mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        }

        // Timeout is 5 * 60 * 1000 = 300000 ms with one retry; with multiplier 1f the retry waits
        // 300000 + 300000 × 1 = 600000 ms, and a timed-out POST can reach the server twice.
        accountRequest.setRetryPolicy(DefaultRetryPolicy(5 * 60 * 1000, 1, 1f))
        queue.add(accountRequest)
    }
}
