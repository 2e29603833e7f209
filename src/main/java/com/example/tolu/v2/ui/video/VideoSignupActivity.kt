/*
 * Runs a signup form for a user who was about to open a media item, and after signup opens that
 * item. Tapping signup validates the fields and shows the progress dialog. It then builds a
 * RegisterBody and hands it to NetworkViewModel. The reply comes back through the registerResult
 * LiveData observer. On success it saves the session, replaces the Room library off the main
 * thread, and starts one of four player screens. The Video must arrive in the "video" extra, and
 * it is kept in the saved state so it survives recreation.
 */
package com.example.tolu.v2.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.RegisterResponse
import app.repository.RoomRepository
import app.common.Result2
import app.common.SessionManager
import app.common.UserPreferences
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.onboarding.TermsActivity
import com.google.android.material.snackbar.Snackbar
import com.tolu.qanda.R
import app.binding.RegistrationFormBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class VideoSignupActivity : AppCompatActivity() {
    /**
     * viewModels() scopes the view model to this activity, so it and its registerResult outlive
     * configuration changes.
     */
    private val networkViewModel: NetworkViewModel by viewModels()
    lateinit var binding: RegistrationFormBinding
    lateinit var context: Context
    lateinit var progressDialog: AlertDialog
    /**
     * Nullable here, but navigateAfterSignup uses it with !!, so a successful signup expects it to
     * be set.
     */
    private var video: Video? = null

    @Inject
    lateinit var roomRepository: RoomRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Only builds the dialog. It must run after context is assigned, because the builder uses
        // context. It must also run before observeRegistration, because the observer may show or
        // dismiss the lateinit progressDialog.
        showProgressDialog()

        // On recreation the saved bundle is used instead of the intent extra.
        video = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("video") as Video?
        } else {
            intent.extras?.getSerializable("video") as Video?
        }

        // Because LiveData gives its latest value to a new observer, a recreated activity receives
        // the last registerResult again right away.
        observeRegistration()

        binding.signupButton.setOnClickListener { submitForm() }

        binding.termsStartText.setOnClickListener { openTerms() }
        binding.termsMiddleText.setOnClickListener { openTerms() }
        binding.termsEndText.setOnClickListener { openTerms() }
        binding.backButton.setOnClickListener { finish() }

    }

    /**
     * Keeps the target item so a recreated activity still knows where to go after signup.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("video", video)
    }

    private fun openTerms() {
        val intent = Intent(applicationContext, TermsActivity::class.java)
        startActivity(intent)
    }

    private fun showProgressDialog() {
        val progressBuilder = AlertDialog.Builder(context, R.style.WrapContentDialog)
        val customLayout = layoutInflater.inflate(R.layout.progress_bar, null)
        progressBuilder.setView(customLayout)
        // With cancelable false, neither back nor an outside tap closes it; only
        // dismissProgressDialog does.
        progressBuilder.setCancelable(false)
        progressDialog = progressBuilder.create()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun observeRegistration() {
        // The cast checks only for Result2 at runtime; the RegisterResponse type argument is not
        // checked, and the warning is suppressed.
        networkViewModel.registerResult.observe(this) { registerResult ->
            @Suppress("UNCHECKED_CAST") handleRegisterResult(registerResult as Result2<RegisterResponse>)
        }
    }

    /**
     * Loading shows the dialog, and every other branch dismisses it before navigating or showing a
     * message.
     */
    private fun handleRegisterResult(resource: Result2<RegisterResponse>) {
        when (resource) {
            is Result2.Success -> {
                // This is false when data is null or status is false or null, so all three cases
                // take the else branch.
                if (resource.data?.status == true) {
                    resource.data.data?.let {
                        // Session and library are written before navigating, but the library write
                        // runs on IO and may finish after the next screen has started.
                        saveUserSession(it.firstname, it.email)
                        replaceLibrary(it.library)
                        dismissProgressDialog()
                        navigateAfterSignup(it.firstname)
                    } ?: run {
                        dismissProgressDialog()
                        Log.e("Network Error", "data is null")
                        showError(getString(R.string.general_error))
                    }
                } else {
                    dismissProgressDialog()
                    // With status false, the server's own message is shown when present.
                    showError(resource.data?.message ?: getString(R.string.general_error))
                }
            }
            is Result2.Failure -> {
                // The server message goes only to the log; the user sees the generic text.
                resource.data?.message?.let { error -> Log.e("Network Error", error) }
                dismissProgressDialog()
                showError(getString(R.string.general_error))
            }
            is Result2.Error -> {
                dismissProgressDialog()
                showError(getString(R.string.network_error))
            }
            is Result2.Loading -> showProgress()
        }
    }

    private fun navigateAfterSignup(firstName: String?) {
        val toast = Toast.makeText(applicationContext, "Thanks $firstName!, You are now logged in", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        // Two checks pick one of four screens. If video is "video", an id2 of "0" opens
        // SingleVideoActivity and any other id2 opens PlaylistVideoActivity. If video is anything
        // else, an id2 of "0" opens SingleAudioActivity and any other id2 opens
        // PlaylistAudioActivity. For example, video "audio" with id2 "12" goes to
        // PlaylistAudioActivity.
        if (video!!.video == "video") {
            if (video!!.id2 == "0") {
                val intent = Intent(applicationContext, SingleVideoActivity::class.java)
                intent.putExtra("video", video)
                // CLEAR_TOP removes activities above the target if it is already in the task, and
                // finish() drops this screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(applicationContext, PlaylistVideoActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        } else {
            if (video!!.id2 == "0") {
                val intent = Intent(applicationContext, SingleAudioActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(applicationContext, PlaylistAudioActivity::class.java)
                intent.putExtra("video", video)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    private fun saveUserSession(firstName: String?, email: String?) {
        SessionManager(applicationContext).saveUser(firstName, email)
    }

    private fun replaceLibrary(library: List<RegisterResponse.Data.Library>?) {
        // A new CoroutineScope is not tied to this activity's lifecycle, so the write keeps
        // running after finish().
        CoroutineScope(Dispatchers.IO).launch { roomRepository.updateLibraries(library) }
    }

    private fun showProgress() {
        progressDialog.show()
    }


    /**
     * Validation checks the untrimmed text, and isBlank already rejects whitespace-only input; the
     * trimmed values are what get sent.
     */
    private fun submitForm() {
        if (validateInput()) {
            showProgress()
            registerUser(
                firstName = binding.firstNameEditText.text.toString().trim(),
                lastName = binding.lastNameEditText.text.toString().trim(),
                email = binding.emailEditText.text.toString().trim(),
                password = binding.passwordEditText.text.toString().trim(),
                contact = binding.phoneEditText.text.toString().trim()
            )
        }
    }

    private fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        contact: String
    ) {

        // A token must already be stored in UserPreferences, or this throws.
        val token = UserPreferences[applicationContext]?.getString(UserPreferences.PrefKey.TOKEN)!!

        // Arguments are positional, so the token sits third, between last name and email. The
        // email is lowercased with Locale.ROOT so the result does not depend on the device locale.
        val registerBody = RegisterBody(
            firstName,
            lastName,
            token,
            email.lowercase(Locale.ROOT),
            password,
            contact
        )

        // The reply arrives later through the registerResult observer set up in onCreate.
        networkViewModel.register(registerBody)

    }

    /**
     * Left empty; tapping the action still dismisses the Snackbar by default.
     */
    private fun onSnackbarOk(view: View?) {
    }

    /**
     * LENGTH_INDEFINITE keeps the message shown until Ok is tapped or another Snackbar replaces
     * it.
     */
    private fun showError(message: String) {
        Snackbar.make(binding.parentLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(context, R.color.v2_secondary))
            .setAction("Ok") { view -> onSnackbarOk(view) }.show()
    }

    /**
     * Checks run in a fixed order: first name, last name, email, email format, phone, password,
     * terms. It stops at the first failure, so only one message shows at a time, with focus on
     * that field's layout.
     */
    private fun validateInput(): Boolean {

        if (binding.firstNameEditText.text.toString().isBlank()) {
            showError("Please enter your first name")
            binding.firstNameLayout.requestFocus()
            return false
        }

        if (binding.lastNameEditText.text.toString().isBlank()) {
            showError("Please enter your last name")
            binding.lastNameLayout.requestFocus()
            return false
        }

        if (binding.emailEditText.text.toString().isBlank()) {
            showError("Please enter your Email")
            binding.emailLayout.requestFocus()
            return false
        }
        val input = binding.emailEditText.text.toString()
        // matches() requires the whole input to fit: an "@" followed somewhere after it by a
        // '.'.
        val regex = "(.*)@(.*)\\.(.*)"
        if (!input.matches(regex.toRegex())) {
            showError("The email you entered is not valid")
            binding.emailLayout.requestFocus()
            return false
        }

        if (binding.phoneEditText.text.toString().isBlank()) {
            showError("Please enter your phone number")
            binding.phoneLayout.requestFocus()
            return false
        }

        if (binding.passwordEditText.text.toString().isBlank()) {
            showError("Please enter your password")
            binding.passwordLayout.requestFocus()
            return false
        }

        // The checkbox has no layout to focus, so only the message is shown.
        if (!binding.termsCheckBox.isChecked) {
            showError("Please accept our terms and conditions")
            return false
        }

        return true
    }
}
