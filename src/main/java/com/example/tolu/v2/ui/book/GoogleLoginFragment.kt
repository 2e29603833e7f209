/*
 * Runs a Google sign-in from a tappable row and hands the resulting name and email to the
 * activity-scoped LoginViewmodel. A tap first looks for a cached Google account. If none exists,
 * it raises the loading flag and starts the Google sign-in activity, whose result comes back
 * through onActivityResult to handleSignInResult. Both paths end in handleSignedInAccount, which
 * posts either a User or an error message to the shared view model. Observers on exists and
 * passwordChecked switch whether the row accepts taps.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import app.binding.SimpleRowBinding

@Suppress("DEPRECATION")
class GoogleLoginFragment : Fragment() {
    lateinit var binding : SimpleRowBinding


     /**
      * Scoped to the host activity, so other fragments of that activity share the same loading,
      * error and user events.
      */
     private val viewModel: LoginViewmodel by activityViewModels()
     /**
      * onActivityResult handles only results that carry this request code.
      */
     private var signInRequestCode = 899
     private var userName : String? = null
     private var userEmail : String? = null

    private fun ensureSignedIn() {
        // Check if already signed in with Google
        val account =
            GoogleSignIn.getLastSignedInAccount(requireContext())

        // A cached account skips the sign-in screen entirely; the loading flag is raised only when
        // the external activity is launched.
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
            // getResult rethrows a failed task's exception as ApiException, so success and failure
            // split here.
            val account = completedTask.getResult(ApiException::class.java)
            // Process the signed-in account
            handleSignedInAccount(account)
        } catch (e: ApiException) {
            val statusCode = e.statusCode.toString()
            // Cancellation gets its own message; any other failure appends the numeric code, so a
            // status of 7 gives a message ending in "-7".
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

        // The options ask for the account id, the email and an ID token for the client id in
        // google_id, the same string passed to signOutGoogle on the error path.
        val googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, signInRequestCode)
    }

    private fun observeLoadingState() {
        // Any value posted to exists disables the row without reading the value; taps stay ignored
        // until passwordChecked posts and enables it again.
        viewModel.exists.observe(viewLifecycleOwner) { show ->
            binding.rootLayout.isEnabled = false
        }
    }
    private fun observeSignInEnabled() {
        viewModel.passwordChecked.observe(viewLifecycleOwner) {
            binding.rootLayout.isEnabled= true
        }
    }

    private fun onSignInClicked(view: View) {
        ensureSignedIn()
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked; the returned task alone decides success or failure.
        if (requestCode == signInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_google_login, container, false)
        // Lets binding expressions in the layout observe LiveData with this fragment as lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again each time the view is created.
        observeSignInEnabled()
        observeLoadingState()
        binding.rootLayout.setOnClickListener {
            onSignInClicked(it)
        }
    }



    fun handleSignedInAccount(account: GoogleSignInAccount) {
        val displayName = account.displayName
        val email = account.email
        userName = if (displayName == null) {
            email
        } else {
            displayName
        }

        userEmail = email
        // Any Facebook login session is logged out before either outcome below.
        LoginManager.getInstance().logOut()

        // userName can be null only when email is also null, so this branch is taken exactly when
        // the account has no email; signOutGoogle is then called and an error is posted instead of
        // a User.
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
