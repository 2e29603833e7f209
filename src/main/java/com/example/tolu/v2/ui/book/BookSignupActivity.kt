/*
 * Runs a signup form for a book flow: onCreate reads the book context from the intent, wires the
 * buttons and starts observing the registration result. A submit validates the fields, shows a
 * progress dialog and sends a RegisterBody through NetworkViewModel. The observed Result2 then
 * either reports an error in a Snackbar or, on success, saves the user, stores the returned
 * library through RoomRepository and moves to a buy or preview screen. The progress dialog is
 * shared state: it is built once in onCreate, and it is shown on submit or Loading and dismissed
 * before any error or navigation.
 */
package com.example.tolu.v2.ui.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.onboarding.TermsActivity
import com.google.android.material.snackbar.Snackbar
import com.tolu.qanda.R

import dagger.hilt.android.AndroidEntryPoint

import app.repository.RoomRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.common.Result2
import app.common.SessionManager
import app.common.UserPreferences

import app.binding.ActivityBookSignupBinding

import java.util.Locale

@AndroidEntryPoint
class BookSignupActivity : AppCompatActivity() {

    lateinit var binding: ActivityBookSignupBinding
    lateinit var context: Context
    /**
     * Built once by createProgressDialog; show and dismiss assume it is initialized, so they must
     * not run before onCreate.
     */
    lateinit var progressDialog: AlertDialog

    //network viewModel
    private val viewModel by viewModels<NetworkViewModel>()

    /**
     * Book context from the launching intent, forwarded to the next screen by navigateAfterLogin;
     * isStore is read here, but navigation always sends false.
     */
    private var location: String? = null
    private var bookId: String? = null
    private var category: String? = null
    private var isStore: Boolean? = null
    private var isBuy: Boolean? = null

    //room
    @Inject
    lateinit var roomRepository: RoomRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookSignupBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Must be set before createProgressDialog and showError, which both pass context to
        // builders.
        context = this

        createProgressDialog()

        // Bundle.getBoolean returns false for a missing key, so isStore and isBuy are null only
        // when the intent carries no extras.
        location = intent.extras?.getString("location")
        bookId = intent.extras?.getString("id1")
        category = intent.extras?.getString("cat")
        isStore = intent.extras?.getBoolean("isStore")
        isBuy = intent.extras?.getBoolean("isBuy")

        // The activity is the lifecycle owner, so results are delivered only while it is started.
        observeRegisterResult()

        binding.submitButton.setOnClickListener(::onSubmitClick)
        binding.termsLink.setOnClickListener(::onTermsClick)
        binding.policyLink.setOnClickListener(::onPolicyClick)
        binding.termsBanner.setOnClickListener(::onTermsBannerClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
    }

    private fun onCancelClick(v: View) {
        finish()
    }

    private fun onOkClick(v: View) {}

    /**
     * The terms link, the policy link and the banner all open the same TermsActivity.
     */
    private fun onTermsClick(v: View) {
        openTerms()
    }

    private fun onPolicyClick(v: View) {
        openTerms()
    }

    private fun onTermsBannerClick(v: View) {
        openTerms()
    }

    private fun onSubmitClick(v: View){
        submitForm()
    }

    /**
     * A failed check has already shown its own Snackbar, so the method returns before the dialog
     * appears.
     */
    private fun submitForm(){
        if (!validateForm()) {
            return
        }

        showProgressDialog()
        registerUser(binding.firstNameInput.text.toString().trim(),
            binding.lastNameInput.text.toString().trim(),
            binding.emailInput.text.toString().trim(),
            binding.passwordInput.text.toString().trim(),
            binding.phoneInput.text.toString().trim())

    }

