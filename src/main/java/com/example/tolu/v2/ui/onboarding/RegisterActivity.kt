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
import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.repository.RoomRepository
import com.example.tolu.v2.data.util.Resource
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.data.util.SessionManager
import com.example.tolu.v2.data.util.UserPreferences
import com.google.android.material.snackbar.Snackbar
import com.tolu.qanda.R
import com.tolu.qanda.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Sign-up screen; the "seller" extra decides whether success opens AccountDetailsActivity or
 * closes with a welcome toast.
 */
@AndroidEntryPoint
class RegisterActivity : AppCompatActivity() {

    lateinit var binding: ActivityRegisterBinding
    private val viewModel: NetworkViewModel by viewModels()
    @Inject
    lateinit var roomRepository: RoomRepository
    private var seller: Boolean = false
    lateinit var context: Context
    private val signupUrl = "http://203.0.113.10/project/signup.php"

    private fun openAccountDetails() {
        startActivity(Intent(context, AccountDetailsActivity::class.java))
        // Finished so back does not return to registration.
        finish()
    }

    private fun showError(msg: String) {
        // Indefinite, so it stays until Ok is tapped or another snackbar replaces it.
        val snackbar = Snackbar.make(binding.snackbarAnchor,msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setActionTextColor(ContextCompat.getColor(context,R.color.v2_secondary)).setAction("Ok"){}
        snackbar.show()
    }

    private fun showLoading(){
        binding.progressBar.visibility = View.VISIBLE
        binding.btnRegister.isEnabled = false
    }

    private fun hideLoading(){
        binding.progressBar.visibility = View.GONE
        binding.btnRegister.isEnabled = true
    }

    /**
     * Checks run in screen order; the first failing field gets the message and focus, and true
     * means every check passed.
     */
    private fun validateInput() :Boolean{
        if (binding.etFirstName.text.toString().isEmpty()){
            showError("Please enter your first name")
            binding.layoutFirstName.requestFocus()
            return false
        }

        if (binding.etLastName.text.toString().isEmpty()){
            showError("Please enter your last name")
            binding.layoutLastName.requestFocus()
            return false
        }

        if (binding.etEmail.text.toString().isEmpty()){
            showError("Please enter your Email")
            binding.layoutEmail.requestFocus()
            return false
        }

        val email = binding.etEmail.text.toString()
        // matches() must cover the whole string, so this needs an @ with at least one character
        // after it.
        val emailVal = Regex("(.*)@(.*).(.*)")

        if (!email.matches(emailVal)) {
            showError("The email you entered is not valid")
            binding.layoutEmail.requestFocus()
            return false
        }

        if (binding.etPhone.text.toString().isEmpty()){
            showError("Please enter your phone number")
            binding.layoutPhone.requestFocus()
            return false
        }

        if(binding.etPassword.text.toString().isEmpty()){
            showError("Please enter your password")
            binding.layoutPassword.requestFocus()
            return false
        }

        if (!binding.cbTerms.isChecked) {
            showError("Please accept our terms and conditions")
            return false
        }

        return true
    }
    /**
     * Loading disables the button; every other state re-enables it before anything is shown.
     */
    private fun onRegisterResult(result: Resource<RegisterResponse>) {
        when (result) {
            is Resource.Success -> run {
                // A true status with null data is treated as a general error, not a success.
                if (result.data?.status == true) {
                    result.data.data?.let { savedData ->
                        saveUser(
                            savedData.firstname,
                            savedData.email
                        )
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
                    // A false status shows the server's message as given.
                    val message = result.data?.message!!
                    hideLoading()
                    showError(message)
                }

            }
            is Resource.Error -> {
                // The server message is only logged; the user sees the generic text.
                result.data?.message?.let { Log.e("Network Error", it) }
                hideLoading()
                showError(getString(R.string.general_error))
            }
            is Resource.NetworkError -> {
                hideLoading()
                showError(getString(R.string.network_error))
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun showWelcomeAndFinish(name:String){
        Toast.makeText(applicationContext,"Thanks $name! You are now logged in",Toast.LENGTH_LONG).show()
        finish()
    }

    private fun observeViewModel() {
        // The activity is the lifecycle owner, so results arrive only while it is started.
        viewModel.registerResult.observe(this) {
            onRegisterResult(it)
        }
    }

    private fun replaceLibrary(library: List<RegisterResponse.Data.Library>) {
        // Runs on the IO dispatcher, off the main thread; this scope is not tied to the activity,
        // so the insert continues after finish().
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
        // The stored session token travels in the register body.
        val token = SessionManager.getInstance(applicationContext)?.get(SessionManager.Key.TOKEN)!!
        // Lowercased so the same address always reaches the server in one form.
        val emailA = email.lowercase()
        val body = RegisterBody(firstName,lastName,token,emailA,password,phone)
        viewModel.register(body)
    }

    private fun saveUser(firstName:String, email:String){
        UserPreferences(applicationContext).save(firstName, email)
    }

    private fun openTerms(){
        startActivity(Intent(applicationContext,TermsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this

        // With no extras the default false stays; getBoolean also gives false when extras exist
        // without the key.
        seller = intent.extras?.getBoolean("seller") ?: seller

        observeViewModel()

//        Register Button
        binding.btnRegister.setOnClickListener {
            if (validateInput()){
                showLoading()
                // Fields are trimmed before sending.
                registerUser(binding.etFirstName.text.toString().trim(),
                    binding.etLastName.text.toString().trim(),
                    binding.etEmail.text.toString().trim(),
                    binding.etPassword.text.toString().trim(),
                    binding.etPhone.text.toString().trim())
            }
        }

        binding.btnLogin.setOnClickListener {
            // The login screen gets the same seller flag; finishing keeps this screen off the back
            // stack.
            startActivity(Intent(applicationContext,LoginActivity::class.java).putExtra("seller",seller))
            finish()
        }
        binding.tvTerms.setOnClickListener {
            openTerms()
        }

        binding.tvTermsLink.setOnClickListener {
            openTerms()
        }

        binding.tvTermsNote.setOnClickListener {
            openTerms()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

    }
}
