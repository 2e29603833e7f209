/*
 * Lets the user pick between two options on screen, then moves them on to the next screen. The two
 * select methods are mirror images: each shows one of header or layout, hides the other, and swaps
 * the filled pill style between button and headerTitle. Both proceed paths mark the app as
 * launched. A signed-in user then has an FCM token fetched and sent to the repository, and is
 * taken to BookActivity. A seller who is not signed in goes to LoginActivity instead. onCreate
 * must run first, because binding and context are lateinit fields that are set there.
 */
package com.example.tolu.v2.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ActivityUserTypeBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.UpdateTokenBody
import com.example.tolu.v2.ui.book.BookActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.common.SessionManager
import app.common.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.repository.AppRepository

class UserTypeActivity : HiltUserTypeActivity() {

    /**
     * Set to this in onCreate and used only to resolve colours in the select methods.
     */
    lateinit var context: Context
    lateinit var binding: ActivityUserTypeBinding
    /**
     * Field-injected, and read only by the two token update coroutines, so it must be set before
     * any token task completes.
     */
    @Inject lateinit var repository: AppRepository

    /**
     * Shows the header and hides the footer. It styles button as the filled pill and
     * headerTitle as plain. selectSecondType is the exact mirror, so each tap swaps the two
     * states.
     */
    private fun selectFirstType() {
        binding.header.visibility = View.VISIBLE
        binding.button.setTextColor(ContextCompat.getColor(context, R.color.colorLight))
        binding.button.setBackgroundResource(R.drawable.full_pill_button_shape)
        binding.layout.visibility = View.GONE
        binding.headerTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.headerTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
    }

    private fun selectSecondType() {
        binding.layout.visibility = View.VISIBLE
        binding.headerTitle.setTextColor(ContextCompat.getColor(context, R.color.colorLight))
        binding.headerTitle.setBackgroundResource(R.drawable.full_pill_button_shape)
        binding.header.visibility = View.GONE
        binding.button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.button.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
    }

    private fun proceedAsBuyer() {
        // Written before any navigation, so the launched flag is stored on every exit through the
        // buyer or seller buttons.
        UserPreferences.get(applicationContext)?.putBoolean(UserPreferences.PrefKey.IS_LAUNCHED, true)
        val session = SessionManager(applicationContext)
        // Buyers reach BookActivity whether or not they are signed in. The token request does not
        // block navigation, so its listener usually fires after finish().
        if (session.isSignedIn()) requestFcmToken()
        val intent = Intent(applicationContext, BookActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun proceedAsSeller() {
        UserPreferences.get(applicationContext)?.putBoolean(UserPreferences.PrefKey.IS_LAUNCHED, true)
        val session = SessionManager(applicationContext)
        // A signed-in seller follows exactly the buyer path; only a seller who is not signed in is
        // sent to log in.
        if (session.isSignedIn()) {
            requestFcmToken()
            val intent = Intent(applicationContext, BookActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        // The boolean extra "seller" = true tells LoginActivity which path the user chose.
        val intent = Intent(applicationContext, LoginActivity::class.java).apply {
            putExtra("seller", true)
        }
        startActivity(intent)
        finish()
    }

    // On Clicked Event Listeners
    private fun onFirstTypeClicked(view: View) {
        selectFirstType()
    }

    private fun onSecondTypeClicked(view: View) {
        selectSecondType()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onSellerClicked(view: View) {
        proceedAsSeller()
    }

    private fun onBuyerClicked(view: View) {
        proceedAsBuyer()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserTypeBinding.inflate(layoutInflater)
        // getRoot(), not root: the binding has a view field named root.
        setContentView(binding.getRoot())

        context = this

        // Set On-Clicked Listeners
        binding.button.setOnClickListener { onFirstTypeClicked(it) }
        binding.headerTitle.setOnClickListener { onSecondTypeClicked(it) }
        binding.headerIcon.setOnClickListener { onCloseClicked(it) }
        // negative leads to the seller path and mobile to the buyer path.
        binding.negative.setOnClickListener { onSellerClicked(it) }
        binding.mobile.setOnClickListener { onBuyerClicked(it) }

    }

    fun requestFcmToken() {
        // Without an executor, the Task listener runs on the main thread once the token lookup
        // succeeds or fails.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onTokenTaskComplete(it)
        }
    }

    private fun onTokenTaskComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            Log.d("token", token)
            // The two checks are independent: a session with both emails sends two updates for the
            // same token, one flagged true and one flagged false.
            if (SessionManager(applicationContext).hasEmail()) {
                // GlobalScope lets the network call outlive this activity, which has usually
                // finished by now.
                GlobalScope.launch { updateLcToken(token) }
            }
            if (SessionManager(applicationContext).hasSecondaryEmail()) {
                GlobalScope.launch { updateFbToken(token) }
            }
        } else {
            Log.d("token", "tokenFailed")
        }
    }

    suspend fun updateLcToken(token: String) {
        Log.e("tokenLc", token)
        val name = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.NAME)
        val email = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.EMAIL)
        // If preferences are unavailable or NAME or EMAIL is missing, !! throws inside the
        // coroutine and no update is sent.
        val body = UpdateTokenBody(name!!, email!!, token, true)
        repository.updateToken(body)
    }

    suspend fun updateFbToken(token: String) {
        Log.e("tokenFb", token)
        val name = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.FNAME)
        val email = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.FEMAIL)
        // Same as updateLcToken, but uses the FNAME and FEMAIL keys and passes false as the last
        // argument.
        val body = UpdateTokenBody(name!!, email!!, token, false)
        repository.updateToken(body)
    }

}
