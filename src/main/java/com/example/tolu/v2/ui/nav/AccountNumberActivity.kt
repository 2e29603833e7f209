/*
 * Lets the signed-in user view and update their bank account details. On create, it fetches the
 * saved account for the session email. A successful reply fills the name, number and bank fields
 * and then starts a bank-list fetch, and that fetch's success reveals the form. The bank field
 * opens a searchable list dialog fed through a shared dialog view model, and the picked name is
 * written back into the field. Submitting validates the fields and sends them with the email, and
 * a confirmed save shows a toast and closes the screen.
 */
package com.example.tolu.v2.ui.nav

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.example.tolu.R
import app.binding.LoginBinding
import app.common.ResourceStatus.ERROR
import app.common.ResourceStatus.FAILURE
import app.common.ResourceStatus.LOADING
import app.common.ResourceStatus.SUCCESS
import app.common.Result2
import app.common.SessionManager
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import com.example.tolu.v2.data.model.body.GetAccountBody
import com.example.tolu.v2.data.model.body.SetAccountBody
import com.example.tolu.v2.data.model.response.BanksResponse
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.GetAccountResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar

class AccountNumberActivity : AccountNumberActivityBase() {


   /**
    * Position last tapped in the account type dropdown; reset to 0 to match the default first
    * entry.
    */
   private var selectedIndex = 0  // Track selected position


    /**
     * Set to this activity in onCreate before any dialog or adapter is built, since those read it.
     */
    lateinit var  context   : Context
    private lateinit var accountList: List<String>
    private var adapter: ArrayAdapter<String>? = null
    lateinit var listDialogFragment: SearchListDialogFragment
    lateinit var binding: LoginBinding
    /**
     * Built once by showProgressDialog; showProgress and hideProgress reuse this same instance, so
     * it must exist before any observer fires.
     */
    lateinit var progressDialog   : AlertDialog

    private val portalViewModel : PortalViewModel by viewModels()
    /**
     * Shared with SearchListDialogFragment: the activity pushes the title and items in, and reads
     * the picked item back from dialogResult.
     */
    private val dialogViewModel  by viewModels<DialogViewModel>()

    private val networkViewModel : NetworkViewModel by viewModels()
    /**
     * Bank names from the latest successful bank fetch; cleared before each refill so retries do
     * not duplicate entries.
     */
    private  val banks  = ArrayList<String>()


    /**
     * Builds the progress dialog without showing it; cancel is disabled so the user cannot dismiss
     * it while a request is pending.
     */
    private fun showProgressDialog(){
        val builder      = AlertDialog.Builder(context, R.style.LightBlurProgressDialog)
        val customView   = layoutInflater.inflate(R.layout.progress_bar , null)
        builder.setView(customView)
        builder.setCancelable(false)
        progressDialog = builder.create()

    }
    /**
     * On success with a true status the progress dialog is left open, because fetchBanks starts
     * the next request and observeBanks hides it once banks arrive. Every other outcome hides it
     * and opens a retry dialog: a false status gives a generic message, ERROR gives the network
     * message, and FAILURE gives the message carried in the response.
     */
    private  fun observeAccountResult(){

        portalViewModel.accountResult.observe(this) { result ->

            when(result.status){
                SUCCESS-> {
                    val response = result.data as GetAccountResponse
                    if(response.status){

                        fillAccountFields((result.data as GetAccountResponse).data)
                        fetchBanks()

                    }else{
                        hideProgress() // basically it is not success
                        showAccountErrorDialog("An error occurred")
                    }
                }
                ERROR ->{
                    hideProgress() // basically it is error or failure
                    showAccountErrorDialog(getString(R.string.network_error_message))
                }
                FAILURE ->{
                    hideProgress() // basically it is error or failure
                    val response = result.data as GetAccountResponse
                    showAccountErrorDialog(response.message)

                }
                LOADING   ->{
                    showProgress()
                }

            }

        }

    }




