package com.example.tolu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.UserPreferences
import com.example.tolu.v2.ui.onboarding.LauncherActivity
import com.example.tolu.v2.ui.onboarding.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's requests reach the stand-in server through the one server setting. */
@RunWith(RobolectricTestRunner::class)
class ServerTest {
    /** Each test starts from the seed, on a stand-in server of its own. */
    @Before
    fun server() {
        TestServer.fresh()
    }

    @Test
    fun launcherBackgroundCallsFillTheVideoCacheAndTheVersion() {
        val splash = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val videos = waitFor { runBlocking { splash.videoRepository.getAllVideos() }.takeIf { it.size >= 4 } }
        assertTrue(videos.map { it.title }.containsAll(setOf("Algebra basics", "Essay writing", "Starting a small business",
            "Car maintenance")))
        val prefs = UserPreferences[RuntimeEnvironment.getApplication()]!!
        // the splash saves the version and, after the videos, the video flags
        waitFor { prefs.getInt(UserPreferences.PrefKey.MINOR).takeIf { it == 1 } }
        waitFor { prefs.getInt(UserPreferences.PrefKey.BUS).takeIf { it == 1 } }
    }

    @Test
    fun aWrongPasswordShowsTheServersRefusal() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.emailInput.setText("ada@example.com")
        login.binding.passwordInput.setText("not-the-password")
        login.binding.cancelButton.performClick()
        waitFor { texts(login.window.decorView).takeIf { "Incorrect email or password" in it } }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/** What the server answers at [path] for [email]. */
fun serverAnswer(path: String, email: String): org.json.JSONObject {
    val c = java.net.URL(System.getProperty("app.server") + path).openConnection() as java.net.HttpURLConnection
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("{\"email\":\"$email\"}".toByteArray()) }
    return org.json.JSONObject(c.inputStream.bufferedReader().readText())
}

/** The titles in the server's library for [email], as the app would fetch them. */
fun serverLibrary(email: String): List<String> {
    val data = serverAnswer("v2/get_library.php", email).getJSONArray("data")
    return (0 until data.length()).map { data.getJSONObject(it).getString("title") }
}

/** Runs the main looper until [what] gives a value (the app's background calls run on other threads). */
fun <T> waitFor(what: () -> T?): T {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        what()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
