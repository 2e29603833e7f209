/*
 * Checks a code typed by the user against the one passed in as the "code" extra and, on a match,
 * opens ChangePasswordActivity with the same "email" extra. onCreate stores both extras and wires
 * the back image and confirm button. validateCode decides whether navigation happens and shows a
 * snackbar when it does not.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.LoginHeaderBinding
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar

class EnterCodeActivity : AppCompatActivity() {

    lateinit var binding: LoginHeaderBinding
    lateinit var context: Context

    // Values passed in through the intent extras
    private var expectedCode: String? = null
    private var email: String? = null
    // Held here: the snackbar manager keeps one that waits behind another only weakly
    private var snackbar: Snackbar? = null

    private fun navigateToChangePassword() {
        startActivity(
            Intent(context, ChangePasswordActivity::class.java)
                .putExtra("email", email)
        )
        // Finishing here means pressing back on the password screen does not return to code entry.
        finish()
    }

    private fun onBackClicked(view: View) { finish() }

    private fun onVerifyClicked(view: View) {
        if (validateCode()) {
            navigateToChangePassword()
        }
    }

    private fun showSnackbar(message: String) {
        snackbar = Snackbar.make(binding.formLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setTextColor(ContextCompat.getColor(context, R.color.black))
            .setAction("Ok") {
                dismissSnackbar(it)
            }
        snackbar!!.show()
    }

    // Nothing to do here; the Snackbar closes itself when its action is clicked
    private fun dismissSnackbar(view: View) {
    }

    private fun validateCode(): Boolean {
        return when{
            // The empty check uses the raw text, so input made only of spaces passes it and then
            // fails the comparison below.
            binding.usernameInput.text.toString().isEmpty() -> {
                showSnackbar("Please enter code")
                false
            }

            // The input is trimmed before comparing: with expected code "1234", typing " 1234 "
            // passes. If the "code" extra was absent, expectedCode is null and any non-empty input
            // is rejected.
            binding.usernameInput.text.toString().trim() != expectedCode -> {
                showSnackbar("You have entered the wrong code")
                return false
            }

            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginHeaderBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        context = this@EnterCodeActivity

        // BACK BUTTON CLICKED
        binding.logoImage.setOnClickListener {
            onBackClicked(it)
        }

        expectedCode = intent.extras?.getString("code") // get expected code
        email = intent.extras?.getString("email") // get email

        // VERIFY BUTTON CLICKED
        binding.confirmButton.setOnClickListener {
            onVerifyClicked(it)
        }

    }
}
