/*
 * Offers the same Google sign-in flow as the login screen, behind a label and using view binding.
 * Tapping the label reuses a cached Google account or launches the sign-in activity with the
 * loading flag raised. onActivityResult routes the sign-in result to handleSignInResult, which
 * either reports an error or calls handleSignedInAccount. That method posts a User built from the
 * account's name and email, or an error, to the activity-scoped LoginViewmodel. LiveData from that
 * view model enables and disables the label.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.tolu.R
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import app.common.SessionManager
import app.binding.LabelBinding

@Suppress("DEPRECATION")
class GoogleSignupFragment : Fragment() {
    lateinit var binding : LabelBinding


    /**
     * Shared with the host activity, so loading, error and user events reach whichever screen
     * observes them.
     */
    private val viewModel: LoginViewmodel by activityViewModels()
    /**
     * The result of the sign-in activity is matched against this code in onActivityResult.
     */
    private var signInRequestCode = 899
    private var userName : String? = null
    private var userEmail : String? = null

    private fun ensureSignedIn() {
        // Check if already signed in with Google
        val account =
            GoogleSignIn.getLastSignedInAccount(requireContext())

        // The loading flag is set only on the path that opens the external sign-in screen.
        if (account == null) {
            viewModel.setLoading(true)
            launchSignInIntent()
        } else {
            handleSignedInAccount(account)
        }
    }

    // Handles the result of the Google sign-in flow
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // Process the signed-in account
            handleSignedInAccount(account)
        } catch (e: ApiException) {
            val statusCode = e.statusCode.toString()
            // A cancelled sign-in posts a retry message; other failures include the status code,
            // e.g. 12 becomes "-12".
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                viewModel.postErrorMessage("Operation Cancelled, Please try again")
            } else {
                viewModel.postErrorMessage("Could not complete operation, Please try again -${statusCode}")
            }
        }
    }




    private fun launchSignInIntent() {
        // Configure Google sign-in options
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .requestIdToken(getString(R.string.google_id))
            .build()

        // The client is rebuilt on every launch from options that request the id, the email and an
        // ID token for the google_id client id.
        val googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, signInRequestCode)
    }

    private fun observeLoadingState() {
        // Each emission of exists turns the label off whatever its value; only a passwordChecked
        // emission turns it back on.
        viewModel.exists.observe(viewLifecycleOwner) { show ->
            binding.label.isEnabled = false
        }
    }
    private fun observeSignInEnabled() {
        viewModel.passwordChecked.observe(viewLifecycleOwner) {
            binding.label.isEnabled= true
        }
    }

    private fun onSignInClicked(view: View) {
        ensureSignedIn()
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is compared; the data intent is decoded whatever resultCode says.
        if (requestCode == signInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // View binding is used here, so no lifecycle owner is set, unlike the data-binding login
        // screen.
        binding =  LabelBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the observers before the click listener means the label's enabled state
        // follows the view model from the start.
        observeSignInEnabled()
        observeLoadingState()
        binding.label.setOnClickListener {
            onSignInClicked(it)
        }
    }



    fun handleSignedInAccount(account: GoogleSignInAccount) {
        val displayName = account.displayName
        val email = account.email
        // The name falls back to the email, so a missing name alone never causes the error branch.
        userName = if (displayName == null) {
            email
        } else {
            displayName
        }

        userEmail = account.email
        // A Facebook logout is issued each time a Google account is processed.
        LoginManager.getInstance().logOut()

        // The condition holds only when the email is null; the Google client id is passed to
        // signOutGoogle and no User is posted.
        if (userName == null || userEmail == null) {
            SessionManager(requireContext()).signOutGoogle(getString(R.string.google_id))
            viewModel.postErrorMessage("An error occurred, please try again")
            return
        }
        viewModel.postUserEvent(
            User(name = userName!! , email = userEmail!!)
        )

    }
}
