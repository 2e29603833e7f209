/*
 * Lets a user request a password reset: after a light email check it generates a six-digit code
 * locally, sends it with the email through the NetworkViewModel, and moves on to EnterCodeActivity
 * once the server reports success. The code lives in the code field between the send and the
 * observer's success branch. It is also written to and restored from the saved instance state, so
 * it survives activity recreation. The observer drives the UI through the Result2 states,
 * disabling input while loading and showing an indefinite snackbar for each failure or rejection.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.ForgotPasswordBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityForgotPasswordBinding
import java.security.SecureRandom
import java.text.DecimalFormat

@AndroidEntryPoint
class ForgotPasswordActivity : HiltForgotPasswordActivity() {
    private val viewModel by viewModels<NetworkViewModel>()
    lateinit var binding: ActivityForgotPasswordBinding
    lateinit var context: Context
    /**
     * Only assigned by sendResetCode or restored in onCreate; reading it earlier throws, hence the
     * isInitialized check when saving.
     */
    lateinit var code: String
    // Held here: the snackbar manager keeps one that waits behind another only weakly
    private var snackbar: Snackbar? = null

    private fun sendResetCode() {
        if (validateEmail()) {
            val df = DecimalFormat("000000")
            // nextInt(999999) yields 0 to 999998, and the six-zero pattern pads the result, so 42
            // becomes "000042".
            val randomNumber: Int = SecureRandom().nextInt(999999)
            code = df.format(randomNumber)
            // The trimmed email is sent here, the same trimmed value later handed to
            // EnterCodeActivity.
            val sendTokenBody = ForgotPasswordBody(binding.inputField.text.toString().trim(), code)
            viewModel.forgotPassword(sendTokenBody)
        }
    }

    private fun navigateToEnterCode(email: String, code: String) {
        // Passes the locally generated code along with the email so the next screen has both;
        // finish removes this screen from the back stack.
        startActivity(Intent(context, EnterCodeActivity::class.java).putExtra("code", code).putExtra("email", email))
        finish()
    }

    private fun observeViewModel() {
        viewModel.forgotPasswordResult.observe(this, { result ->
            @Suppress("UNCHECKED_CAST") val state = result as Result2<GeneralResponse?>
            when (state) {
                is Result2.Success -> {
                    hideProgress()
                    // A Success whose status flag is false is still a rejection: its server
                    // message, or the generic error when the message is null, is shown instead of
                    // navigating.
                    if (state.data?.status!!) {
                        navigateToEnterCode(binding.inputField.text.toString().trim(), code)
                    } else {
                        val message = state.data.message ?: getString(R.string.general_error)
                        showMessage(message)
                    }
                }
                is Result2.Failure -> {
                    state.data?.message?.also { Log.e("Network Error", it) }
                    hideProgress()
                    showMessage(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideProgress()
                    showMessage(getString(R.string.network_error))
                }
                is Result2.Loading -> {
                    // Loading disables the button and the field, so a second request cannot start
                    // while one is pending.
                    showLoading()
                }
            }
        })
    }

    private fun validateEmail(): Boolean {
        if (binding.inputField.text.toString().isEmpty()) {
            showMessage("Please enter your email")
            return false
        }
        val email = binding.inputField.text.toString()
        val regex = "(.*)@(.*)\\.(.*)".toRegex()
        return if (!regex.matches(email)) {
            showMessage("The email you entered is not valid")
            binding.inputLayout.requestFocus()
            false
        } else true
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.button.isEnabled = true
        binding.inputField.isEnabled = true
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.button.isEnabled = false
        binding.inputField.isEnabled = false
    }

    private fun showMessage(string: String) {
        // With LENGTH_INDEFINITE the message stays until the Ok action, whose empty handler just
        // lets the tap dismiss it, is used.
        snackbar = Snackbar.make(binding.container, string, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(context, R.color.snackbar_action))
            .setAction("Ok") {}
        snackbar!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Set before any listener can fire, since showMessage reads it for the action colour.
        context = this
        savedInstanceState?.getString("code")?.let { code = it }
        //handle touch listeners
        binding.iconView.setOnClickListener { finish() }
        binding.button.setOnClickListener { sendResetCode() }

        // Registered after binding is set because every observer branch touches the views.
        observeViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::code.isInitialized) outState.putString("code", code)
    }
}
