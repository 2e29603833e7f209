/*
 * Handles the Google sign-in button of the login screen: a tap on the root layout reuses the last
 * signed-in Google account through a silent sign-in, or else starts the interactive sign-in
 * activity whose result comes back through onActivityResult. Both paths end in handleSignInResult,
 * which turns the task into either a User or an error message posted to the activity-scoped
 * LoginViewmodel. The same view model drives the button: exists events disable it and
 * passwordChecked events enable it again. Before posting, any Facebook login session is ended, and
 * a Google account lacking a name or ID token is signed out.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.facebook.login.LoginManager
import com.example.tolu.R
import com.example.tolu.v2.data.model.User
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import app.common.SessionManager
import app.binding.ItemBannerBinding

class GoogleAuthFragment : Fragment() {
    /**
     * activityViewModels shares the host activity's instance, so posted users and errors reach
     * whatever else observes that view model.
     */
    private val viewModel: LoginViewmodel by activityViewModels()
    private var idToken: String? = null
    private var userName: String? = null
    /**
     * Ties onActivityResult to the request started in launchSignInIntent; results carrying any
     * other request code go only to super.
     */
    private var signInRequestCode = 899
    lateinit var binding: ItemBannerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_google_auth, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadingFinished()
        observeLoadingStarted()
        binding.rootLayout.setOnClickListener {
            checkSignedInAccount()
        }

    }

    private fun checkSignedInAccount() {
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (account == null) {
            viewModel.setLoading(true)
            launchSignInIntent()
        } else {
            //User already signed in, refresh the ID token silently
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestEmail()
                .requestIdToken(getString(R.string.google_id))
                .build()
            // The completion listener can run after the fragment is detached, so it returns early
            // when not added, before requireContext or getString could throw; a failed silent
            // sign-in falls back to the interactive flow.
            GoogleSignIn.getClient(requireContext(), gso).silentSignIn()
                .addOnCompleteListener { task ->
                    if (!isAdded) return@addOnCompleteListener
                    if (task.isSuccessful) handleSignInResult(task) else launchSignInIntent()
                }
        }

    }

    private fun launchSignInIntent() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .requestIdToken(getString(R.string.google_id))
            .build()
        // The options request an ID token for the google_id client, which handleSignInAccount
        // needs before it will post a User.
        val signInIntent = GoogleSignIn.getClient(requireContext(), gso).signInIntent
        startActivityForResult(signInIntent, signInRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == signInRequestCode) {
            // The task is not checked here; handleSignInResult reads it and reports any
            // ApiException.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun observeLoadingFinished() {
        // Fires on every passwordChecked value, whatever it holds.
        viewModel.passwordChecked.observe(viewLifecycleOwner, {
            binding.rootLayout.isEnabled = true
        })
    }

    private fun observeLoadingStarted() {
        viewModel.exists.observe(viewLifecycleOwner, {
            binding.rootLayout.isEnabled = false
        })
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult with ApiException rethrows the task's failure as that type, so
            // cancellation and every other sign-in failure land in the catch.
            val account = completedTask.getResult(ApiException::class.java)
            handleSignInAccount(account)
        } catch (e: ApiException) {
            val status = e.statusCode
            val statusMessage = status.toString()
            if (status == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                val message = "Operation Cancelled, Please try again"
                viewModel.postErrorMessage(message)
            } else {
                // The numeric status code is appended after a dash, so a status of 7 gives "Could
                // not complete operation, Please try again -7".
                val message = "Could not complete operation, Please try again -$statusMessage"
                viewModel.postErrorMessage(message)
            }
        }
    }

    fun handleSignInAccount(account: GoogleSignInAccount) {
        val name: String? = account.displayName
        val email: String? = account.email

        // Display name wins; with no display name the email is used, and if both are null the
        // error branch below runs.
        userName = name ?: email
        idToken = account.idToken

        // Ends any Facebook login session on both branches, before the account is checked.
        LoginManager.getInstance().logOut()

        if (userName != null && idToken != null) {
            // The name and ID token become the User posted for the activity to continue login.
            val user = User(userName!!, idToken!!)
            viewModel.postUserEvent(user)
        } else {
            //Sign out of google immediately
            SessionManager(requireContext()).signOutGoogle(getString(R.string.google_id))
            // An account without a usable name or ID token is signed out of Google through
            // SessionManager just before this error is posted.
            val message = "An error occurred, please try again"
            viewModel.postErrorMessage(message)
        }
    }

}
