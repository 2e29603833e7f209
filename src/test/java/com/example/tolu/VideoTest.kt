package com.example.tolu

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.common.SessionManager
import app.common.UserPreferences
import app.library.DownloadListFragment
import app.library.VideoCartFragment
import app.ui.login.LoginFragment
import co.paystack.android.PaystackSdk
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.qa.AudioPlayerService
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.service.AppFirebaseMessagingService
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.book.MyLibraryActivity
import com.example.tolu.v2.ui.cbt.CbtActivity
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.video.NotificationActivity
import com.example.tolu.v2.ui.video.PlaylistAudioActivity
import com.example.tolu.v2.ui.video.PlaylistVideoActivity
import com.example.tolu.v2.ui.video.SingleAudioActivity
import com.example.tolu.v2.ui.video.SingleVideoActivity
import com.example.tolu.v2.ui.video.VCartPaymentSuccessActivity
import com.example.tolu.v2.ui.video.VCommentFragment
import com.example.tolu.v2.ui.video.VReplyFragment
import com.example.tolu.v2.ui.video.VidCartPaymentActivity
import com.example.tolu.v2.ui.video.VidCartTransferPaymentActivity
import com.example.tolu.v2.ui.video.VidProvisionUserActivity
import com.example.tolu.v2.ui.video.VidTransferSuccessActivity
import com.example.tolu.v2.ui.video.VideoActivity
import com.example.tolu.v2.ui.video.VideoCatFragment
import com.example.tolu.v2.ui.video.VideoFragment
import com.example.tolu.v2.ui.video.VideoPaymentActivity
import com.example.tolu.v2.ui.video.VideoPaymentNoticeActivity
import com.example.tolu.v2.ui.video.VideoPlayer_Download
import com.example.tolu.v2.ui.video.VideoTransferPaymentActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import java.io.ByteArrayOutputStream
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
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
    @Config(qualifiers = "w320dp-h470dp")
    fun browseSectionsFromTheCache() {
        val v = videoHome()
        val main = homeFragment(v).binding.main
        waitFor { texts(main.ss1Recycler).takeIf { "Algebra basics" in it } }
        // the search is on the home's first screen, its Clear hidden until there is text
        val scroll = main.rootLayout.parent as View
        assertTrue(main.searchInput.isShown && top(main.searchInput) + main.searchInput.height <= top(scroll) + scroll.height)
        assertFalse(main.clearButton.isShown)
        waitFor { texts(main.ss3Recycler).takeIf { "Physics in motion" in it && "Chemistry series" in it } }
        assertFalse(main.cartBadge.isShown) // an empty cart shows no badge
        assertTrue(texts(main.rootLayout).containsAll(listOf("SS1", "SS3", "General", "Cart")))
        // each section shows its videos: its list has the height of its rows
        for ((rv, title) in listOf(main.busRecycler to "Starting a small business", main.carRecycler to "Car maintenance",
                main.genRecycler to "Study habits talk", main.ss1Recycler to "Algebra basics", main.ss2Recycler to "Essay writing")) {
            val item = row(rv, title)
            assertTrue(title, rv.isShown && item.isShown && item.height > 0 && item.bottom <= rv.height)
        }
        // the forum cards say what they open
        for (card in listOf(main.forumCard, main.forumCard2, main.forumCard3)) {
            says(card, "Forum").performClick()
            assertEquals(MainForumActivity::class.java.name, shadowOf(v).nextStartedActivity.component!!.className)
        }
        // a search that finds videos leaves the sections shown; one that finds none shows the no-results words,
        // whose Close hides only them
        waitFor { runCatching { homeFragment(v).searchPopup }.getOrNull() }
        main.searchInput.setText("series")
        assertTrue(main.ss3Recycler.isShown && main.clearButton.isShown)
        main.searchInput.setText("no such video")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("No results"), texts(main.noResultsView))
        says(main.closeNoResults, "Close").performClick()
        assertTrue(!main.noResultsView.isShown && main.ss3Recycler.isShown)
    }

    @Test
    fun routingByVideoOrAudioAndSingleOrPlaylist() {
        val v = videoHome()
        val main = homeFragment(v).binding.main
        for ((title, cls, rv) in listOf(Triple("Algebra basics", SingleVideoActivity::class, main.ss1Recycler),
                Triple("Physics in motion", SingleVideoActivity::class, main.ss3Recycler), Triple("Chemistry series",
                PlaylistVideoActivity::class, main.ss3Recycler), Triple("Study habits talk", SingleAudioActivity::class,
                main.genRecycler), Triple("Exam tips series", PlaylistAudioActivity::class, main.genRecycler))) {
            assertEquals(cls.java.name, clickVideo(v, rv, title))
            shadowOf(v).nextStartedActivity
        }
    }

    @Test
    fun seeAllOfASectionAndSearchIt() {
        val v = videoHome()
        val main = homeFragment(v).binding.main
        waitFor { texts(main.ss3Recycler).takeIf { "Physics in motion" in it } }
        assertEquals(listOf("See all"), texts(main.ss3Button))
        main.ss3Button.performClick()
        val all = waitFor { find(v.supportFragmentManager, VideoCatFragment::class.java) }
        waitFor { texts(all.binding.recyclerView).takeIf { it.containsAll(listOf("Physics in motion", "Chemistry series")) } }
        assertEquals(listOf("Search"), all.binding.toolbar.menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } })
        val search = all.binding.toolbar.menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("phys", false)
        waitFor { texts(all.binding.recyclerView).takeIf { "Physics in motion" in it && "Chemistry series" !in it } }
        assertEquals(SingleVideoActivity::class.java.name, clickVideo(v, all.binding.recyclerView, "Physics in motion"))
    }

    /**
     * Each bottom navigation (home, videos, library, CBT) shows its four tabs' titles and, on a phone, the help button above
     * the bar, clear of the tabs: a finger's tap on a tab opens its screen, and one on Help opens the help sheet.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun eachBottomNavigationShowsItsTabsTitles() {
        val home = startHome("ada@example.com")
        val videos = tab(home, home.binding.bottomNavigation, R.id.nav_video, VideoActivity::class.java)
        tap(videos, videos.binding.fab)
        assertEquals(listOf("Community", "Customer service", "Upload"), texts(dialogWith(videos, "Customer service").window!!.decorView))
        dialogWith(videos, "Customer service").dismiss()
        val library = tab(videos, videos.binding.bottomNavigation, R.id.navigation_lib, MyLibraryActivity::class.java)
        val cbt = tab(library, library.binding.bottomNavigation, R.id.cbt, CbtActivity::class.java)
        tab(cbt, waitFor { cbt.findViewById(R.id.bottomNavigation) }, R.id.navBooks, com.example.tolu.v2.ui.book.BookActivity::class.java)
    }

    /** Taps the tab [id] of [nav] on [from], once it shows each tab's title and the help button above it: the screen it opens. */
    private fun <T : Activity> tab(from: Activity, nav: BottomNavigationView, id: Int, opens: Class<T>): T {
        assertEquals(listOf("Books", "Videos", "CBT", "Library"), waitFor { texts(nav).takeIf { it.size == 4 } })
        val help = says(from.findViewById(R.id.fab), "Help")
        assertTrue(top(help) + help.height <= top(nav))
        val item = nav.findViewById<View>(id)
        assertTrue(nav.isShown && item.isShown && item.width > 0 && item.height > 0)
        tap(from, item)
        return open(from, opens)
    }

    /** Opens a paid (500) single video from the video tab as [email]: "Physics in motion" (SS3) or "Algebra basics" (SS1). */
    private fun openSingle(email: String?, title: String = "Physics in motion"): SingleVideoActivity {
        val v = videoHome(email)
        val main = homeFragment(v).binding.main
        clickVideo(v, if (title == "Algebra basics") main.ss1Recycler else main.ss3Recycler, title)
        val player = open(v, SingleVideoActivity::class.java)
        waitFor { texts(player.binding.root).takeIf { title in it && it.any { t -> t.endsWith(" views") } } }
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
    private fun dialogWith(screen: Activity, text: String): Dialog = try {
        waitFor { dialogsOn(screen).lastOrNull { text in texts(it.window!!.decorView) } }
    } catch (e: AssertionError) {
        throw AssertionError("no dialog shows $text: " + ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) })
    }

    /** The gate lets [player]'s user download: no sign-in or pay prompt, the download starts (or waits its turn). */
    private fun assertOwned(player: SingleVideoActivity) {
        player.binding.downloadIcon.performClick()
        waitFor { dialogsOn(player).any { it.findViewById<View>(R.id.closeButton) != null }
            .takeIf { it || ShadowToast.getTextOfLatestToast()?.startsWith("Please wait") == true } }
        assertTrue(dialogsOn(player).none { it.findViewById<View>(R.id.buyBook) != null })
    }

    /** The dialogs showing over [screen]. */
    private fun dialogsOn(screen: Activity): List<Dialog> = ShadowDialog.getShownDialogs().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen } }

    /** The pay prompt (price, buy, add to cart) showing over [player]; each look first moves the looper's clock on [clock] ms. */
    private fun promptOn(player: Activity, clock: Long = 0): Dialog = waitFor {
        if (clock > 0) ShadowLooper.idleMainLooper(clock, TimeUnit.MILLISECONDS)
        dialogsOn(player).lastOrNull { it.findViewById<View>(R.id.buyBook) != null } }

    /** The dialog showing over [screen] that holds the view [id]. */
    private fun dialogWith(screen: Activity, id: Int): Dialog =
        waitFor { dialogsOn(screen).lastOrNull { it.findViewById<View>(id) != null } }

    /** Back on [player] asks first, with just its two buttons: [stay] keeps the player open, [leave] closes it. */
    private fun assertBackAsks(player: Activity, question: String, stay: Pair<Int, String>, leave: Pair<Int, String>) {
        val ended = player.isFinishing // the media's clock runs ahead of the wall's: it may have played to its end
        for ((id, word) in listOf(stay, leave)) {
            player.onBackPressed()
            val dialog = dialogWith(player, leave.first)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(question, stay.second, leave.second), texts(dialog.window!!.decorView))
            says(dialog.findViewById(id), word).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(ended || id == leave.first, player.isFinishing)
        }
    }

    @Test
    fun watchASingleVideo() {
        val player = openSingle("ada@example.com")
        assertTrue(player.binding.exoPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            .startsWith(System.getProperty("app.server")!!))
        player.binding.exoPlayerView.player!!.pause() // the player closes itself once the media ends
        assertBackAsks(player, "Stop watching and close this video?", R.id.cancel_btn to "Keep watching", R.id.ok_btn to "Close video")
    }

    @Test
    fun watchAPlaylistAndListenToAnAudioPlaylist() {
        val v = videoHome("ada@example.com")
        val main = homeFragment(v).binding.main
        clickVideo(v, main.ss3Recycler, "Chemistry series")
        val series = open(v, PlaylistVideoActivity::class.java)
        waitOr({ texts(series.window.decorView) }) { texts(series.binding.root).takeIf { it.containsAll(listOf("1. Atoms", "2. Bonds")) } }
        lastRowShows(series.binding.episodeList)
        assertComments(series, series.binding.infoColumn, "Comments")
        series.binding.playerView.player!!.pause() // the player closes itself once the media ends
        assertBackAsks(series, "Stop watching and close this playlist?", R.id.cancelButton to "Keep watching", R.id.mainMenu to "Close playlist")
        // the service the screen binds to, as the system would give it
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(service, AudioPlayerService::class.java), service.onBind(null))
        clickVideo(v, main.genRecycler, "Exam tips series")
        val audio = open(v, PlaylistAudioActivity::class.java)
        waitOr({ texts(audio.window.decorView) }) { texts(audio.window.decorView).takeIf { it.containsAll(listOf("1. Before the exam", "2. In the hall")) } }
        lastRowShows(audio.binding.playlistItems)
        // a priced playlist's label says Buy now (no control of this screen is wired to buy)
        assertTrue(audio.binding.shareText.isShown && audio.binding.shareText.height > 0 && audio.binding.shareText.text == "Buy now")
        assertComments(audio, audio.binding.controlsLayout, "Comments")
        assertComments(audio, audio.binding.commentButton, "Comment")
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        service.onStartCommand(started, 0, 1)
        waitFor { service.player.mediaItemCount.takeIf { it == 2 } }
        // a row's play control shows its image and plays that talk
        val play = row(audio.binding.playlistItems, "2. In the hall").findViewById<ImageButton>(R.id.playButton)
        assertTrue(play.isShown && play.width > 0 && play.height > 0 && play.contentDescription == "Play" && play.drawable.intrinsicWidth > 0)
        play.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.takeIf { it.getIntExtra("pos", -1) == 1 } }
        service.player.pause() // the screen closes itself once the playlist ends
        assertBackAsks(audio, "Stop listening and close this playlist?", R.id.continue_popup to "Keep listening", R.id.close_popup to "Close playlist")
    }

    @Test
    fun anAudioPlaylistPlaysOnThroughItsServiceAfterItsScreenIsGone() {
        val v = videoHome("ada@example.com")
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(service, AudioPlayerService::class.java), service.onBind(null))
        clickVideo(v, homeFragment(v).binding.main.genRecycler, "Exam tips series")
        val audio = Robolectric.buildActivity(PlaylistAudioActivity::class.java, shadowOf(v).nextStartedActivity).setup()
        service.onStartCommand(waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }, 0, 1)
        // the user leaves and comes back: the screen binds again and takes the service's player
        audio.pause().stop().start().resume()
        waitFor { audio.get().player?.takeIf { it === service.player } }
        // leaves again, and the system ends the screen: the service's player plays on
        audio.pause().stop().destroy()
        assertNotEquals(Player.STATE_IDLE, service.player.playbackState)
    }

    @Test
    fun aListenerWhoHasNotBoughtMovesToAnotherTalkAndTheLastPlayerIsFreed() {
        val v = videoHome("viewer@example.com")
        clickVideo(v, homeFragment(v).binding.main.genRecycler, "Exam tips series")
        val audio = open(v, PlaylistAudioActivity::class.java)
        val first = waitFor { audio.player }
        row(audio.binding.playlistItems, "2. In the hall").findViewById<View>(R.id.playButton).performClick()
        assertTrue(audio.player !== first)
        waitFor { first.playbackLooper.thread.takeIf { !it.isAlive } } // released: its playback thread ends
    }

    /** [control] of [player] shows [word] and opens the comments. */
    private fun assertComments(player: FragmentActivity, control: View, word: String) {
        says(control, word).performClick()
        waitFor { find(player.supportFragmentManager, VCommentFragment::class.java)?.binding?.searchField?.takeIf { it.isShown } }
    }

    @Test
    fun theMediaPlaysForItsOwnerAndAsksOthersToPayAfterFivePercent() {
        val v = videoHome("ada@example.com")
        clickVideo(v, homeFragment(v).binding.main.ss3Recycler, "Chemistry series")
        val series = open(v, PlaylistVideoActivity::class.java)
        val owned = waitFor { series.binding.playerView.player }
        // the media plays on the looper's clock (ExoPlayer's), which each look moves on as a device's time would; it runs
        // ahead of the wall's: the lessons may play to their end between two looks
        waitOr({ "owner's player: state ${owned.playbackState}, error ${owned.playerError}" }) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); owned.takeIf { it.isPlaying || it.playbackState == Player.STATE_ENDED } }
        val viewer = openSingle("viewer@example.com")
        assertTrue("\u20a6500" in texts(promptOn(viewer, clock = 100).window!!.decorView))
        assertEquals(Player.STATE_IDLE, viewer.binding.exoPlayerView.player!!.playbackState)
        // past its own 5%, the owner's player is not stopped (as the check stops a viewer's) and nothing is over it:
        // no pay prompt, no error; in a slow run its 30 s may have played to the end
        assertNotEquals(Player.STATE_IDLE, owned.playbackState)
        assertTrue(dialogsOn(series).isEmpty())
        // a viewer's download of a lesson asks to buy the course, its price led in
        val home = videoHome("viewer@example.com")
        clickVideo(home, homeFragment(home).binding.main.ss3Recycler, "Chemistry series")
        val other = open(home, PlaylistVideoActivity::class.java)
        row(other.binding.episodeList, "1. Atoms").findViewById<View>(R.id.downloadButton).performClick()
        val detail = dialogWith(other, R.id.detailText).findViewById<TextView>(R.id.detailText)
        assertEquals("Buy this course to unlock all its lessons for \u20a61,000", detail.text.toString())
        assertTrue(detail.isShown && detail.width > 0 && detail.height > 0)
    }

    @Test
    fun ownershipPromptsAskSignedOutUsersToSignInAndBuyersToPay() {
        val guest = openSingle(null)
        guest.binding.commentBtn.performClick()
        waitFor { find(guest.supportFragmentManager, VCommentFragment::class.java)?.binding?.titleText?.takeIf { it.isShown } }
        guest.binding.downloadIcon.performClick()
        assertTrue(waitFor { guest.supportFragmentManager.findFragmentByTag("VIDEO_LOGIN") } is LoginFragment)

        val ada = openSingle("ada@example.com")
        for ((control, word) in listOf(ada.binding.buyBtn to "Buy and download", ada.binding.cartBtn to "Download",
                ada.binding.downloadIcon to "Download")) {
            says(control, word).performClick()
            assertTrue("\u20a6500" in texts(promptOn(ada).window!!.decorView))
            promptOn(ada).dismiss()
        }
    }

    @Test
    fun buyAVideoByCard() {
        val player = openSingle("card@example.com")
        player.binding.downloadIcon.performClick()
        promptOn(player).findViewById<View>(R.id.buyBook).performClick()
        dialogWith(player, R.id.pay_online).findViewById<View>(R.id.pay_online).performClick()
        val pay = open(player, VideoPaymentActivity::class.java)
        pay.binding.emailInput.setText("4084084084084081")
        pay.binding.phoneInput.setText("12")
        pay.binding.searchInput.setText("2035")
        pay.binding.passwordInput.setText("408")
        // an expiry typed as "12/35" into the month field is refused like any invalid card
        pay.binding.phoneInput.setText("12/35")
        pay.binding.submitButton.performClick()
        snackbar(pay, "Invalid card")
        pay.binding.phoneInput.setText("12")
        pay.binding.submitButton.performClick()
        dialogWith(pay, "Concluded with error: Charge declined: payment not completed")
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the phone's sizes
    fun commentOnAVideoAndReply() {
        val player = openSingle("ada@example.com")
        val comments = waitFor { find(player.supportFragmentManager, VCommentFragment::class.java) }
        assertFalse(comments.binding.titleText.isShown) // no "Log in to comment" for a signed-in user
        assertComments(player, player.binding.viewButtonBtn, "Comments")
        // the comments' back goes back to the video's controls; the comments icon opens them again
        says(comments.binding.closeButton, "Back").performClick()
        assertTrue(player.binding.viewButton.isShown && !player.binding.videoViewProgressBar.isShown)
        assertComments(player, player.binding.commentIcon, "Comments")
        assertTrue(player.binding.videoViewProgressBar.isShown && !player.binding.viewButton.isShown)
        comments.binding.searchField.setText("A clear lesson")
        comments.binding.actionButton.performClick()
        val list = comments.binding.recyclerView
        // with more comments than fit, the page scrolled to its end shows Send; the last comment and the icons scroll into view
        for (n in 2..4) {
            waitOr({ texts(comments.binding.root) }) { list.adapter?.itemCount?.takeIf { it == n - 1 } }
            comments.binding.searchField.setText("Comment $n")
            comments.binding.actionButton.performClick()
        }
        val last = waitOr({ "${list.childCount} of ${list.adapter?.itemCount} comments drawn" }) {
            list.findViewHolderForAdapterPosition(3)?.itemView?.takeIf { !it.rootView.isLayoutRequested } }
        generateSequence(list.parent) { it.parent }.filterIsInstance<NestedScrollView>().forEach { it.scrollTo(0, it.getChildAt(0).height) }
        assertTrue("Send is cut off at the page's end", shows(comments.binding.actionButton))
        for ((what, v) in listOf("the last comment" to last, "Download" to player.binding.downloadIcon, "Comments" to player.binding.commentIcon)) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            assertTrue("$what can't be scrolled into view: at ${top(v)}, ${v.height} high", shows(v))
        }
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

    /** [v] shows whole on the screen, cut neither by its edge nor by a scrolled page's. */
    private fun shows(v: View): Boolean = Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }

    /** Opens [row]'s menu and picks [option] from the popup list it shows. */
    private fun pickOption(row: View, option: String) {
        row.findViewById<View>(R.id.menuButton).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val list = listOf(R.id.mr_recycler, R.id.option_list).mapNotNull { popup.findViewById<RecyclerView>(it) }.first { it.adapter != null }
        val entry = waitFor { rows(list).firstOrNull { texts(it) == listOf(option) } }
        assertEquals(rows(list).flatMap { texts(it) }, texts(popup)) // the popup shows its entries alone
        entry.performClick()
    }

    /** The comments under [player], opened from its comment button. */
    private fun comments(player: SingleVideoActivity): VCommentFragment {
        player.binding.commentBtn.performClick()
        return waitFor { find(player.supportFragmentManager, VCommentFragment::class.java)?.takeIf { it.binding.searchField.isShown } }
    }

    @Test
    fun ownCommentsAndRepliesAreEditedAndAnAdminDeletesThem() {
        val player = openSingle("ada@example.com", "Algebra basics")
        val mine = comments(player)
        mine.binding.searchField.setText("First thought")
        mine.binding.actionButton.performClick()
        pickOption(row(mine.binding.recyclerView, "First thought"), "Edit")
        mine.binding.searchField.setText("Second thought")
        mine.binding.actionButton.performClick()
        row(mine.binding.recyclerView, "Second thought").performClick()
        assertEquals(1, mine.binding.recyclerView.adapter!!.itemCount)
        val replies = waitFor { find(player.supportFragmentManager, VReplyFragment::class.java) }
        replies.binding.messageInput.setText("A reply")
        replies.binding.sendButton.performClick()
        pickOption(row(replies.binding.messageList, "A reply"), "Edit message")
        replies.binding.messageInput.setText("An edited reply")
        replies.binding.sendButton.performClick()
        waitFor { texts(replies.binding.messageList).takeIf { "An edited reply" in it && "A reply" !in it } }

        val admin = openSingle("admin@example.com", "Algebra basics")
        val all = comments(admin)
        row(all.binding.recyclerView, "Second thought").performClick()
        val thread = waitFor { find(admin.supportFragmentManager, VReplyFragment::class.java) }
        pickOption(row(thread.binding.messageList, "An edited reply"), "Delete message")
        dialogWith(admin, R.id.cco_diag_cont_btn).findViewById<View>(R.id.cco_diag_cont_btn).performClick()
        waitFor { texts(thread.binding.root).takeIf { "An edited reply" !in it } }
        thread.binding.backButton.performClick()
        val back = waitFor { find(admin.supportFragmentManager, VCommentFragment::class.java)?.takeIf { it.binding.recyclerView.isShown } }
        pickOption(row(back.binding.recyclerView, "Second thought"), "Delete")
        dialogWith(admin, R.id.textMessage).findViewById<View>(R.id.delete).performClick()
        waitFor { back.binding.recyclerView.adapter?.itemCount?.takeIf { it == 0 } }
    }

    @Test
    fun anEditSavesTheCommentBeingEditedAfterAnotherCommentsMenuWasOpened() {
        val mine = comments(openSingle("ada@example.com", "Algebra basics"))
        for (text in listOf("First thought", "Other thought")) {
            mine.binding.searchField.setText(text)
            mine.binding.actionButton.performClick()
            row(mine.binding.recyclerView, text)
        }
        pickOption(row(mine.binding.recyclerView, "First thought"), "Edit")
        // the other comment's menu is opened and closed with no pick before the edit is sent
        row(mine.binding.recyclerView, "Other thought").findViewById<View>(R.id.menuButton).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        mine.binding.searchField.setText("Second thought")
        mine.binding.actionButton.performClick()
        val shown = waitFor { texts(mine.binding.recyclerView).takeIf { "Second thought" in it } }
        assertTrue(shown.toString(), "Other thought" in shown && "First thought" !in shown)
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
    fun downloadAFreeAudioAndPlayItOfflineFromTheDownloads() {
        val v = videoHome("ada@example.com")
        clickVideo(v, homeFragment(v).binding.main.genRecycler, "Study habits talk")
        val audio = open(v, SingleAudioActivity::class.java)
        waitFor { texts(audio.binding.root).takeIf { "Study habits talk" in it } }
        assertComments(audio, audio.binding.infoLayout, "Comments")
        says(audio.binding.overlayLayout, "Download").performClick()
        // the dialog says what just happened, with one Close that closes it
        val started = dialogWith(audio, R.id.closeButton)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Your download has started; when it finishes you will find it in your library, under Media.", "Close"),
            texts(started.window!!.decorView))
        says(started.findViewById(R.id.closeButton), "Close").performClick()
        assertFalse(started.isShowing)
        val add = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(AudioDownloadService::class.java.name, add.component!!.className)
        val request = add.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        assertEquals(System.getProperty("app.server") + "video/gen1_mp3/v7.mp3", request.uri.toString())
        // the system runs the service; the completed download's notification opens the library
        val service = Robolectric.buildService(AudioDownloadService::class.java, add).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val done = waitFor { shadowOf(manager).allNotifications.mapNotNull { it.contentIntent?.let { i -> shadowOf(i).savedIntent } }
            .lastOrNull { it.component?.className == MyLibraryActivity::class.java.name } }
        // a next download, started as a playlist screen starts one, reaches the service still running and is listed as its own
        val next = System.getProperty("app.server") + "video/gen1_mp3/v8-1.mp3"
        UserPreferences.get(audio)!!.putString(UserPreferences.PrefKey.MM_TITLE, "Exam tips series - 1. Before the exam")
        UserPreferences.get(audio)!!.putString(UserPreferences.PrefKey.MM_URL, next)
        service.withIntent(DownloadService.buildAddDownloadIntent(audio, AudioDownloadService::class.java,
            DownloadRequest.Builder(next, Uri.parse(next)).setData(ByteArray(0)).build(), false)).startCommand(0, 2)
        waitFor { shadowOf(manager).allNotifications.filter { it.contentIntent?.let { i -> shadowOf(i).savedIntent.component?.className } ==
            MyLibraryActivity::class.java.name }.takeIf { it.size == 2 } }
        val library = Robolectric.buildActivity(MyLibraryActivity::class.java, done).setup().get()
        library.binding.pager.currentItem = 2
        val downloads = waitFor { library.supportFragmentManager.findFragmentByTag("f2") as DownloadListFragment? }
        row(downloads.binding.recyclerView, "Exam tips series - 1. Before the exam")
        row(downloads.binding.recyclerView, "Study habits talk").performClick()
        val offline = open(library, VideoPlayer_Download::class.java)
        waitFor { offline.findViewById<PlayerView>(R.id.player_view).player!!.takeIf { it.playbackState == Player.STATE_READY } }
    }

    @Test
    fun signInFromThePlayersSheetReopensTheVideo() {
        val guest = openSingle(null)
        guest.binding.downloadIcon.performClick()
        val sheet = waitFor { guest.supportFragmentManager.findFragmentByTag("VIDEO_LOGIN") as LoginFragment? }
        assertEquals(listOf("Kindly Login to download", "Log in with your email and password", "Forgot password?", "Log in",
            "By continuing you agree to our", "Terms and conditions"), texts(sheet.binding.root).filter { it.isNotEmpty() })
        sheet.binding.editTextEmail.setText("ada@example.com")
        sheet.binding.editTextPassword.setText("secret12")
        sheet.binding.loginButton.performClick()
        val again = openNext(SingleVideoActivity::class.java)
        assertEquals("Physics in motion", (again.intent.getSerializableExtra("video") as Video).title)
        assertTrue(SessionManager(guest).isSignedIn)
    }

    @Test
    fun buyAVideoByTransferLeavesItUnpaidUntilApproved() {
        val player = openSingle("transfer@example.com")
        player.binding.downloadIcon.performClick()
        promptOn(player).findViewById<View>(R.id.buyBook).performClick()
        dialogWith(player, R.id.pay_by_transfer).findViewById<View>(R.id.pay_by_transfer).performClick()
        val pay = open(player, VideoTransferPaymentActivity::class.java)
        assertEquals("Upload your proof of payment for \u20a6500", pay.binding.messageText.text.toString())
        assertFalse(pay.binding.imageLayout.isShown)
        pay.binding.cancelButton.performClick()
        choose(pay, "content://receipts/video.png", receipt())
        assertTrue(pay.binding.imageLayout.isShown)
        pay.binding.actionButton.performClick()
        val sent = openNext(VidTransferSuccessActivity::class.java)
        assertTrue(sent.intent.getBooleanExtra("status", false))
        val again = openSingle("transfer@example.com")
        again.binding.downloadIcon.performClick()
        promptOn(again)
    }

    /** A receipt photo on the device, as a PNG. */
    private fun receipt(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** Adds the paid single video [title] to [email]'s video cart from its pay prompt: the cart screen it opens. */
    private fun addToCart(email: String, title: String = "Physics in motion"): CartActivity {
        val player = openSingle(email, title)
        player.binding.downloadIcon.performClick()
        promptOn(player).findViewById<View>(R.id.addProvision).performClick()
        return openNext(CartActivity::class.java).also { assertTrue(it.intent.getBooleanExtra("isVideo", false)) }
    }

    /** The rows [list] shows. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The row of [list] that shows [text], once it does, scrolled into view as a user would. */
    private fun row(list: RecyclerView, text: String): View = waitFor {
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            list.layout(list.left, list.top, list.right, list.bottom)
            rows(list).firstOrNull { text in texts(it) }
        }
    }

    /** The video page of [cart], shown, once it totals [total]. */
    private fun videoCart(cart: CartActivity, total: String): VideoCartFragment {
        val page = waitFor { find(cart.supportFragmentManager, VideoCartFragment::class.java) }
        waitFor { texts(page.binding.root).takeIf { "Total: \u20a6$total" in it } }
        assertTrue(page.binding.list.isShown)
        return page
    }

    @Test
    fun theVideoCartShowsItsItemsDropsARemovedOneAndIsPaidByCard() {
        addToCart("cart@example.com", "Algebra basics")
        val cart = addToCart("cart@example.com")
        waitFor { texts(cart.window.decorView).takeIf { it.take(3) == listOf("Media", "Book", "CBT") } }
        val page = videoCart(cart, "1,000")
        says(row(page.binding.list, "Algebra basics").findViewById(R.id.delete), "Remove").performClick()
        dialogWith(cart, R.id.delete).findViewById<View>(R.id.delete).performClick()
        // the page reloads the cart a second after a removal, without waiting for it: the second passes for
        // the database's own thread too, as it does for a user
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        videoCart(cart, "500")
        assertEquals(listOf("Physics in motion"), rows(page.binding.list).map { texts(it)[0] })
        page.binding.actionButton.performClick()
        val methods = dialogWith(cart, R.id.card_payment)
        assertEquals(listOf("Pay by card", "Pay by bank transfer"), texts(methods.window!!.decorView))
        methods.findViewById<View>(R.id.card_payment).performClick()
        val pay = openNext(VidCartPaymentActivity::class.java)
        pay.binding.cardNumberText.setText("4084084084084081")
        pay.binding.monthText.setText("12")
        pay.binding.yearText.setText("2035")
        pay.binding.cvcEdit.setText("408")
        // an expiry typed as "12/35" into the month field is refused like any invalid card
        pay.binding.monthText.setText("12/35")
        pay.binding.button.performClick()
        snackbar(pay, "Invalid card")
        pay.binding.monthText.setText("12")
        pay.binding.button.performClick()
        dialogWith(pay, "Concluded with error: Charge declined: payment not completed")
        try {
            PaystackSdk.setTestPaid(true)
            pay.binding.button.performClick()
            openNext(VCartPaymentSuccessActivity::class.java)
        } finally {
            PaystackSdk.setTestPaid(false)
        }
        assertOwned(openSingle("cart@example.com"))
    }

    @Test
    fun theVideoCartIsPaidByTransferAndStaysUnpaidUntilApproved() {
        val cart = addToCart("cartbank@example.com")
        videoCart(cart, "500").binding.actionButton.performClick()
        dialogWith(cart, R.id.transfer_payment).findViewById<View>(R.id.transfer_payment).performClick()
        val pay = openNext(VidCartTransferPaymentActivity::class.java)
        assertEquals("Amount to pay: \u20a6500", pay.binding.label.text.toString())
        assertFalse(pay.binding.imageLayout.isShown)
        pay.binding.secondaryButton.performClick()
        choose(pay, "content://receipts/cart.png", receipt())
        pay.binding.primaryButton.performClick()
        assertTrue(openNext(VidTransferSuccessActivity::class.java).intent.getBooleanExtra("status", false))
        val again = openSingle("cartbank@example.com")
        again.binding.downloadIcon.performClick()
        promptOn(again)
    }

    @Test
    fun shareAVideoWithAnotherEmailAndRemoveIt() {
        val player = openSingle("ada@example.com")
        says(player.binding.authorRow, "Share access").performClick()
        val share = openNext(VidProvisionUserActivity::class.java)
        // each email field says whose email it takes: the one given access (sent as the buyer's), and the sharer's own
        assertEquals(listOf("Email to share access with", "Your email"), listOf(share.binding.emailEditText, share.binding.nameEditText).map { it.hint })
        share.binding.nameEditText.setText("ada@example.com")
        share.binding.emailEditText.setText("friend@example.com")
        share.binding.submitButton.performClick()
        val list = share.binding.emailListView
        val emails = { (0 until list.count).map { list.getItemAtPosition(it) } }
        waitFor { emails().takeIf { "friend@example.com" in it } }
        assertOwned(openSingle("friend@example.com"))
        // Remove access, from the email's menu: the server drops it, so the list and the player's check no longer give it
        list.performItemClick(list, emails().indexOf("friend@example.com"), 0)
        share.onMenuItemClick(PopupMenu(share, list).apply { inflate(R.menu.project_menu) }.menu.findItem(R.id.project_remove_access))
        says(dialogWith(share, R.id.confirmButton).findViewById(R.id.confirmButton), "Remove").performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Access successfully removed" } }
        waitFor { emails().takeIf { "friend@example.com" !in it } }
        val again = openSingle("friend@example.com")
        again.binding.downloadIcon.performClick()
        promptOn(again)
        // after an email is updated, the next one shared is added as a new user, not sent as another update
        share.binding.emailEditText.setText("pal@example.com")
        share.binding.submitButton.performClick()
        waitFor { emails().takeIf { "pal@example.com" in it } }
        list.performItemClick(list, emails().indexOf("pal@example.com"), 0)
        share.onMenuItemClick(PopupMenu(share, list).apply { inflate(R.menu.project_menu) }.menu.findItem(R.id.project_update))
        share.binding.emailEditText.setText("mate@example.com")
        share.binding.submitButton.performClick()
        waitFor { emails().takeIf { "mate@example.com" in it && "pal@example.com" !in it } }
        share.binding.emailEditText.setText("kit@example.com")
        share.binding.submitButton.performClick()
        waitFor { emails().takeIf { "kit@example.com" in it && "mate@example.com" in it } }
    }
}
