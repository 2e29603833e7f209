package com.example.tolu

import android.app.Dialog
import com.example.tolu.qa.AudioPlayerService
import org.robolectric.RuntimeEnvironment
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.example.tolu.v2.service.AppFirebaseMessagingService
import com.example.tolu.v2.ui.video.NotificationActivity
import com.example.tolu.v2.ui.video.VideoPaymentNoticeActivity
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.tolu.v2.ui.video.VCommentFragment
import com.example.tolu.v2.ui.video.VReplyFragment
import app.ui.login.LoginFragment
import co.paystack.android.PaystackSdk
import com.example.tolu.v2.ui.video.VideoPaymentActivity
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.v2.ui.video.PlaylistAudioActivity
import com.example.tolu.v2.ui.video.PlaylistVideoActivity
import com.example.tolu.v2.ui.video.SingleAudioActivity
import com.example.tolu.v2.ui.video.SingleVideoActivity
import com.example.tolu.v2.ui.video.VideoActivity
import com.example.tolu.v2.ui.video.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Videos and audio, from the video tab of the home's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private fun videoHome(email: String? = "ada@example.com"): VideoActivity {
        val home = startHome(email)
        home.binding.bottomNavigation.selectedItemId = R.id.nav_video
        return open(home, VideoActivity::class.java)
    }

    private fun homeFragment(v: VideoActivity): VideoFragment =
        v.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as VideoFragment

    /** Clicks the row item of a section titled [title] and returns the class of the screen it starts. */
    private fun clickVideo(v: VideoActivity, rv: RecyclerView, title: String): String {
        val item = waitFor {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { title in texts(it) }
        }
        item.performClick()
        return shadowOf(v).peekNextStartedActivity().component!!.className
    }

    @Test
    fun browseSectionsFromTheCache() {
        val v = videoHome()
        val main = homeFragment(v).binding.main
        waitFor { texts(main.ss1Recycler).takeIf { "Algebra basics" in it } }
        waitFor { texts(main.ss3Recycler).takeIf { "Physics in motion" in it && "Chemistry series" in it } }
    }

    @Test
    fun routingByVideoOrAudioAndSingleOrPlaylist() {
        val v = videoHome()
        val main = homeFragment(v).binding.main
        for ((title, cls) in listOf("Physics in motion" to SingleVideoActivity::class, "Chemistry series" to
                PlaylistVideoActivity::class, "Study habits talk" to SingleAudioActivity::class, "Exam tips series" to
                PlaylistAudioActivity::class)) {
            assertEquals(cls.java.name, clickVideo(v, if (title.startsWith("Phys") || title.startsWith("Chem"))
                main.ss3Recycler else main.genRecycler, title))
            shadowOf(v).nextStartedActivity
        }
    }

    /** Opens the single video "Physics in motion" (paid, 500) from the video tab as [email]. */
    private fun openPhysics(email: String?): SingleVideoActivity {
        val v = videoHome(email)
        clickVideo(v, homeFragment(v).binding.main.ss3Recycler, "Physics in motion")
        val player = open(v, SingleVideoActivity::class.java)
        waitFor { texts(player.binding.root).takeIf { "Physics in motion" in it && it.any { t -> t.endsWith(" views") } } }
        return player
    }

    /** The dialog on screen that shows [text]. */
    private fun dialogWith(text: String): Dialog = try {
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) } }
    } catch (e: AssertionError) {
        throw AssertionError("no dialog shows $text: " + ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) })
    }

    /** The dialog on screen that holds the view [id]. */
    private fun dialogWith(id: Int): Dialog =
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null } }

    @Test
    fun watchASingleVideo() {
        val player = openPhysics("ada@example.com")
        assertTrue(player.binding.exoPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            .startsWith(System.getProperty("app.server")!!))
    }

    @Test
    fun watchAPlaylistAndListenToAnAudioPlaylist() {
        val v = videoHome("ada@example.com")
        val main = homeFragment(v).binding.main
        clickVideo(v, main.ss3Recycler, "Chemistry series")
        val series = open(v, PlaylistVideoActivity::class.java)
        waitFor { texts(series.binding.root).takeIf { it.containsAll(listOf("Atoms", "Bonds")) } }
        clickVideo(v, main.genRecycler, "Exam tips series")
        val audio = open(v, PlaylistAudioActivity::class.java)
        waitFor { texts(audio.window.decorView).takeIf { it.containsAll(listOf("Before the exam", "In the hall")) } }
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1).get()
        waitFor { service.player.mediaItemCount.takeIf { it == 2 } }
    }

    @Test
    fun ownershipPromptsAskSignedOutUsersToSignInAndBuyersToPay() {
        val guest = openPhysics(null)
        guest.binding.downloadIcon.performClick()
        assertTrue(waitFor { guest.supportFragmentManager.findFragmentByTag("VIDEO_LOGIN") } is LoginFragment)

        val ada = openPhysics("ada@example.com")
        ada.binding.downloadIcon.performClick()
        assertTrue("\u20a6500" in texts(dialogWith("Buy").window!!.decorView))
    }

    @Test
    fun buyAVideoByCard() {
        val player = openPhysics("card@example.com")
        player.binding.downloadIcon.performClick()
        dialogWith("Buy").findViewById<View>(R.id.buyBook).performClick()
        dialogWith(R.id.pay_online).findViewById<View>(R.id.pay_online).performClick()
        val pay = open(player, VideoPaymentActivity::class.java)
        pay.binding.emailInput.setText("4084084084084081")
        pay.binding.phoneInput.setText("12")
        pay.binding.searchInput.setText("2035")
        pay.binding.passwordInput.setText("408")
        pay.binding.submitButton.performClick()
        dialogWith("Concluded with error: Charge declined: payment not completed")
        try {
            PaystackSdk.setTestPaid(true)
            pay.binding.submitButton.performClick()
            val owned = open(pay, SingleVideoActivity::class.java)
            waitFor { texts(owned.binding.root).takeIf { "Physics in motion" in it } }
            owned.binding.downloadIcon.performClick()
            dialogWith("Done")
        } finally {
            PaystackSdk.setTestPaid(false)
        }
    }

    /** The fragment of type [T] shown anywhere under [fm]. */
    private fun <T : Fragment> find(fm: FragmentManager, cls: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) cls.cast(it) else find(it.childFragmentManager, cls) }

    @Test
    fun commentOnAVideoAndReply() {
        val player = openPhysics("ada@example.com")
        player.binding.commentBtn.performClick()
        val comments = waitFor { find(player.supportFragmentManager, VCommentFragment::class.java) }
        waitFor { comments.binding.searchField.takeIf { it.visibility == View.VISIBLE } }
        comments.binding.searchField.setText("A clear lesson")
        comments.binding.actionButton.performClick()
        val list = comments.binding.recyclerView
        try {
            waitFor { list.getChildAt(0)?.takeIf { "A clear lesson" in texts(it) } }.performClick()
        } catch (e: AssertionError) {
            throw AssertionError("comments: ${list.adapter?.itemCount} ${list.childCount} ${list.height} ${list.visibility} " +
                texts(comments.binding.root) + ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) })
        }
        val replies = waitFor { find(player.supportFragmentManager, VReplyFragment::class.java) }
        replies.binding.messageInput.setText("Thank you")
        replies.binding.sendButton.performClick()
        waitFor { texts(replies.binding.messageList).takeIf { "Thank you" in it } }
    }

    /** Delivers a push message of [type] with [data] and taps its notification: the screen it opens. */
    private fun tapPush(type: String, data: Map<String, String>): Intent {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Tolu", "New", type)))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
    }

    @Test
    fun aPushMessageOpensTheVideoAndThePaymentNotice() {
        startHome("ada@example.com")
        val notice = Robolectric.buildActivity(NotificationActivity::class.java,
            tapPush("vids", mapOf("id" to "5", "cat" to "ss3"))).setup().get()
        val player = open(notice, SingleVideoActivity::class.java)
        waitFor { texts(player.binding.root).takeIf { "Physics in motion" in it } }
        val paid = Robolectric.buildActivity(VideoPaymentNoticeActivity::class.java,
            tapPush("pv", mapOf("title" to "Physics in motion", "price" to "500"))).setup().get()
        assertTrue(texts(paid.binding.root).toString(), texts(paid.binding.root).containsAll(listOf("Physics in motion", "\u20a6500")))
    }
}
