/*
 * Exercises the common helpers directly under Robolectric: session storage in preferences, number,
 * time and list formatting, relative time labels, and one-shot event delivery across a recreated
 * screen. Each test builds what it needs, and the preferences singleton is dropped before each one
 * so no test reads an instance cached by another.
 */
package com.example.tolu

import androidx.activity.ComponentActivity
import app.common.SessionManager
import app.common.SingleLiveEvent
import app.common.UserPreferences
import app.common.containsEmail
import app.common.formatThousands
import app.common.formatTime
import app.common.invokeAction
import app.ui.snackbar.formatClockTime
import app.ui.snackbar.getTimeAgo
import app.ui.snackbar.splitCommaToLowerList
import com.example.tolu.v2.data.model.User
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared helpers' rules, called as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Before
    fun freshPreferences() {
        // Nulling the cached instance makes the next UserPreferences[app] lookup build one afresh
        // for this test's application.
        UserPreferences.instance = null
    }

    @Test
    fun eachSignInFillsItsSlotAndSignOutKeepsThePushToken() {
        val app = RuntimeEnvironment.getApplication()
        val session = SessionManager(app)
        assertFalse(session.isSignedIn())
        // The push token is written before any sign-in so the end of the test can show that
        // clearSession leaves it in place.
        UserPreferences[app]!!.putString(UserPreferences.PrefKey.TOKEN, "push-1")

        session.saveUser("Ada", "ada@example.com") // email login
        session.saveSecondaryUser("Bola", "bola@example.com") // social login blanks the email slot
        assertEquals(User("Bola", "bola@example.com"), session.getUser())
        session.saveUser("Ada", "ada@example.com")
        // Saving the email user after the secondary one empties the secondary slot again, so
        // getUser falls back to Ada.
        assertFalse(session.hasSecondaryEmail())
        assertEquals(User("Ada", "ada@example.com"), session.getUser())
        assertTrue(session.isSignedIn())

        session.clearSession()
        assertFalse(session.isSignedIn())
        // After clearing, getUser yields a user with an empty name and email rather than failing.
        assertEquals(User("", ""), session.getUser())
        assertEquals("push-1", UserPreferences[app]!!.getString(UserPreferences.PrefKey.TOKEN))
    }

    @Test
    fun pricesTimesAndAnswersAreFormattedAsTheScreensShowThem() {
        assertEquals("1,234,567", formatThousands(1234567))
        assertEquals("500", 500.formatThousands())
        assertEquals("02:07 pm", formatTime("2024-03-05 14:07:00"))
        // 3725000 ms is 3725 s, that is 1 h 2 min 5 s, giving "01:02:05"; 5000 ms is 5 s and only
        // the seconds show.
        assertEquals("01:02:05", 3725000.formatClockTime())
        assertEquals("05", 5000.formatClockTime())
        // Each piece is trimmed and lowercased, so "A, C " gives a and c.
        assertEquals(listOf("a", "c"), splitCommaToLowerList("A, C "))
        assertTrue(containsEmail("mod@example.com", arrayListOf("admin@example.com", "mod@example.com")))
        assertFalse(containsEmail("ada@example.com", arrayListOf("admin@example.com")))
    }

    @Test
    fun timeAgoCountsWholeElapsedTime() {
        val now = DateTime.now()
        fun ago(t: DateTime) = getTimeAgo(t.toString("yyyy-MM-dd HH:mm:ss"))
        assertEquals("now", ago(now))
        assertEquals("5m", ago(now.minusMinutes(5)))
        assertEquals("3h", ago(now.minusHours(3)))
        // Two days and one hour still reads "2d": the extra hour is dropped, not rounded up.
        assertEquals("2d", ago(now.minusDays(2).minusHours(1)))
        val lastWeek = now.minusWeeks(1).minusHours(2)
        // At a week and two hours the label becomes the day and month; at two years the year is
        // added too.
        assertEquals(lastWeek.toString("dd MMM"), ago(lastWeek))
        val longAgo = now.minusYears(2).minusMinutes(3)
        assertEquals(longAgo.toString("dd MMM yyyy"), ago(longAgo))
        // Text that does not parse as yyyy-MM-dd HH:mm:ss comes back unchanged.
        assertEquals("yesterday-ish", getTimeAgo("yesterday-ish"))
    }

    @Test
    fun anEventReachesTheScreenOnceAndNotItsRecreatedView() {
        val event = SingleLiveEvent<String>()
        val got = mutableListOf<String>()
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        invokeAction(event, first.get()) { got += it }
        event.value = "opened"
        first.destroy() // e.g. a rotation: the new screen observes the same view model again
        // The second screen starts observing after "opened" was set, yet receives nothing until
        // "paid", and the destroyed first screen no longer receives; so got holds each value
        // exactly once.
        invokeAction(event, Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) { got += it }
        event.value = "paid"
        assertEquals(listOf("opened", "paid"), got)
    }
}
