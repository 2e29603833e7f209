/*
 * Tests signing in through the Google and Facebook fragments inside LoginActivity against the
 * test's server. Each test builds the login screen, triggers a fragment's control and supplies the
 * answer the outside sign-in would give. For Google that is a result delivered with receiveResult;
 * for Facebook it is LoginManager's account. The test then waits on the main looper with waitFor
 * for the next screen, the session, the preferences and the server's records. A new account goes
 * on to LoginConfirmationActivity, built from the intent the login screen started. texts flattens
 * a window into its TextView strings for checking messages.
 */
package com.example.tolu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.SessionManager
import app.common.UserPreferences
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.ui.onboarding.FacebookAuthFragment
import com.example.tolu.v2.ui.onboarding.GoogleAuthFragment
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.example.tolu.v2.ui.onboarding.LoginConfirmationActivity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Base64

/** Sign-in with Google or Facebook from LoginActivity: check_register.php, and login_confirmation2.php for a new account. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    /** Each test starts from the seed, on a stand-in server of its own. */
    @Before
    fun server() {
        // Ends the screens earlier tests left open and clears the preferences singleton before
        // this test builds anything.
        TestServer.fresh()
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun anUnknownGoogleAccountGivesItsPhoneNumberAndIsSignedIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // The fragment is found by its container id; the cast fails if another fragment type sits
        // there.
        val google = login.supportFragmentManager.findFragmentById(R.id.googleAuthFragment) as GoogleAuthFragment
        google.binding.rootLayout.performClick()
        // Google's sign-in screen answers the intent the fragment started with the chosen account
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The token has three dot-separated parts; the middle one is the URL-safe Base64 of a JSON
        // object carrying the account's email.
        val idToken = "e30." + Base64.getUrlEncoder().encodeToString("""{"email":"nkechi@example.com"}""".toByteArray()) + ".sig"
        // The account is built from JSON carrying that same email and token, through the library's
        // zab method.
        val account = GoogleSignInAccount.zab("""{"id":"g1","tokenId":"$idToken","email":"nkechi@example.com",
            "displayName":"Nkechi","obfuscatedIdentifier":"g1","expirationTime":4102444800,"grantedScopes":[]}""")
        // The account travels in the googleSignInAccount extra of a RESULT_OK answer.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        // Each check takes one started intent off the queue, so intents for other screens are
        // dropped until the confirmation screen appears.
        val toConfirm = waitFor { shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == LoginConfirmationActivity::class.java.name } }
        // start returns the running server without replacing it; the account must not exist on the
        // server before the phone number is confirmed.
        assertNull(TestServer.start().user("nkechi@example.com"))
        val confirm = Robolectric.buildActivity(LoginConfirmationActivity::class.java, toConfirm).setup().get()
        // The phone number goes into the field bound as amountInput.
        confirm.binding.amountInput.setText("08031112222")
        confirm.binding.submitButton.performClick()
        // The screen finishing marks the end of the registration request.
        waitFor { confirm.isFinishing.takeIf { it } }
        assertEquals(User("Nkechi", "nkechi@example.com"), SessionManager(app).user)
        // After a Google sign-in the EMAIL key is left empty, while the session holds the user.
        assertEquals("", UserPreferences[app]!!.getString(UserPreferences.PrefKey.EMAIL))
        // The server's new record now carries the phone number typed above.
        assertEquals("08031112222", TestServer.start().user("nkechi@example.com")!!["phone"])
    }

    @Test
    fun aKnownFacebookAccountIsSignedInWithItsLibrary() {
        // The Facebook login's answer is set before the screen exists, so the click signs in
        // straight away with this known account.
        LoginManager.getInstance().account = JSONObject().put("id", "f1").put("first_name", "Ada").put("email", "ada@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val facebook = login.supportFragmentManager.findFragmentById(R.id.facebookAuthFragment) as FacebookAuthFragment
        facebook.binding.loginButton.performClick()
        waitFor { login.isFinishing.takeIf { it } }
        // A known account finishes the login screen without starting the confirmation screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(User("Ada", "ada@example.com"), SessionManager(app).user)
        // FEMAIL records the email that came from Facebook.
        assertEquals("ada@example.com", UserPreferences[app]!!.getString(UserPreferences.PrefKey.FEMAIL))
        // The library is stored locally in the background; the wait lasts until it holds exactly
        // one book title.
        waitFor { runBlocking { login.roomRepository.loadBooks() }.map { it.title }.takeIf { it == listOf("Basic Mathematics") } }
    }

    @Test
    fun aCancelledSignInLeavesTheButtonsUsableAndABadPhoneNumberIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val google = login.supportFragmentManager.findFragmentById(R.id.googleAuthFragment) as GoogleAuthFragment
        google.binding.rootLayout.performClick()
        // A cancelled result carries only a status and no account.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(12501)))
        waitFor { texts(login).takeIf { "Operation Cancelled, Please try again" in it } }
        // After the cancel, both the Google control and the login button must be usable again.
        assertTrue(google.binding.rootLayout.isEnabled && login.binding.cancelButton.isEnabled)

        // With no account set, the Facebook click ends as a cancel.
        LoginManager.getInstance().account = null
        (login.supportFragmentManager.findFragmentById(R.id.facebookAuthFragment) as FacebookAuthFragment).binding.loginButton.performClick()
        waitFor { texts(login).takeIf { "Operation canceled, please try again" in it } }
        assertTrue(!login.isFinishing && login.binding.cancelButton.isEnabled)

        // The confirmation screen is built directly with a user extra, without going through a
        // sign-in.
        val confirm = Robolectric.buildActivity(LoginConfirmationActivity::class.java, Intent(app, LoginConfirmationActivity::class.java)
            .putExtra("user", User("Bayo", "bayo@example.com"))).setup().get()
        // Two refusals: an empty field gives the first message, and the five-digit 12345 gives the
        // second.
        for ((phone, message) in listOf("" to "Please enter your phone number", "12345" to "Please enter a valid phone number")) {
            confirm.binding.amountInput.setText(phone)
            confirm.binding.submitButton.performClick()
            // One idle lets the posted message appear before the texts are read.
            ShadowLooper.idleMainLooper()
            assertTrue(message, message in texts(confirm))
            assertTrue(confirm.binding.submitButton.isEnabled && !confirm.isFinishing) // nothing was sent
        }
    }

    /**
     * Reads only the activity's own window, so text shown in a dialog is not included.
     */
    private fun texts(a: Activity): List<String> = texts(a.window.decorView)

    /**
     * Every TextView subclass counts, such as buttons and edit fields, even with empty text;
     * unlike RunApp's collect, visibility is ignored.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