    private fun createProgressDialog() {
        // Not cancelable, so the user cannot dismiss the spinner while a request is pending; only
        // a result closes it.
        val builder = AlertDialog.Builder(context, com.tolu.qanda.R.style.WrapContentDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(com.tolu.qanda.R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun observeRegisterResult() {
        viewModel.registerResult.observe(this) {
            // Only the Result2 class is checked at runtime because the type argument is erased.
            @Suppress("UNCHECKED_CAST") handleRegisterResult(it as Result2<RegisterResponse>)
        }
    }

    /**
     * Success with status true and non-null data finishes the signup, and a Success without these
     * shows an error. Failure logs the server message and shows a generic error, Error means the
     * request did not complete (network message), and Loading re-shows the dialog.
     */
    private fun handleRegisterResult(result: Result2<RegisterResponse>) {
        if (result is Result2.Success) {
            val responseWrapper = result.data
            // A null wrapper or a null status compares unequal to true and falls to the else
            // branch.
            if (responseWrapper?.status == true) {
                val data = responseWrapper.data

                if (data != null) {
                    // Both run before navigation, but the library insert is launched on its own IO
                    // coroutine and is not awaited.
                    saveUser(data.firstname, data.email)
                    replaceLibrary(data.library)

                    dismissProgressDialog()
                    navigateAfterLogin(data.firstname)

                } else {
                    dismissProgressDialog()
                    Log.e("Network Error", "data is null")
                    showError(getString(R.string.general_error))
                }
            } else {
                // With status false, the response's message is shown when present.
                val message = result.data?.message ?: getString(R.string.general_error)
                dismissProgressDialog()
                showError(message)
            }
        } else if (result is Result2.Failure) {
            result.data?.message?.let { Log.e("Network Error", it) }
            dismissProgressDialog()
            showError(getString(R.string.general_error))
        } else if (result is Result2.Error) {
            dismissProgressDialog()
            showError(getString(R.string.network_error))
        } else if (result is Result2.Loading) {
            showProgressDialog()
        }
    }

    private fun registerUser(firstName:String, lastName:String, email:String, password: String, phone: String) {

        val userPrefs = UserPreferences[this.applicationContext]
        val token = userPrefs?.getString(UserPreferences.PrefKey.TOKEN)

        // The stored TOKEN value must already be saved, because !! throws when it is missing.
        val registerBody = RegisterBody(
            firstname = firstName,
            lastname = lastName,
            token = token!!,
            email = email.lowercase(Locale.ROOT),
            password = password,
            phone = phone
        )
        // The response comes back through registerResult, not as a return value.
        viewModel.register(registerBody)

    }

    /**
     * LENGTH_INDEFINITE keeps the message until the Ok action is tapped, and tapping the action
     * dismisses it.
     */
    private fun showError(errorMessage: String) {
        Snackbar.make(binding.snackbarAnchor, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(context, com.tolu.qanda.R.color.v2_secondary))
            .setAction("Ok") { onOkClick(it) }
            .show()
    }

    private fun validateForm(): Boolean {
        // matches() must cover the whole string; each part must be non-empty and the dot before
        // the last part is literal.
        val emailRegex = "(.+)@(.+)\\.(.+)"

        // Checks run in field order, and only the first failure is shown. Name and phone checks
        // test the trimmed text, since the request is built from trimmed values.
        if(binding.firstNameInput.text.toString().trim().isEmpty()) {
            showError("Please enter your first name")
            binding.firstNameLayout.requestFocus()
            return false
        }
        if(binding.lastNameInput.text.toString().trim().isEmpty()) {
            showError("Please enter your last name")
            binding.lastNameLayout.requestFocus()
            return false
        }
        if(binding.emailInput.text.toString().isEmpty()) {
            showError("Please enter your Email")
            binding.emailLayout.requestFocus()
            return false
        }
        if(!(binding.emailInput.text.toString()).matches(emailRegex.toRegex())){
            showError("The email you entered is not valid")
            binding.emailLayout.requestFocus()
            return false
        }
        if(binding.phoneInput.text.toString().trim().isEmpty()) {
            showError("Please enter your phone number")
            binding.phoneLayout.requestFocus()
            return false
        }
        if(binding.passwordInput.text.toString().isEmpty()) {
            showError("Please enter your password")
            binding.passwordLayout.requestFocus()
            return false
        }
        // No field takes focus here because the checkbox has no input layout.
        if(!binding.termsCheckBox.isChecked) {
            showError("Please accept our terms and conditions")
            return false
        }
        return true
    }

    private fun navigateAfterLogin(name:String) {

        ///customToast///
        val toast = Toast.makeText(
            applicationContext,
            "Thanks $name!, You are now logged in",
            Toast.LENGTH_LONG
        )

        // Shown before the screen change, and built on the application context so it stays visible
        // after this activity finishes.
        toast.setGravity(android.view.Gravity.CENTER, 0, 0)
        toast.show()


        // isBuy picks the buy screen, and otherwise the preview screen opens. Both receive the
        // same extras. CLEAR_TOP removes any activities above an existing instance of the target,
        // and finish removes this form from the back stack.
        if (isBuy!!) {
            val intent = Intent(applicationContext, AboutBookBuyActivity::class.java)
            intent.putExtra("location", location)
            intent.putExtra("id1", bookId)
            intent.putExtra("cat", category)
            intent.putExtra("isStore", false)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(applicationContext, AboutBookPreviewActivity::class.java)
            intent.putExtra("location", location)
            intent.putExtra("id1", bookId)
            intent.putExtra("cat", category)
            intent.putExtra("isStore", false)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    private fun openTerms() {
        val intent = Intent(applicationContext, TermsActivity::class.java)
        startActivity(intent)
    }

    private fun saveUser(name: String, email: String) {
        // A new SessionManager is built on each call and holds the first name and email from the
        // response.
        SessionManager(applicationContext).saveUser(name, email)
    }

    private fun replaceLibrary(library: List<RegisterResponse.Data.Library>?) {
        // This scope is not tied to the activity, so the insert can keep running after finish.
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.insertLibrary(library)
        }
    }

}
