/*
 * Confirms a login by asking the user for a phone number, sending it to the view model, and
 * reacting to the result. onCreate reads the "user" and optional "seller" extras into fields,
 * wires the click listeners, then starts observing viewModel.loginConfirmationResult. submitLogin
 * checks the number and calls confirmLogin with the stored name, email, token and device id. The
 * observer switches the loading state, stores the returned user and library, and then either opens
 * BookActivity or just finishes, depending on seller. The back button and the icon both sign the
 * user out of Google and Facebook and close the screen.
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
import com.facebook.login.LoginManager
import com.example.tolu.R
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.data.model.body.LoginConfirmationBody
import com.example.tolu.v2.data.model.response.RegisterResponse.Data.Library
import com.example.tolu.v2.data.model.response.LoginConfirmationResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.book.BookActivity
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.SessionManager
import app.common.UserPreferences
import app.common.Validation
import app.common.getDeviceId
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PaymentFormBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.RoomRepository

@AndroidEntryPoint
class LoginConfirmationActivity : HiltLoginConfirmationActivity() {

    /**
     * Created lazily on first access, so the view model is not touched before onCreate calls
     * observeLoginResult.
     */
    private val viewModel: NetworkViewModel by viewModels()
    lateinit var  binding:PaymentFormBinding
    /**
     * Assigned in onCreate and read by showError, so showError must not run before onCreate has
     * set it.
     */
    lateinit var context: Context
    @Inject
    lateinit var roomRepository:RoomRepository
    /**
     * name and email come from the "user" extra in onCreate. submitLogin force-unwraps both, so a
     * User without them makes a submit throw NullPointerException.
     */
    private var name:String? = null
    private var email:String? = null
    // Held here: the snackbar manager keeps one that waits behind another only weakly
    private var snackbar: Snackbar? = null


    /**
     * Turning off the button while a request is running stops the user from sending more
     * confirmations until hideLoading turns it back on.
     */
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.submitButton.isEnabled = false
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.submitButton.isEnabled = true
    }

    private fun saveUser(name: String, email: String) {
        SessionManager(applicationContext).saveSecondaryUser(name,email)
    }

    /**
     * The library list may be null and is passed on unchanged. The standalone IO scope is not tied
     * to this activity, so the insert keeps running after finish().
     */
    private fun saveLibrary(library:List<Library>?){

        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.insertLibrary(library)
        }
    }

    private fun showWelcomeAndOpenBook(name: String) {
        Toast.makeText(applicationContext, "Thanks $name! You are now logged in", Toast.LENGTH_LONG).show()
        val intent = Intent(applicationContext, BookActivity::class.java)
        startActivity(intent)
        finish() // Close this activity
    }

    private fun showWelcomeAndFinish(name: String) {
        Toast.makeText(applicationContext, "Thanks $name! You are now logged in", Toast.LENGTH_LONG).show()
        finish()
    }
    /**
     * Stays false unless the "seller" extra sets it. It decides whether success opens BookActivity
     * (true) or only closes this screen (false).
     */
    private var seller:Boolean =false

    private fun observeLoginResult() {

        // Each branch that ends the request calls hideLoading first, so the button comes back
        // before the error or navigation. Loading is the only state that disables it.
        viewModel.loginConfirmationResult.observe(this) { result ->
            when (result) {
                is Result2.Success<*> -> {
                    // A null payload makes response null. The flow then falls to the else branch
                    // and shows the server message or, failing that, general_error.
                    val response = result.data as LoginConfirmationResponse?

                    if (response != null && response.status) {

                        val data = response.data

                        // A successful status with no data is treated as an error, because
                        // saveUser needs data.name and data.email.
                        if(data != null) {
                            saveUser(data.name, data.email)
                            saveLibrary(data.library)
                            hideLoading()
                            if (seller) {
                                showWelcomeAndOpenBook(data.name)
                            } else {
                                showWelcomeAndFinish(data.name)
                            }
                        }else{
                            hideLoading()
                            Log.e("Network Error", "data is null")
                            showError(getString(R.string.general_error))
                        }
                    } else {
                        hideLoading()
                        showError(response?.message ?: getString(R.string.general_error))
                    }
                }
                is Result2.Failure<*> -> {
                    // On failure the server message only goes to the log. The user always sees the
                    // generic general_error text.
                    val response = result.data as LoginConfirmationResponse?
                    response?.message?.let {
                        Log.e("Network Error", it)
                    }
                    hideLoading()
                    showError(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideLoading()
                    showError(getString(R.string.network_error))
                }
                is Result2.Loading -> {
                    showLoading()
                }
            }
        }
    }
    private fun onLogoutClick(view:View){
        signOut()
    }
    /**
     * Emptiness is checked on the untrimmed text and validity on the trimmed text. So "   " passes
     * the first check and reaches isValidPhoneNumber as "".
     */
    private fun validatePhoneNumber():Boolean{
        return if(binding.amountInput.text.toString().isEmpty()){
            showError("Please enter your phone number")
            false
        }else if(!Validation.instance.isValidPhoneNumber(binding.amountInput.text.toString().trim())){
            showError("Please enter a valid phone number")
            false
        }else{
            true
        }
    }
    private fun onSubmitClick(view:View){
        submitLogin()
    }

    private fun submitLogin(){
        if(validatePhoneNumber()) {
            // The token is null if the preferences or the key are missing, and the !! on the next
            // line then throws.
            val token = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.TOKEN)
            viewModel.confirmLogin(LoginConfirmationBody(email!!,name!!,token!!,binding.amountInput.text.toString().trim(),getDeviceId(this)))
        }
    }
    private fun onErrorAction(view:View){

    }
    /**
     * LENGTH_INDEFINITE keeps the message up until the user taps Ok or another snackbar replaces
     * it. onErrorAction does nothing, so Ok only dismisses it.
     */
    private fun showError(message:String){
        val snack = Snackbar.make(
            binding.actionContainer,
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar = snack
        snack
            .setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            .setAction("Ok") { view -> onErrorAction(view) }
            .show()
    }

    /**
     * Signs out of Google through SessionManager and out of Facebook through LoginManager before
     * closing.
     */
    private fun signOut() {
        SessionManager(applicationContext).signOutGoogle(getString(R.string.google_id))
        LoginManager.getInstance().logOut()
        finish()
    }

    /**
     * super is not called, so back always signs the user out instead of only going back.
     */
    override fun onBackPressed() {
        signOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentFormBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        context = this

        // Bundle.getBoolean gives false for a missing key, so b is null only when the intent has
        // no extras at all.
        val b = intent.extras?.getBoolean("seller")
        if(b != null){
            seller = b
        }

        binding.icon.setOnClickListener{v -> onLogoutClick(v) }

        // The non-null cast throws if the extras or the "user" entry are missing.
        val user:User = intent.extras?.getSerializable("user") as User

        name = user.name
        email = user.email

        binding.labelView.text = "Hi $name!"
        binding.submitButton.setOnClickListener{view -> onSubmitClick(view)}

        // Registered last, after binding, name, email and seller are set, because the callbacks
        // use all of them.
        observeLoginResult()
    }




}