    /**
     * Any settled result hides the progress dialog. The form stays hidden until a success whose
     * status is true and whose data is non-null; then the names are copied into banks in server
     * order and formLayout is shown. A null body, a false status or null data all lead to the same
     * general error dialog, while an Error result uses the network message.
     */
    private  fun observeBanks(){
        networkViewModel.banks.observe(this ){ result ->
            when(result){
                is Result2.Success<*> -> {
                    hideProgress()
                    val response = result.data as BanksResponse?

                    if (response != null && response.status == true) {
                        if(response.data != null){
                            banks.clear()

                            for(i in response.data){
                                val name= i.name
                                banks.add(name)
                            }
                            binding.formLayout.visibility = View.VISIBLE
                        }else{
                            showBanksErrorDialog(getString(R.string.general_error))
                        }


                    } else {
                        showBanksErrorDialog(getString(R.string.general_error))

                    }

                }

                is Result2.Failure -> {
                    hideProgress()
                    showBanksErrorDialog(getString(R.string.general_error))

                }

                is Result2.Error ->{
                    hideProgress()
                    showBanksErrorDialog(getString(R.string.network_error))

                }

                is Result2.Loading -> showProgress()


            }

        }
    }

    /**
     * Missing values are written as empty text rather than skipped, so a field does not keep
     * content from an earlier fill, for example after a retry.
     */
    private fun fillAccountFields(getAccountData: GetAccountResponse.Data) {
        // Fill account name if not null
        getAccountData.accountName?.let { binding.usernameInput.setText(it) } ?: binding.usernameInput.setText("")

        // Fill account number if not null
        getAccountData.accountNumber?.let { binding.passwordInput.setText(it) } ?: binding.passwordInput.setText("")

        // Fill bank if not null
        getAccountData.bank?.let { binding.codeDropdown.setText(it) } ?: binding.codeDropdown.setText("")
    }

    /**
     * Reads the email from the stored session user. Name and number are trimmed, while the two
     * dropdown values are sent as shown. Nothing is sent if validation fails, and the save outcome
     * arrives through observeSetAccountResult.
     */
    private fun submitAccount() {
        if (validateInputs()) {

            val sessionManager = SessionManager(applicationContext)
            val email  = sessionManager.getUser().email
            val accountName = binding.usernameInput.text.toString().trim()
            val accountNumber = binding.passwordInput.text.toString().trim()
            val bank    = binding.codeDropdown.text.toString()
            val accountType    = binding.countryDropdown.text.toString()

            val setAccount = SetAccountBody(accountName , accountNumber , bank ,accountType ,  email  )

            portalViewModel.setAccount(setAccount)

        }
    }

    private fun fetchBanks(){
        networkViewModel.fetchBanks()
    }

    /**
     * Offers the two fixed account types and preselects the first; passing false to setText fills
     * the field without filtering the dropdown list down to that one entry.
     */
    private fun setupAccountTypeDropdown() {
        accountList = listOf("Savings", "Current")
        selectedIndex = 0

        adapter = ArrayAdapter(context, R.layout.drop_down_item, accountList)
        (binding.phoneLayout.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.phoneLayout.editText as? AutoCompleteTextView)?.setText(adapter?.getItem(0), false)

        (binding.phoneLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            selectedIndex = position
        }
    }

    /**
     * The request is keyed by the session user's email. Its result is delivered to
     * observeAccountResult, and the account error dialog's Retry button calls this same method.
     */
    private  fun  fetchAccount(){

        val sessionManager = SessionManager(applicationContext)
        val email  = sessionManager.getUser().email

        portalViewModel.fetchAccount(GetAccountBody(email))

    }

    /**
     * Pushes the title and the current banks into the shared view model before showing the
     * fragment, so they are in place when it opens. A new fragment is created on each call and
     * kept so the result observer can dismiss it.
     */
    private fun showListDialog() {
        // Set the title
        dialogViewModel.setTitle("Banks")
        // Set the list items
        dialogViewModel.setItems( banks)
        // Show the dialog fragment
        listDialogFragment  = SearchListDialogFragment()
        listDialogFragment.show(supportFragmentManager, "LIST_FRAG")
    }


    /**
     * Writes the chosen bank name into the bank field and dismisses the fragment stored by
     * showListDialog, which must therefore have run first.
     */
    fun observeDialogResult() {

        dialogViewModel.dialogResult.observe(this) { result ->

            val item    = result.item
            val  title = result.title
            binding.codeDropdown.setText(item)

            listDialogFragment.dismiss()

        }

    }

