/*
 * Signs a user in with Facebook and reports the outcome to a LoginViewmodel shared with the host
 * activity. onViewCreated sets the login button's read permissions and host fragment, creates the
 * CallbackManager and registers the callback. onActivityResult forwards the login result to that
 * manager, which then calls onSuccess, onCancel or onError. On success the access token feeds a
 * Graph "me" request for first name and email, and handleGraphResponse turns the reply into either
 * a User event or an error message on the view model. Cancel and error also post messages, and
 * onLoginClicked only sets the loading flag.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.FragmentFacebookAuthBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.User
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import app.common.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class FacebookAuthFragment : HiltFacebookAuthFragment() {

    // BINDINGS
    lateinit var binding: FragmentFacebookAuthBinding

    // VARIABLES
    private var accessToken: AccessToken? = null
    /**
     * Assigned in onViewCreated before the callback is registered; both registerFacebookCallback
     * and onActivityResult depend on it.
     */
    lateinit var callbackManager: CallbackManager

    /**
     * activityViewModels scopes the view model to the host activity, so the events posted here
     * reach whatever observes it there.
     */
    private val viewModel: LoginViewmodel by activityViewModels()

    private fun requestUserProfile(mAccessToken: AccessToken?) {
        GraphRequest.newMeRequest(mAccessToken) { obj, response ->
            handleGraphResponse(obj, response)
        }
            .apply {
                // request for first name and email address per user
                parameters = Bundle().apply {
                    // Only these two fields are requested; handleGraphResponse treats either one
                    // being absent as a failure.
                    putString("fields", "first_name,email")
                }
            }
            .executeAsync()
    }

    private fun handleGraphResponse(obj: JSONObject?, response: GraphResponse?) {
        try{
            // Runs before the reply is read, so any Google session held through SessionManager is
            // signed out on every Graph reply, including failed ones.
            configureGoogleSignIn()
            obj?.apply {

                // has() is checked first because getString throws JSONException for a missing key;
                // a reply with an email but no first_name still ends as "Login failure".
                val firstName = if(has("first_name")) getString("first_name") else null
                var email: String? = null
                if(has("email")){
                    email = getString("email")
                }
                Log.d("login", "Firstname: $firstName, email: $email")

                if(firstName == null || email == null){
                    // Show failure message
                    Log.e("Login", "Null data")
                    viewModel.postErrorMessage(message = "Login failure")
                }
                else{
                    // Login was successful
                    onLoginSuccess(firstName = firstName, email = email)
                }
            } ?: run {
                Log.e("Login", "Null login object")
                viewModel.postErrorMessage(message = "Oops! Something has gone wrong")
            }
        }
        catch (exception: JSONException) {
            exception.printStackTrace()

        }
    }

    private fun configureGoogleSignIn() {
        val session = SessionManager(requireContext())
        val string = getString(R.string.google_id)
        // Sign out the user from google
        session.signOutGoogle(string)
    }

    private fun disableLoginButton() {
        binding.loginButton.isEnabled = false
    }

     private fun enableLoginButton(){
        binding.loginButton.isEnabled = true
    }

    private fun onLoginClicked(view: View) {
        // Show loading
        viewModel.setLoading(true)
    }

    private fun registerFacebookCallback() {
        binding.loginButton.registerCallback(
            callbackManager,
            object: FacebookCallback<LoginResult>{
                override fun onCancel() {
                    Log.d("Login", "On Cancel")
                    // Show failure message
                    viewModel.postErrorMessage(message = "Operation "+
                            "canceled,"+" please try again")
                }

                override fun onError(exception: FacebookException) {
                    Log.d("Login", "On Failure")
                    // Show failure message
                    viewModel.postErrorMessage(message = "Cannot Login,"+
                            " Please re-confirm your facebook login details")
                }

                override fun onSuccess(result: LoginResult) {
                    Log.d("Login", "On Success")
                    // The token is kept in the field and passed straight to the Graph request.
                    accessToken = result.accessToken

                    // Request access to user profile
                    requestUserProfile(mAccessToken = accessToken)

                }
            }
        )
    }

    private fun onLoginSuccess(firstName: String, email: String) {
        Log.d("Login", "Login Successful")

        // Name and email become the User event the activity observes; no token is included.
        viewModel.postUserEvent(user = User(name = firstName, email = email))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the result to the callbackManager
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_auth, container, false)
        binding.lifecycleOwner = this@FacebookAuthFragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable login button
        disableLoginButton()

        enableLoginButton()

        binding.loginButton.apply {
            setReadPermissions(listOf("email", "public_profile"))
            setFragment(this@FacebookAuthFragment)
            // The manager is created before registerFacebookCallback runs because that method
            // reads the lateinit field.
            callbackManager = CallbackManager.Factory.create()

            // callback registration
            registerFacebookCallback()
        }

        // Click Login Button
        binding.loginButton.setOnClickListener {
            onLoginClicked(it)
        }

    }

}
