/*
 * Robolectric tests that drive onboarding end to end: the flash pager, the buyer-or-seller choice,
 * the launcher's routing on a later start, the login screen's terms link and sign-out from the
 * drawer. Each test builds real activities, taps their views and advances the main looper so
 * posted work runs. Where a tap navigates, the test reads the shadow's next started activity,
 * which also consumes that intent. State passes from step to step through UserPreferences and
 * SessionManager only, and @Before resets both the server data and the cached preferences instance
 * before every test.
 */
package com.example.tolu

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.common.SessionManager
import app.common.UserPreferences
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.onboarding.FlashActivity
import com.example.tolu.v2.ui.onboarding.LauncherActivity
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.example.tolu.v2.ui.onboarding.TermsActivity
import com.example.tolu.v2.ui.onboarding.UserTypeActivity
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** First run (onboarding pages, buyer or seller), the home on later starts, terms and sign-out. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Both are getters, so each read looks up the current test's application and goes through
     * UserPreferences[app] again instead of keeping an object from an earlier test; the !! fails
     * the test at once if no preferences come back.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = UserPreferences[app]!!

    /**
     * JUnit runs this before every test in the class, so no test depends on the order the tests
     * run in.
     */
    @Before
    fun freshPreferences() {
        TestServer.fresh() // each test from the seed, on a stand-in server of its own
        // the preferences singleton would otherwise keep the previous test's application
        UserPreferences.instance = null
    }

    @Test
    fun firstRunLeadsThroughThePagesToTheUserTypeAndLaterStartsGoHome() {
        // setup() takes the activity through create, start, resume and visible, so its binding and
        // pager exist before the first tap.
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        val pager = flash.binding.pager
        // The tag "f$i" matches the one ViewPager2's FragmentStateAdapter gives a page fragment
        // ("f" plus its item id); the block stays null until page i has a view.
        fun page(i: Int): View = waitFor { flash.supportFragmentManager.findFragmentByTag("f$i")?.view }
        fun click(i: Int, id: Int) {
            page(i).findViewById<View>(id).performClick()
            // A second of looper time lets the pager's page change and any posted work finish
            // before the position is asserted.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // Next, then Back, then Next twice: the pager is checked moving both ways, and only page 2
        // offers the start button.
        click(0, R.id.flashNext)
        assertEquals(1, pager.currentItem)
        click(1, R.id.flashBack)
        assertEquals(0, pager.currentItem)
        click(0, R.id.flashNext)
        click(1, R.id.flashNext)
        assertEquals(2, pager.currentItem)
        click(2, R.id.flashStart)
        // The intent handed on is reused below, so the choice screen starts with whatever extras
        // the flash screen put in it.
        val userType = shadowOf(flash).nextStartedActivity
        assertEquals(UserTypeActivity::class.java.name, userType.component!!.className)
        assertTrue(flash.isFinishing)

        // Finishing the flash pages alone does not set IS_LAUNCHED; it turns true only after the
        // choice below (and in the seller test).
        assertFalse(prefs.getBoolean(UserPreferences.PrefKey.IS_LAUNCHED))
        val choice = Robolectric.buildActivity(UserTypeActivity::class.java, userType).setup().get()
        // Seller and Buyer both on the phone's screen, nothing else; each shows its panel, the chosen one's words readable
        ShadowLooper.idleMainLooper()
        says(choice.binding.headerIcon, "Close")
        assertEquals(listOf("Are you a buyer or a seller?", "Seller", "Buyer"), texts(choice.binding.getRoot()))
        // A view counts as on the phone when its bottom edge, top(v) plus its height, is no lower
        // than the window's decor view height.
        fun onPhone(v: View) = assertTrue(top(v) + v.height <= choice.window.decorView.height)
        // Checks the label is on screen, taps it, then requires the chosen panel shown and the
        // other hidden, readable text on the label, and a visible continue button, which it
        // returns for tapping.
        fun choose(type: TextView, word: String, panel: View, other: View, next: View, nextWord: String): View {
            onPhone(says(type, word))
            type.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(panel.isShown && !other.isShown)
            // A shape background gives its ColorStateList's default colour; any other background
            // must be a ColorDrawable, or the cast throws and the test fails.
            val back = (type.background as? GradientDrawable)?.color?.defaultColor ?: (type.background as ColorDrawable).color
            // ColorUtils compares relative luminance, so 3.0 means the text must be at least three
            // times as bright as the background, or the reverse.
            assertTrue(ColorUtils.calculateContrast(type.currentTextColor, back) >= 3.0)
            return says(next, nextWord).also { onPhone(it) }
        }
        // Seller is chosen first and Buyer second, so the panels are seen to swap back; with
        // returns the last choose result, the buyer's continue button, which is then tapped.
        with(choice.binding) {
            choose(button, "Seller", header, layout, negative, "Continue as a seller")
            choose(headerTitle, "Buyer", layout, header, mobile, "Continue as a buyer")
        }.performClick()
        // The buyer's continue leads straight to the home screen.
        assertEquals(BookActivity::class.java.name, shadowOf(choice).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean(UserPreferences.PrefKey.IS_LAUNCHED))

        // The package's launch intent stands for an ordinary start from the launcher after
        // onboarding.
        val launch = app.packageManager.getLaunchIntentForPackage("com.example.tolu")
        val splash = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        // The clock moves 1.5 seconds before the started activity is read.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(BookActivity::class.java.name, home.component!!.className)
        val book = Robolectric.buildActivity(BookActivity::class.java, home).setup().get()
        // The home screen opens with its bottom navigation visible.
        assertTrue(book.binding.bottomNavigation.isShown)
    }

    @Test
    fun aSignedOutSellerIsSentToLoginAsSeller() {
        // No session is saved in this test, so the choice screen runs signed out.
        val choice = Robolectric.buildActivity(UserTypeActivity::class.java).setup().get()
        choice.binding.negative.performClick()
        val next = shadowOf(choice).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // LoginActivity receives "seller" as true; the false default would make a missing extra
        // fail the assertion.
        assertTrue(next.getBooleanExtra("seller", false))
        assertTrue(prefs.getBoolean(UserPreferences.PrefKey.IS_LAUNCHED))
    }

    @Test
    fun aSignedInChoiceSendsThePushTokenToTheServer() {
        // Saving a user first makes the choice screen run signed in.
        SessionManager(app).saveUser("Tolu", "seller@example.com")
        // The token's Task result is read directly, with no listener.
        val token = FirebaseMessaging.getInstance().token.result
        // The server must not hold the token yet, so the match awaited below can only come from
        // the choice screen sending it.
        assertNotEquals(token, TestServer.start().user("seller@example.com")["token"])
        val choice = Robolectric.buildActivity(UserTypeActivity::class.java).setup().get()
        // a signed-in seller goes home, not to the login screen
        choice.binding.negative.performClick()
        assertEquals(BookActivity::class.java.name, shadowOf(choice).nextStartedActivity.component!!.className)
        // The block yields the server's token only once it equals the device's, so the test waits
        // for the upload to arrive.
        waitFor { TestServer.start().user("seller@example.com")["token"]?.takeIf { it == token } }
    }

    @Test
    fun theLoginScreensTermsLinkOpensTheTerms() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.termsText).performClick()
        val terms = shadowOf(login).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, terms.component!!.className)
        // Only setup() is called: the terms screen must start from the login's intent without
        // throwing.
        Robolectric.buildActivity(TermsActivity::class.java, terms).setup()
    }

    @Test
    fun signingOutFromTheMenuClearsTheSession() {
        // openDrawer returns the home fragment and the drawer's NavFragment; only the menu is
        // needed here.
        val menu = openDrawer(startHome("ada@example.com")).second
        assertEquals("Ada", menu.binding.labelNine.text.toString())
        menu.binding.labelThirteen.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // button12e is the confirm button of the sign-out dialog.
        dialog.findViewById<View>(R.id.button12e).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(SessionManager(app).isSignedIn())
        // Sign-out resets the stored name to an empty string, and the drawer's name label falls
        // back to the signed-out text.
        assertEquals("", prefs.getString(UserPreferences.PrefKey.NAME))
        assertEquals("Not Logged in", menu.binding.labelNine.text.toString())
    }
}
