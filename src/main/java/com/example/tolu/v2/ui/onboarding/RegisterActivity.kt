/*
 * Collects a new user's names, email, phone and password, checks them, and sends a registration
 * request through NetworkViewModel, then reacts to the Result2 values posted to its
 * registerResult. A button click runs validateInput, shows the spinner and calls registerUser,
 * which builds a RegisterBody with the stored token and calls viewModel.register. The observer
 * passes each result to onRegisterResult. On success it saves the session, writes the returned
 * library to Room on a background coroutine, then either opens AccountDetailsActivity when the
 * seller flag from the launching intent is true or shows a toast and finishes.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.response.RegisterResponse
import app.repository.RoomRepository
import app.common.Result2
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import app.common.SessionManager
import app.common.UserPreferences
import com.google.android.material.snackbar.Snackbar
import androidx.databinding.DataBindingUtil
import app.binding.ActivityRegisterBinding
import com.example.tolu.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class RegisterActivity : HiltRegisterActivity() {

    lateinit var binding: ActivityRegisterBinding
    private val viewModel: NetworkViewModel by viewModels()
    @Inject
    lateinit var roomRepository: RoomRepository
    /**
     * Set from the "seller" intent extra in onCreate; it chooses the screen shown after
     * registering and is forwarded when switching to login.
     */
    private var seller: Boolean = false
    /**
     * Assigned to the activity itself in onCreate, so showError and openAccountDetails must not
     * run before onCreate.
     */
    lateinit var context: Context
    private val signupUrl = "https://203.0.113.10/project/signup.php"

    private fun openAccountDetails() {
        startActivity(Intent(context, AccountDetailsActivity::class.java))
        // Finishing removes the register screen from the back stack.
        finish()
    }

    private fun showError(msg: String) {
        // An indefinite snackbar stays until dismissed; the empty Ok action only dismisses it.
        val snackbar = Snackbar.make(binding.container,msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setActionTextColor(ContextCompat.getColor(context,R.color.v2_secondary)).setAction("Ok"){}
        snackbar.show()
    }

    private fun showLoading(){
        binding.progressBar.visibility = View.VISIBLE
        binding.button.isEnabled = false
    }

    private fun hideLoading(){
        binding.progressBar.visibility = View.GONE
        binding.button.isEnabled = true
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows; for
     * example, a blank first name plus a bad email reports only the first name.
     */
    private fun validateInput() :Boolean{
        if (binding.inputEditB.text.toString().isBlank()){
            showError("Please enter your first name")
            binding.inputLayoutB.requestFocus()
            return false
        }

        if (binding.inputEditC.text.toString().isBlank()){
            showError("Please enter your last name")
            binding.inputLayoutC.requestFocus()
            return false
        }

        if (binding.inputEditA.text.toString().isBlank()){
            showError("Please enter your Email")
            binding.inputLayoutA.requestFocus()
            return false
        }

        val email = binding.inputEditA.text.toString()
        // matches() must cover the whole string, so this needs an @ followed somewhere after it by
        // a '.'.
        val emailVal = Regex("(.*)@(.*)\\.(.*)")

        if (!email.matches(emailVal)) {
            showError("The email you entered is not valid")
            binding.inputLayoutA.requestFocus()
            return false
        }

        if (binding.inputEditE.text.toString().isBlank()){
            showError("Please enter your phone number")
            binding.inputLayoutE.requestFocus()
            return false
        }

        if(binding.inputEditD.text.toString().isBlank()){
            showError("Please enter your password")
            binding.inputLayoutD.requestFocus()
            return false
        }

        // The checkbox has no input layout, so no field is focused here.
        if (!binding.checkBox.isChecked) {
            showError("Please accept our terms and conditions")
            return false
        }

        return true
    }
    /**
     * Loading shows the spinner; every other branch calls hideLoading before showing an error or
     * leaving the screen.
     */
    private fun onRegisterResult(result: Result2<RegisterResponse>) {
        when (result) {
            is Result2.Success -> run {
                // Status must be exactly true; a null body or null status falls to the else
                // branch.
                if (result.data?.status == true) {
                    result.data.data?.let { savedData ->
                        saveUser(
                            savedData.firstname,
                            savedData.email
                        )
                        // The library write is not awaited, so navigation below can happen before
                        // the insert finishes.
                        replaceLibrary(savedData.library)
                        hideLoading()
                        if(seller){
                            openAccountDetails()
                        }else {
                            hideLoading()
                            showWelcomeAndFinish(savedData.firstname)
                        }
                    } ?:run {
                        hideLoading()
                        Log.e("Network Error", "data is null")
                        showError(getString(R.string.general_error))
                    }
                }else{
                    // A false status shows the server's message, or the generic error if there is none.
                    val message = result.data?.message ?: getString(R.string.general_error)
                    hideLoading()
                    showError(message)
                }

            }
            is Result2.Failure -> {
                // The server message is only logged; the user always sees the generic error.
                result.data?.message?.let { Log.e("Network Error", it) }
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

    private fun showWelcomeAndFinish(name:String){
        Toast.makeText(applicationContext,"Thanks $name! You are now logged in",Toast.LENGTH_LONG).show()
        finish()
    }

    private fun observeViewModel() {
        viewModel.registerResult.observe(this) {
            // Because of type erasure the cast is not checked at runtime, so a mismatched payload
            // would only fail when its data is read.
            @Suppress("UNCHECKED_CAST") onRegisterResult(it as Result2<RegisterResponse>)
        }
    }

    private fun replaceLibrary(library: List<RegisterResponse.Data.Library>?) {
        // This scope is not tied to the activity's lifecycle, so the insert keeps running after
        // finish(); a null list is passed through unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.insertLibrary(library)
        }
    }


    private fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String
    ) {
        // Requires a stored token: the !! throws NullPointerException if the preferences object or
        // the token is null.
        val token = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.TOKEN)!!
        val emailA = email.lowercase()
        // RegisterBody takes the token between the last name and the email.
        val body = RegisterBody(firstName,lastName,token,emailA,password,phone)
        viewModel.register(body)
    }

    private fun saveUser(firstName:String, email:String){
        SessionManager(applicationContext).saveUser(firstName, email)
    }

    private fun openTerms(){
        startActivity(Intent(applicationContext,TermsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent and then set as the content view, so every
        // binding access must come after this line.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_register, null, false)
        setContentView(binding.root)
        context = this

        // A missing extras bundle keeps false; a bundle without the key also gives false from
        // getBoolean.
        seller = intent.extras?.getBoolean("seller") ?: seller

        observeViewModel()

//        Register Button
        binding.button.setOnClickListener {
            if (validateInput()){
                showLoading()
                // inputEditD is passed as the password and inputEditE as the phone, matching
                // registerUser's parameter order.
                registerUser(binding.inputEditB.text.toString().trim(),
                    binding.inputEditC.text.toString().trim(),
                    binding.inputEditA.text.toString().trim(),
                    binding.inputEditD.text.toString().trim(),
                    binding.inputEditE.text.toString().trim())
            }
        }

        binding.caption.setOnClickListener {
            // Carries the seller flag over to login and closes this screen.
            startActivity(Intent(applicationContext,LoginActivity::class.java).putExtra("seller",seller))
            finish()
        }
        // The subtitle, helper and label views all open the terms screen.
        binding.subtitle.setOnClickListener {
            openTerms()
        }

        binding.helper.setOnClickListener {
            openTerms()
        }

        binding.label.setOnClickListener {
            openTerms()
        }

        // The image closes the screen without registering.
        binding.image.setOnClickListener {
            finish()
        }

    }
}
