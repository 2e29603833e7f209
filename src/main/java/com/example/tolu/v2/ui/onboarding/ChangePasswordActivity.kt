/*
 * Lets a user set a new password for the email handed over by the previous screen. onCreate
 * inflates the form, reads the "email" extra, wires the back and submit buttons and starts
 * observing the view model's changePasswordResult. Submitting runs validateInputs, then hands a
 * ChangePasswordBody to the view model. Each Result2 the LiveData then emits goes through
 * handleResponse, which toggles the loading state and either shows a snackbar or moves to the
 * login screen. The email field must be set in onCreate before any submit.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.AbstractFormBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.ChangePasswordBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : HiltChangePasswordActivity() {

    lateinit var binding: AbstractFormBinding
    lateinit var context: Context
    /**
     * Filled from the "email" intent extra in onCreate and sent unchanged in the request body.
     */
    private var email: String? = null
    // Held here: the snackbar manager keeps one that waits behind another only weakly
    private var snackbar: Snackbar? = null
    private val viewModel: NetworkViewModel by viewModels()

    private fun showSuccessAndNavigateToLogin() {
        // Show success message
        Toast.makeText(applicationContext, "You have successfully changed your password. Please Login to Proceed", Toast.LENGTH_LONG).show()

        // Navigate to LoginActivity
        val intent = Intent(applicationContext, LoginActivity::class.java)
        // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it are
        // removed so the user lands on that one instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        // Finish current activity
        finish()
    }

    /**
     * Undoes showLoading; every Result2 state except Loading calls it, so the submit button is
     * usable again after any answer.
     */
    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.submitButton.isEnabled = true
    }

    private fun observeResponse() {
        // Observing with the activity as owner ties updates to its lifecycle; the cast is
        // unchecked, so the generic type of the payload is not verified at runtime.
        viewModel.changePasswordResult.observe(this) {response ->
            @Suppress("UNCHECKED_CAST") handleResponse(response as Result2<GeneralResponse>)
        }
    }

    private fun handleResponse(result: Result2<GeneralResponse>) {
        when (result) {
            is Result2.Success -> {
                hideLoading()
                // A Success can still carry status false; then the server's message is shown,
                // falling back to the general error string when that message is null.
                if (result.data?.status!!) {
                    showSuccessAndNavigateToLogin()
                } else {
                    showSnackbar(result.data?.message ?: getString(R.string.general_error))
                }
            }
            is Result2.Failure -> {
                // Only the Failure branch logs the payload's message; the user sees the general
                // error string instead.
                result.data?.message?.let { Log.e("Network Error", it) }
                hideLoading()
                showSnackbar(getString(R.string.general_error))
            }
            is Result2.Error -> {
                hideLoading()
                showSnackbar(getString(R.string.network_error))
            }
            is Result2.Loading -> {
                // Loading disables submit, so a second tap cannot send another request until a
                // result arrives.
                showLoading()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        submitPasswordChange()
    }

    private fun submitPasswordChange() {
        if (validateInputs()) {
            val changePasswordBody = ChangePasswordBody(
                email = email!!,
                password = binding.emailText.text.toString().trim()
            )

            viewModel.changePassword(changePasswordBody)
        }
    }

    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message until the Ok action is tapped or another snackbar
        // replaces it; each call overwrites the stored reference.
        snackbar = Snackbar.make(binding.panelLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setTextColor(ContextCompat.getColor(context, R.color.black))
            .setAction("Ok") {
                dismissSnackbar(it)
            }
        snackbar!!.show()
    }

    // Nothing to do here; the Snackbar closes itself when its action is clicked
    private fun dismissSnackbar(view: View) {
    }


    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.submitButton.isEnabled = false
    }

    private fun validateInputs(): Boolean {
        // Checks run in order and stop at the first failure, so with both fields empty only the
        // first message appears; emailText holds the new password and nameText its confirmation.
        return when {
            binding.emailText.text.toString().isBlank() -> {
                showSnackbar("Please enter your new password")
                false
            }

            binding.nameText.text.toString().isBlank() -> {
                showSnackbar("Please confirm your new password")
                false
            }

            !(binding.emailText.text.toString() == binding.nameText.text.toString()) -> {
                showSnackbar("The password you entered does not match")
                false
            }
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractFormBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Set before any listener can fire, because showSnackbar reads it for the text color.
        context = this@ChangePasswordActivity

        // BACK BUTTON CLICKED
        binding.imageView.setOnClickListener {
            onBackClicked(it)
        }

        email = intent.extras?.getString("email") // Get User Email from bundle

        // SUBMIT BUTTON CLICKED
        binding.submitButton.setOnClickListener {
            onSubmitClicked(it)
        }
        // VIEW MODEL OBSERVERS
        observeResponse()

    }

}
