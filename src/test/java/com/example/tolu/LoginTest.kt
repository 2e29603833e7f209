/*
 * Drives the sign-in and password-reset screens end to end under Robolectric, typing into their
 * bindings, clicking, and checking which screen each one starts, what the session and local
 * library hold, and which messages appear in the view tree. Results that come back from the server
 * are read through waitFor, while refusals made on the device only need the main looper idled. The
 * reset test threads one intent chain through ForgotPasswordActivity, EnterCodeActivity and
 * ChangePasswordActivity, carrying the code and email as extras.
 */
package com.example.tolu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.SessionManager
import app.common.UserPreferences
import app.model.Item
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.onboarding.ChangePasswordActivity
import com.example.tolu.v2.ui.onboarding.EnterCodeActivity
import com.example.tolu.v2.ui.onboarding.ForgotPasswordActivity
import com.example.tolu.v2.ui.onboarding.LoginActivity
import kotlinx.coroutines.runBlocking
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

/** Email+password sign-in (LoginActivity) and the password reset (ForgotPassword -> EnterCode -> ChangePassword). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** Each test starts from the seed, on a stand-in server of its own. */
    @Before
    fun server() {
        TestServer.fresh()
    }

    /**
     * A getter, so each use asks Robolectric for the current application rather than holding one
     * from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSellerSignsInKeepsTheSessionFillsTheLibraryAndGoesToTheBooks() {
        // A secondary user saved beforehand lets the test show that email sign-in empties the
        // FEMAIL slot.
        SessionManager(app).saveSecondaryUser("Old", "old@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("seller", true)).setup().get()
        // With the seller extra the sign-in button, cancelButton, is labelled Login.
        assertEquals("Login", login.binding.cancelButton.text.toString())
        // A local book the server does not hold; after sign-in the library must equal only the
        // server's list, so this entry has to be gone.
        runBlocking { login.roomRepository.saveItem(Item().apply { title = "Someone else's book"; url = "u" }) }
        signIn(login, "ada@example.com", "secret12")
        val next = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(BookActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)
        assertEquals(User("Ada", "ada@example.com"), SessionManager(app).user)
        assertEquals("", UserPreferences[app]!!.getString(UserPreferences.PrefKey.FEMAIL))
        // the server's library replaces what the device held
        waitFor { runBlocking { login.roomRepository.loadBooks() }.map { it.title }.takeIf { it == listOf("Basic Mathematics") } }
    }

    @Test
    fun aBuyerSignedInReturnsToTheScreenBefore() {
        // Without the seller extra the screen finishes after sign-in and starts nothing, so the
        // user lands back on the previous screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        signIn(login, "ada@example.com", "secret12")
        waitFor { login.isFinishing.takeIf { it } }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyFieldsAndABadEmailAreRefusedOnTheDevice() {
        for ((email, password, message) in listOf(
            Triple("", "secret12", "Please enter your email"),
            Triple("ada@example.com", "", "Please enter your password"),
            Triple("ada.example.com", "secret12", "The email you entered is not valid"))) {
            // A fresh screen for each case, so an error left from an earlier case cannot satisfy
            // the next check.
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            signIn(login, email, password)
            ShadowLooper.idleMainLooper()
            // The expected message doubles as the assertion message, naming the failing case.
            assertTrue(message, message in texts(login))
        }
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeAndTheNewOneSignsIn() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.binding.inputField.setText("ada@example.com")
        forgot.binding.button.performClick()
        val toCode = waitFor { shadowOf(forgot).nextStartedActivity }
        val code = toCode.getStringExtra("code")!!
        // The code travels in the intent extra and must be exactly six digits.
        assertTrue(code, code.matches(Regex("\\d{6}")))

        // EnterCodeActivity is built from the very intent ForgotPasswordActivity started, so it
        // checks against that code and passes the email on.
        val enter = Robolectric.buildActivity(EnterCodeActivity::class.java, toCode).setup().get()
        enter.binding.usernameInput.setText(code)
        enter.binding.confirmButton.performClick()
        // The code check is made on the device, so the next screen is read right after the click
        // without waitFor.
        val toChange = shadowOf(enter).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, toChange.component!!.className)
        assertEquals("ada@example.com", toChange.getStringExtra("email"))
        // The finally block restores the password even when an assertion inside the try fails.
        try {
            val toLogin = changePassword(toChange, "newpass34")
            assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
            val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
            // Only the new password is tried, and success shows as the screen finishing with Ada's
            // email in the session.
            signIn(login, "ada@example.com", "newpass34")
            waitFor { login.isFinishing.takeIf { it } }
            assertEquals("ada@example.com", SessionManager(app).user.email)
        } finally {
            changePassword(toChange, "secret12") // the seed user keeps its password for the other tests
        }
    }

    @Test
    fun anUnknownEmailAWrongCodeAndUnequalPasswordsStopTheReset() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.binding.inputField.setText("nobody@example.com")
        forgot.binding.button.performClick()
        // An unknown email yields the general error string and no next screen.
        waitFor { texts(forgot).takeIf { app.getString(R.string.general_error) in it } }
        assertNull(shadowOf(forgot).nextStartedActivity)

        val toCode = Intent(app, EnterCodeActivity::class.java).putExtra("code", "123456").putExtra("email", "ada@example.com")
        val enter = Robolectric.buildActivity(EnterCodeActivity::class.java, toCode).setup().get()
        // 654321 against the extra's 123456 gives the wrong-code message and no navigation.
        enter.binding.usernameInput.setText("654321")
        enter.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("You have entered the wrong code" in texts(enter))
        assertNull(shadowOf(enter).nextStartedActivity)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java,
            Intent(app, ChangePasswordActivity::class.java).putExtra("email", "ada@example.com")).setup().get()
        // emailText and nameText are the two password fields; newpass34 and newpass35 differ, so
        // submitting is refused.
        change.binding.emailText.setText("newpass34")
        change.binding.nameText.setText("newpass35")
        change.binding.submitButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("The password you entered does not match" in texts(change))
        assertNull(shadowOf(change).nextStartedActivity)
    }

    private fun signIn(login: LoginActivity, email: String, password: String) {
        // Fills both fields and clicks cancelButton, the control that submits the form on this
        // screen.
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText(password)
        login.binding.cancelButton.performClick()
    }

    /** Enters the password twice on ChangePasswordActivity and returns the screen it goes on to. */
    private fun changePassword(intent: Intent, password: String): Intent {
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        // The same text goes in both fields, so the match check passes.
        change.binding.emailText.setText(password)
        change.binding.nameText.setText(password)
        change.binding.submitButton.performClick()
        return waitFor { shadowOf(change).nextStartedActivity }
    }

    private fun texts(a: Activity): List<String> = texts(a.window.decorView)

    /**
     * Walks the tree depth first, collecting the text of every TextView, buttons and edit fields
     * included as TextView subclasses; other leaves add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
