package com.example.tolu

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.common.SessionManager
import app.common.UserPreferences
import app.ui.login.LoginFragment
import co.paystack.android.PaystackSdk
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.qa.AudioPlayerService
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.service.AppFirebaseMessagingService
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.video.NotificationActivity
import com.example.tolu.v2.ui.video.PlaylistAudioActivity
import com.example.tolu.v2.ui.video.PlaylistVideoActivity
import com.example.tolu.v2.ui.video.SingleAudioActivity
import com.example.tolu.v2.ui.video.SingleVideoActivity
import com.example.tolu.v2.ui.video.VCommentFragment
import com.example.tolu.v2.ui.video.VReplyFragment
import com.example.tolu.v2.ui.video.VidProvisionUserActivity
import com.example.tolu.v2.ui.video.VidTransferSuccessActivity
import com.example.tolu.v2.ui.video.VideoActivity
import com.example.tolu.v2.ui.video.VideoFragment
import com.example.tolu.v2.ui.video.VideoPaymentActivity
import com.example.tolu.v2.ui.video.VideoPaymentNoticeActivity
import com.example.tolu.v2.ui.video.VideoTransferPaymentActivity
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Videos and audio, from the video tab of the home's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /** Each test starts from the seed, on a stand-in server of its own. */
    @Before
    fun server() {
        TestServer.fresh()
    }

    private fun videoHome(email: String? = "ada@example.com"): VideoActivity {
        UserPreferences.instance = null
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

    /** Opens the next started screen of [cls] (players and ads may start others first), as the system would. */
    private fun <T : Activity> openNext(cls: Class<T>): T {
        val others = mutableListOf<Intent?>()
        val next = try {
            waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name || !others.add(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("${cls.name} not started, only $others")
        }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Waits for [what], telling [state] if it never comes. */
    private fun <T> waitOr(state: () -> Any?, what: () -> T?): T = try {
        waitFor(what)
    } catch (e: AssertionError) {
        throw AssertionError("timed out: " + state())
    }

    /** The dialog on screen that shows [text]. */
    private fun dialogWith(text: String): Dialog = try {
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) } }
    } catch (e: AssertionError) {
        throw AssertionError("no dialog shows $text: " + ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) })
    }

    /** The gate lets [player]'s user download: no sign-in or pay prompt, the download starts (or waits its turn). */
    private fun assertOwned(player: SingleVideoActivity) {
        player.binding.downloadIcon.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnDone) != null }
            .takeIf { it || ShadowToast.getTextOfLatestToast()?.startsWith("Please wait") == true } }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.buyBook) != null })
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
        waitOr({ texts(series.window.decorView) }) { texts(series.binding.root).takeIf { it.containsAll(listOf("1. Atoms", "2. Bonds")) } }
        // the service the screen binds to, as the system would give it
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(service, AudioPlayerService::class.java), service.onBind(null))
        clickVideo(v, main.genRecycler, "Exam tips series")
        val audio = open(v, PlaylistAudioActivity::class.java)
        waitOr({ texts(audio.window.decorView) }) { texts(audio.window.decorView).takeIf { it.containsAll(listOf("1. Before the exam", "2. In the hall")) } }
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        service.onStartCommand(started, 0, 1)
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
            val owned = openNext(SingleVideoActivity::class.java)
            waitFor { texts(owned.binding.root).takeIf { it.any { t -> t.endsWith(" views") } } }
            assertOwned(owned)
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
    private fun tapPush(type: String, data: Map<String, String>, opens: Class<*>): Intent {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Tolu", "New", type)))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
            .last { it.component?.className == opens.name }
    }

    @Test
    fun aPushMessageOpensTheVideoAndThePaymentNotice() {
        startHome("ada@example.com")
        val notice = Robolectric.buildActivity(NotificationActivity::class.java,
            tapPush("vids", mapOf("id" to "5", "cat" to "ss3"), NotificationActivity::class.java)).setup().get()
        val player = openNext(SingleVideoActivity::class.java)
        waitFor { texts(player.binding.root).takeIf { "Physics in motion" in it } }
        val paid = Robolectric.buildActivity(VideoPaymentNoticeActivity::class.java,
            tapPush("pv", mapOf("title" to "Physics in motion", "price" to "500"), VideoPaymentNoticeActivity::class.java)).setup().get()
        assertTrue(texts(paid.binding.root).toString(), texts(paid.binding.root).containsAll(listOf("Physics in motion", "\u20a6500")))
    }

    @Test
    fun downloadAFreeAudio() {
        val v = videoHome("ada@example.com")
        clickVideo(v, homeFragment(v).binding.main.genRecycler, "Study habits talk")
        val audio = open(v, SingleAudioActivity::class.java)
        waitFor { texts(audio.binding.root).takeIf { "Study habits talk" in it } }
        audio.binding.overlayLayout.performClick()
        dialogWith("Done")
        val add = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(AudioDownloadService::class.java.name, add.component!!.className)
        val request = add.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        assertEquals(System.getProperty("app.server") + "video/gen1_mp3/v7.mp3", request.uri.toString())
    }

    @Test
    fun signInFromThePlayersSheetReopensTheVideo() {
        val guest = openPhysics(null)
        guest.binding.downloadIcon.performClick()
        val sheet = waitFor { guest.supportFragmentManager.findFragmentByTag("VIDEO_LOGIN") as LoginFragment? }
        sheet.binding.editTextEmail.setText("ada@example.com")
        sheet.binding.editTextPassword.setText("secret12")
        sheet.binding.loginButton.performClick()
        val again = openNext(SingleVideoActivity::class.java)
        assertEquals("Physics in motion", (again.intent.getSerializableExtra("video") as Video).title)
        assertTrue(SessionManager(guest).isSignedIn)
    }

    @Test
    fun buyAVideoByTransferLeavesItUnpaidUntilApproved() {
        val player = openPhysics("transfer@example.com")
        player.binding.downloadIcon.performClick()
        dialogWith("Buy").findViewById<View>(R.id.buyBook).performClick()
        dialogWith(R.id.pay_by_transfer).findViewById<View>(R.id.pay_by_transfer).performClick()
        val pay = open(player, VideoTransferPaymentActivity::class.java)
        // the receipt the user picked
        pay.binding.iconView.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        pay.binding.actionButton.performClick()
        val sent = openNext(VidTransferSuccessActivity::class.java)
        assertTrue(sent.intent.getBooleanExtra("status", false))
        val again = openPhysics("transfer@example.com")
        again.binding.downloadIcon.performClick()
        dialogWith("Buy")
    }

    @Test
    fun addAVideoToTheCart() {
        val player = openPhysics("cart@example.com")
        player.binding.downloadIcon.performClick()
        dialogWith("Buy").findViewById<View>(R.id.addProvision).performClick()
        val cart = openNext(CartActivity::class.java)
        assertTrue(cart.intent.getBooleanExtra("isVideo", false))
        waitFor { texts(cart.window.decorView).takeIf { it.take(3) == listOf("Media", "Book", "CBT") } }
    }

    @Test
    fun shareAVideoWithAnotherEmail() {
        val player = openPhysics("ada@example.com")
        player.binding.authorRow.performClick()
        val share = openNext(VidProvisionUserActivity::class.java)
        share.binding.nameEditText.setText("ada@example.com")
        share.binding.emailEditText.setText("friend@example.com")
        share.binding.submitButton.performClick()
        val list = share.binding.emailListView
        waitFor { (0 until list.count).map { list.getItemAtPosition(it) }.takeIf { "friend@example.com" in it } }
        assertOwned(openPhysics("friend@example.com"))
    }
}
