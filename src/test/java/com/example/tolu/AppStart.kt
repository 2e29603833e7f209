package com.example.tolu

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.SessionManager
import app.common.UserPreferences
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.onboarding.LauncherActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a returning user starts it from its launcher: the splash, then the home (BookActivity).
 * With [email], that user has signed in before (the session the login screens keep).
 */
fun startHome(email: String? = null, name: String = "Ada"): BookActivity {
    val app = RuntimeEnvironment.getApplication()
    val prefs = UserPreferences[app]!!
    prefs.putBoolean(UserPreferences.PrefKey.IS_LAUNCHED, true)
    prefs.putInt(UserPreferences.PrefKey.GEN, 0) // the videos not synced yet, as the splash's sync finds them
    validatedNetwork()
    if (email != null) SessionManager(app).saveUser(name, email)
    val launch = app.packageManager.getLaunchIntentForPackage("com.example.tolu")
    val splash = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
    // On a device the splash's 1.5 s pass in real time, and its syncs, on threads of their own, have stored the
    // videos (then their flags) and the user's library by then; here only the looper's clock would move.
    waitFor { prefs.getInt(UserPreferences.PrefKey.GEN).takeIf { it != 0 } }
    if (email != null) {
        val library = serverLibrary(email).sorted()
        waitFor { runBlocking { splash.roomRepository.loadBooks() }.takeIf { it.map { b -> b.title }.sorted() == library } }
    }
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
    return open(splash, BookActivity::class.java)
}

/**
 * The network is validated, as a connected device's is (Robolectric's is only connected): the
 * download manager waits for a validated one.
 */
fun validatedNetwork() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities.Builder(cm.getNetworkCapabilities(cm.activeNetwork))
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
}

/**
 * Opens the screen that [from] started last, which must be a [cls], as the system would; requests
 * the system answers itself (no component: a permission request, a chooser) are passed over.
 */
fun <T : Activity> open(from: Activity, cls: Class<T>): T {
    val next = waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null } }
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().get()
}

/** The texts a screen's views show, in layout order. */
fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** A view's top on its window. */
fun top(v: View): Int = IntArray(2).also { v.getLocationInWindow(it) }[1]

/** A finger's tap on [v]'s middle, through [screen]'s window: it reaches whatever lies on top there. */
fun tap(screen: Activity, v: View) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) screen.window.decorView.dispatchTouchEvent(
        MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    ShadowLooper.idleMainLooper()
}

/**
 * A control as drawn: shown, with a size, saying [words] (the texts it holds, or else an image's description; a
 * wired image shows a word drawable, not the bare placeholder); returned to be tapped.
 */
fun says(v: View, vararg words: String): View {
    assertTrue(words.joinToString(), v.isShown && v.width > 0 && v.height > 0)
    if (v is ImageView && v.hasOnClickListeners()) assertTrue(words.joinToString(),
        v.resources.getResourceEntryName(shadowOf(v.drawable).createdFromResId).contains("word"))
    assertEquals(words.toList(), texts(v).ifEmpty { listOfNotNull(v.contentDescription?.toString()) })
    return v
}
