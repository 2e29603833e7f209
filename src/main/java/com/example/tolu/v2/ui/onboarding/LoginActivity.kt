/*
 * Runs a sign-in screen with two paths. Email login goes from attemptLogin to
 * networkViewModel.login, and its Result2 comes back through onRegisterResultChanged. The other
 * path starts from a user delivered by loginViewModel: onUserChanged calls checkRegister, and the
 * outcome arrives as primaryResult or secondaryResult. Both paths share the loading bar and
 * buttons through showLoading and hideLoadingState, report problems in one indefinite snackbar,
 * save the user through SessionManager and write the returned libraries to Room. The seller flag
 * read at startup decides whether a successful login opens BookActivity or only closes this
 * screen.
 */
package com.example.tolu.v2.ui.onboarding

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.ActivityLoginBinding
import app.common.Result2
import app.common.SessionManager
import app.common.UserPreferences
import app.common.getDeviceId
import app.common.invokeAction as observe
import app.repository.RoomRepository
import com.facebook.login.LoginManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.example.tolu.R
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.data.model.body.CheckRegisterBody
import com.example.tolu.v2.data.model.body.LoginBody
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.book.BookActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : HiltLoginActivity() {
    lateinit var binding : ActivityLoginBinding
    /**
     * Defaults to false and stays false when the launching intent carries no extras.
     */
    private var seller = false
    // Held here: the snackbar manager keeps one that waits behind another only weakly
    private var snackbar: Snackbar? = null
    /**
     * Set in onCreate before any observer is registered, so both snackbar builders can resolve the
     * action colour through it.
     */
    lateinit var context: Context
    @Inject
    lateinit var roomRepository: RoomRepository
    private val networkViewModel: NetworkViewModel by viewModels()
    private val loginViewModel: LoginViewmodel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context=this
        // getBoolean gives false for a missing key, so sel is null only when the intent has no
        // extras at all.
        val sel = intent.extras?.getBoolean("seller")
        if (sel != null) {
            seller = sel}

        // The wiring maps avatarImage to closing, cancelButton to the login attempt, errorText to
        // forgot password and submitButton to the terms screen. showLoading and hideLoadingState
        // toggle only cancelButton and errorText.
        binding.avatarImage.setOnClickListener(this::onBackClicked)
        observeLoading()
        observeLoginLoading()
        observeRegisterResult()
        observeErrorMessage()
        observeUser()
        observeLoginResults()

        binding.cancelButton.setOnClickListener(this::onLoginClicked)
        binding.errorText.setOnClickListener(this::onForgotPasswordClicked)
        binding.submitButton.setOnClickListener(this::onTermsClicked)



    }

    private fun attemptLogin(){
        if (validateInputs()) {
            val pref = UserPreferences[applicationContext]
            val lTok = pref?.getString(UserPreferences.PrefKey.TOKEN)
            val email = binding.emailInput.text.toString().trim()
                .lowercase()
            // Only surrounding whitespace is removed from the password; its case is kept.
            val password = binding.passwordInput.text.toString().trim()

            val login = LoginBody(
               email, password, lTok ?: "")
            networkViewModel.login(login)
        }
    }

    private fun saveUserDetails(firstname: String, email: String){
        val s = SessionManager(applicationContext)
        s.saveUser(firstname, email)
    }

    private fun saveGoogleUserDetails(firstname: String, email: String){
        val s = SessionManager(applicationContext)
        s.saveSecondaryUser(firstname, email)
    }

    private fun resetSession(){
        LoginManager.getInstance().logOut()
    }

    private fun saveGoogleId(){
        val sessionManager = SessionManager(applicationContext)
        sessionManager.signOutGoogle(getString(R.string.google_id))
    }

    /**
     * Used on the seller branch of both login paths. It shows the same toast as showWelcome, then
     * opens BookActivity and finishes this screen.
     */
    private fun showLoginSuccessAndOpenBook(firstname: String) {
        Toast.makeText(
            applicationContext,
            "Thanks $firstname! You are now logged in",
            Toast.LENGTH_LONG
        ).show()

        val intent = Intent(applicationContext, BookActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Reached when checkRegister reports the user as not registered. The user that onUserChanged
     * stored and the seller flag go to LoginConfirmationActivity, and this screen closes.
     */
    private fun openConfirmationScreen(user: User) {
        val intent = Intent(applicationContext, LoginConfirmationActivity::class.java)
        intent.putExtra("user", user)
        intent.putExtra("seller", seller)
        startActivity(intent)
        finish()
    }

    fun isSeller(): Boolean {
        return seller
    }
    private fun observeLoginResults() {
        // When isRegistered is true, the user is saved as the secondary user and the libraries are
        // inserted, not updated as on the email path; the seller flag then picks the next screen.
        // Both false and null lead to the confirmation screen.
        observe(loginViewModel.primaryResult, this@LoginActivity) { it ->
            if (it.data.isRegistered == true) {
                saveGoogleUserDetails(it.data.name, it.data.email)
                saveLibraries(it.data.library)
                hideLoadingState()
                if (isSeller()) showLoginSuccessAndOpenBook(it.data.name) else showWelcome(
                    it.data.name
                )
            } else {
                hideLoadingState()
                openConfirmationScreen(loginViewModel.user)
            }

        }
        // A failed check shows its message, then calls signOutGoogle and logs out of Facebook's
        // LoginManager.
        observe(loginViewModel.secondaryResult, this@LoginActivity) { it ->
            hideLoadingState()
            showSnackbar(it.errorMessage)
            val sessionManager = SessionManager(applicationContext)
            sessionManager.signOutGoogle(getString(R.string.google_id))
            LoginManager.getInstance().logOut()
        }

    }

    private fun observeLoginLoading() {
        loginViewModel.successEvent.observe(
            this@LoginActivity
        ) {
            onLoginLoadingChanged(
                it
            )
        }
    }

    /**
     * Both branches hide the loading state, so true, false and null all end the same way.
     */
    private fun onLoginLoadingChanged(it: Boolean?) {
        if (it == true) {
            hideLoadingState()
        } else {
            hideLoadingState()
        }
    }
    private fun observeErrorMessage() {
        loginViewModel.errorEvent.observe(
            this@LoginActivity
        ) {
            onErrorMessageChanged(
                it
            )
        }
    }

    /**
     * Builds the same indefinite snackbar with a red action as showSnackbar. Assigning the field
     * replaces the reference, so only the latest snackbar is held.
     */
    private fun onErrorMessageChanged(it: String) {
        hideLoadingState()
        snackbar = Snackbar.make(
            binding.footerLayout,
            it,
            Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_red
                )
            )
            .setAction(
                "Ok"
            ) { onSnackbarOkClicked(it) }
        snackbar!!.show()
    }
    private fun observeUser() {
        loginViewModel.userEvent.observe(
            this@LoginActivity
        ) {
            onUserChanged(
                it
            )
        }
    }

    /**
     * Starts the register check for a user delivered by the view model, sending the email, the
     * stored token and the device id.
     */
    private fun onUserChanged(it: User) {
        Log.d("google_name", "loginActivity")
        val deviceId = getDeviceId(this@LoginActivity)
        val pref = UserPreferences[applicationContext]
        val lTok = pref?.getString(UserPreferences.PrefKey.TOKEN)
        // A missing token is sent as an empty string here, as in attemptLogin.
        val checkRegisterBody = CheckRegisterBody(
            it.email, lTok ?: "", deviceId
        )
        // The user must be stored before checkRegister runs, because the not-registered branch of
        // primaryResult reads it back from loginViewModel.user.
        loginViewModel.user = it
        loginViewModel.checkRegister(checkRegisterBody)
    }

    /**
     * Type arguments are erased at runtime, so the cast checks only that the value is a Result2.
     */
    private fun observeRegisterResult() {
        networkViewModel.loginResult.observe(
            this@LoginActivity
        ) { @Suppress("UNCHECKED_CAST") onRegisterResultChanged(it as Result2<RegisterResponse>) }
    }
    /**
     * Loading shows the bar; every other outcome hides it first. On Success, nothing is saved
     * unless status is true and data is non-null. When data is null, the code logs it and shows
     * the generic error.
     */
    private fun onRegisterResultChanged(it: Result2<RegisterResponse>) {
        when (it) {
            is Result2.Success -> {
                hideLoadingState()
                if (it.data?.status == true) {

                    val data = it.data.data
                    if (data != null) {
                        // On success the steps run in this order: save the user, call
                        // signOutGoogle, log out of Facebook, update the Room libraries, then
                        // leave the screen.
                        saveUserDetails(data.firstname, data.email)
                        saveGoogleId()
                        resetSession()
                        syncLibraries(data.library)
                        if (seller) showLoginSuccessAndOpenBook(data.firstname) else showWelcome(
                            data.firstname
                        )
                    } else {
                        Log.e("Network Error", "data is null")
                        showSnackbar(getString(R.string.general_error))
                    }


                } else {
                    // When status is not true, the server message is shown, or the generic error
                    // if there is none.
                    showSnackbar(it.data?.message ?: getString(R.string.general_error))
                }
            }
            is Result2.Failure -> {
                // A Failure may carry a server message, but it is only logged; the user sees the
                // generic error.
                it.data?.message?.let { message ->
                    Log.e("Network Error", message)
                }
                hideLoadingState()
                showSnackbar(getString(R.string.general_error))
            }
            is Result2.Error -> {
                hideLoadingState()
                showSnackbar(getString(R.string.network_error))
            }
            is Result2.Loading -> {
                showLoading()
            }
        }
    }
    private fun observeLoading() {
        loginViewModel.loadingEvent.observe(
            this@LoginActivity
        ) {
            onLoadingChanged(
                it
            )
        }
    }

    /**
     * Shows loading for any value, including false and null.
     */
    private fun onLoadingChanged(it: Boolean?) {
        showLoading()
    }
    private fun onBackClicked(View: View?) {
        finish()
    }

    private fun onLoginClicked(View: View?) {
        attemptLogin()
    }

    private fun onForgotPasswordClicked(View: View?) {
        openForgotPassword()
    }
    private fun onTermsClicked(View: View?) {
        val intent = Intent(this, TermsActivity::class.java)
        startActivity(intent)
    }

    /**
     * The scope is not tied to this activity, so the insert keeps running after the finish() that
     * follows soon after. A null list is passed on unchanged.
     */
    private fun saveLibraries(libraries: List<RegisterResponse.Data.Library>?) {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.insertLibraries(libraries)
        }
    }

    /**
     * Uses the same detached IO scope as saveLibraries, but calls updateLibraries; only the email
     * login path uses it.
     */
    private fun syncLibraries(libraries: List<RegisterResponse.Data.Library>?) {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.updateLibraries(libraries)
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the message on screen until Ok is tapped or a newer snackbar is
     * shown.
     */
    private fun showSnackbar(errorMessage: String) {
        snackbar = Snackbar.make(
            binding.footerLayout,
            errorMessage,
            Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_red
                )
            )
            .setAction(
                "Ok"
            ) { onSnackbarOkClicked(it) }
        snackbar!!.show()
    }

    private fun onSnackbarOkClicked(View: View) {
        // The action only dismisses the snackbar
    }
    /**
     * Disabling cancelButton stops its click from starting another login while one is running. The
     * view model's verified and exists flags are also set to true.
     */
    private fun showLoading() {
        binding.loadingBar.visibility = View.VISIBLE
        binding.cancelButton.isEnabled = false
        binding.errorText.isEnabled = false
        loginViewModel.setVerified(true)
        loginViewModel.setExists(true)
    }
    /**
     * The checks run in order: empty email, empty password, then format, and only the first
     * failure is reported. The empty checks do not trim, so a password of "   " passes and
     * attemptLogin then sends it as an empty string.
     */
    private fun validateInputs(): Boolean {

        if (binding.emailInput.text.toString().isEmpty()) {

            showSnackbar("Please enter your email")

            return false
        }
        if (binding.passwordInput.text.toString().isEmpty()) {

            showSnackbar("Please enter your password")

            return false
        }
        val email =  binding.emailInput.text.toString()
        // Any text with an "@" followed somewhere after it by a "." passes. For example, "a@b.c"
        // is accepted and "a@b" is rejected.
        if (!Regex("(.*)@(.*)\\.(.*)").matches(email)) {

            showSnackbar("The email you entered is not valid")
            binding.emailLayout.requestFocus()
            return false
        }
        return true
    }
    /**
     * On the non-seller branch, shows the same toast as the seller branch but only closes this
     * screen, without opening another.
     */
    private fun showWelcome(firstname: String) {
        Toast.makeText(
            applicationContext,
            "Thanks $firstname! You are now logged in",
            Toast.LENGTH_LONG
        ).show()
        finish()
    }
    /**
     * Re-enables the controls that showLoading disabled and sets the view model's registered and
     * password-checked flags to true.
     */
    private fun hideLoadingState() {
        binding.loadingBar.visibility = View.GONE
        binding.cancelButton.isEnabled = true
        binding.errorText.isEnabled = true
        loginViewModel.setRegistered(true)
        loginViewModel.setPasswordChecked(true)
    }
    private fun openForgotPassword() {
        val intent = Intent(applicationContext, ForgotPasswordActivity::class.java)
        startActivity(intent)
    }
}