    /**
     * Only a SUCCESS whose status is true confirms with a toast and closes the screen; a SUCCESS
     * with a false status just hides the progress dialog. ERROR shows the network message, and
     * FAILURE shows the server message, falling back to the general error when the body is absent.
     */
    private fun observeSetAccountResult(){
        portalViewModel.setAccountResult.observe(this )  { resource ->

            when (resource.status) {
                SUCCESS -> {
                    hideProgress() // Basically this is success
                    val generalResponse = resource.data as GeneralResponse

                    if(generalResponse.status!!){
                        showToast("Account number successfully updated")
                        finish()
                    }


                }
                ERROR -> {
                    hideProgress() // Basically it is not success
                    showSnackbar(getString(R.string.network_error_message))

                }
                FAILURE ->{
                    hideProgress()
                    val generalResponse = resource.data as GeneralResponse?
                    showSnackbar(generalResponse?.message ?: getString(R.string.general_error))

                }
                LOADING -> {
                    showProgress()
                }



            }
        }

    }

    /**
     * Blocks the screen until the user chooses. Retry refetches only the bank list, because this
     * dialog is reached only after the account has loaded, while Cancel closes the activity.
     */
    private fun showBanksErrorDialog(message: String) {
        // Create the AlertDialog.Builder
        val builder = AlertDialog.Builder(context)

        // Set main properties
        builder.setTitle("Error")
        builder.setMessage(message)

        // Retry button
        builder.setPositiveButton("Retry") { dialog, which ->
            dialog.dismiss()
            fetchBanks()
        }
        builder.setCancelable(false) // Not cancellable by back or tapping outside

        // Cancel button
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
            finish()
        }

        // Show the dialog
        builder.show()
    }

    /**
     * Indefinite length keeps validation and save messages on screen until the user taps Ok, which
     * dismisses the snackbar.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_INDEFINITE )
            .setActionTextColor(ContextCompat.getColor(context , R.color.primary_colour)) // background color
            .setAction("Ok") {

            }

            .show() // shows the Snackbar
    }

    /**
     * Offers the same blocking Retry and Cancel choice as the bank dialog, but Retry restarts from
     * the account fetch, which on success chains into the bank fetch again.
     */
    private fun showAccountErrorDialog(message: String) {
        // Create the AlertDialog.Builder
        val builder = AlertDialog.Builder(context)

        // Set main properties
        builder.setTitle("Error")
        builder.setMessage(message)

        // Retry button
        builder.setPositiveButton("Retry") { dialog, which ->
            dialog.dismiss()
            fetchAccount()

        }

        // Cancel button
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
            finish()
        }
        builder.setCancelable(false) // Not cancellable by tapping outside

        // Show the dialog
        builder.show()
    }

    private fun showToast(message: String) {
        // Uses the application context because the success path calls finish right after showing
        // this toast.
        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one. For example, with
     * both name and number blank, only the account name message appears. Name and number are
     * trimmed so whitespace-only input counts as empty, but the two dropdown values are not
     * trimmed.
     */
    private fun validateInputs(): Boolean {
        when {

            binding.usernameInput.text.toString().trim().isEmpty() -> {
                showSnackbar("Please enter your account name")
                return false
            }
            binding.passwordInput.text.toString().trim().isEmpty() -> {
                showSnackbar("Please enter your account number")
                return false
            }

            binding.countryDropdown.text.toString().isEmpty() -> {
                showSnackbar("Please select your account type")
                return false
            }

            binding.codeDropdown.text.toString().isEmpty() -> {
                showSnackbar("Please select your bank")
                return false
            }

        }
        return true
    }


    private fun hideProgress(){
        progressDialog.dismiss()

    }

    private fun showProgress(){
        progressDialog.show()

    }

    /**
     * Order matters here: context must be set before the progress dialog and adapter are built,
     * and the progress dialog must exist before fetchAccount and the observers can show or hide
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        if (savedInstanceState != null) {
            // Reloads the dialog view model state stored by saveData in onSaveInstanceState; this
            // runs only when the activity is recreated.
            dialogViewModel.restoreData()
        }

        // Local initialization
        context   = this


        showProgressDialog()
        observeDialogResult()
        setupAccountTypeDropdown()
        observeBanks()
        fetchAccount()
        observeAccountResult()
        observeSetAccountResult()




        // The layout, the field itself and its end icon all open the same bank list, so a tap
        // anywhere on the bank control shows it.
        binding.codeLayout.setOnClickListener{

            showListDialog()

        }

        binding.codeDropdown.setOnClickListener{

            showListDialog()

        }

        binding.codeLayout.setEndIconOnClickListener {
            showListDialog()
        }


        binding.submitButton.setOnClickListener {
            submitAccount()
        }


    }

    override  fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the data and move it in order for new configuration to access
        dialogViewModel.saveData()
    }


}
