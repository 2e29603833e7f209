/*
 * Tests drive the forum end to end under Robolectric: a home screen is started for a signed-in
 * email, its ask button starts the forum activity, and each step finds the current screen fragment
 * inside the navigation host and polls with waitFor until the expected list items or texts appear.
 * The app's requests go to the address held in the "app.server" system property; dropOnce swaps
 * that property for a local relay that fails one matching request, so the error footer and retry
 * paths can be exercised, and the tests that use it set the property back to the server's own url
 * afterwards. Every activity started through start() is recorded in started and torn down after
 * the test, newest first. drawnFrames switches on real draw passes for the tests whose
 * pull-to-refresh spinner needs frames, and the teardown switches them off again.
 */
package com.example.tolu

import android.app.Activity
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.binding.CardHeaderBinding
import app.dialog.ConfirmDialogFragment
import app.forum.adapter.ForumPostAdapter
import app.binding.ItemVideoCardBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base.ForumTopicFragment
import app.base.ReplyFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.v2.ui.book.BookFragment
import com.example.tolu.v2.ui.forum.CategoryForumFragment
import com.example.tolu.v2.ui.forum.CreatePostFragment
import com.example.tolu.v2.ui.forum.EditPostFragment
import com.example.tolu.v2.ui.forum.ForumFragment
import com.example.tolu.v2.ui.forum.ForumProfileFragment
import com.example.tolu.v2.ui.forum.FullScreenImageFragment
import com.example.tolu.v2.ui.forum.YoutubeFragment
import com.example.tolu.v2.ui.forum.ForumCommentActivity
import com.example.tolu.v2.ui.forum.ForumCommentFragment
import com.example.tolu.v2.ui.forum.ForumReplyFragment
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.forum.MainForumFragment
import com.example.tolu.v2.ui.forum.ParentForumFragment
import com.example.tolu.v2.ui.forum.ReplyDetailsFragment
import com.google.gson.JsonObject
import forum.CommentOptionsSheet
import forum.ForumCategoryFragment
import forum.ForumParentPickerFragment
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowView
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The forum, from the home screen's forum entry: sections, posts, comments, replies. */
@RunWith(RobolectricTestRunner::class)
class ForumTest {
    /** Each test starts from the seed, on a stand-in server of its own. */
    @Before
    fun server() {
        TestServer.fresh()
    }

    /**
     * Set by forumHome; openPost pauses and stops this controller, so a test must call forumHome
     * before openPost.
     */
    private lateinit var forum: ActivityController<MainForumActivity>
    /**
     * Holds every controller built by start(), in launch order; endScreens walks it backwards so
     * later screens are destroyed before the ones under them.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** The forum's screens outlive a test unless ended: their observers of the sheets' shared signals with them. */
    @After
    fun endScreens() {
        // and their windows go, as the system removes them, so that no frame of theirs runs in a later test
        started.reversed().forEach { runCatching { it.destroy() }; runCatching { it.get().windowManager.removeViewImmediate(it.get().window.decorView) } }
        // setUseRealDrawTraversals is a global Robolectric setting, so a test that turned it on
        // must turn it off or later tests would inherit real draw passes.
        if (drawn) ShadowView.setUseRealDrawTraversals(false)
    }

    /** The window draws its frames from the start (the class's other tests need none): a pull's spinner runs in them. */
    private var drawn = false
    /**
     * Called at the top of a test, before any activity is built, so the windows draw from their
     * first frame.
     */
    private fun drawnFrames() = ShadowView.setUseRealDrawTraversals(true).also { drawn = true }

    /** Like open(), keeping the screen to end it after the test. */
    private fun <T : Activity> start(from: Activity, cls: Class<T>): T {
        // nextStartedActivity is null until the tap's start request is recorded, so waitFor keeps
        // polling until the intent appears.
        val next = waitFor { shadowOf(from).nextStartedActivity }
        // Fails the test if the tap started some other activity.
        assertEquals(cls.name, next.component!!.className)
        // The activity is built from the very intent the app sent, so its extras reach the new
        // screen; setup() runs it through resume.
        return Robolectric.buildActivity(cls, next).setup().also { started += it }.get()
    }

    /** The home's "ask" button opens the forum. */
    private fun forumHome(email: String? = "ada@example.com"): MainForumActivity {
        val home = startHome(email)
        // The ask button sits on the home's book screen; the tap only records a start request,
        // which start() then turns into a running activity.
        screen(home, BookFragment::class.java).binding.main.askButton.performClick()
        start(home, MainForumActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        forum = started.last() as ActivityController<MainForumActivity>
        return forum.get()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theForumHomeShowsTheSectionsAndTheLatestPosts() {
        drawnFrames()
        val forum = forumHome()
        val main = screen(forum, MainForumFragment::class.java)
        // The section row list fills asynchronously; the block returns null until "Exams" is among
        // its texts, which keeps waitFor polling.
        waitFor { texts(main.binding.categoryRecycler).takeIf { "Exams" in it } }
        // snapshot() reads the paged list as loaded so far; at least three items must be in before
        // the first three titles are compared in order.
        val titles = waitFor { main.adapter.snapshot().items.map { it.post.title }.takeIf { it.size >= 3 } }
        assertEquals(listOf("Algebra lesson", "JAMB timing", "WAEC maths tips"), titles.take(3))
        // a post added since: a pull on the list reloads it
        post("fp9", "f1", "f3", "Exam week")
        // Until this pull the list still shows what it first loaded, without the post just added.
        pull(main.binding.gridList)
        // The added post carries the newest creation time, so after the reload it is expected at
        // the head of the list.
        waitFor { main.adapter.snapshot().items.firstOrNull()?.takeIf { it.post.id == "fp9" } }
        // says() returns the view it checked, so the click lands on the control that reads
        // "Close".
        says(main.binding.backButton, "Close").performClick()
        // Close on the forum home finishes the whole forum activity rather than going back within
        // it.
        assertTrue(forum.isFinishing)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSectionShowsItsPostsAndCategoriesAndACategoryOnlyItsOwnPosts() {
        drawnFrames()
        val forum = forumHome()
        val main = screen(forum, MainForumFragment::class.java)
        tap(main.binding.categoryRecycler, "Exams")
        val parent = screen(forum, ParentForumFragment::class.java)
        waitFor { texts(parent.binding.categoryRecycler).takeIf { it.containsAll(listOf("WAEC", "JAMB")) } }
        // fp1, fp2 and fp3 are the seed's posts in the Exams section; containsAll allows other
        // posts around them.
        waitFor { parent.adapter.snapshot().items.map { it.post.id }.takeIf { it.containsAll(listOf("fp1", "fp2", "fp3")) } }
        post("fp8", "f1", "f3", "Exam week")
        pull(parent.binding.recycler)
        // The pull reloaded the section, so the new fp8 is now in the snapshot and fp2's position
        // is read from this refreshed list.
        val section = waitFor { parent.adapter.snapshot().items.map { it.post.id }.takeIf { "fp8" in it } }
        // fp2's index is taken from the refreshed list because the new post shifts everything
        // below it down by one.
        showsWhole(parent.binding.recycler, section.indexOf("fp2"))
        tap(parent.binding.categoryRecycler, "WAEC")
        val category = screen(forum, CategoryForumFragment::class.java)
        val ids = waitFor { category.adapter.snapshot().items.map { it.post.id }.takeIf { it.isNotEmpty() } }
        // The WAEC category lists only its own posts, newest first; fp2 belongs to the section but
        // not to this category.
        assertEquals(listOf("fp3", "fp1"), ids)
        // once the posts show, the loading spinner is gone
        waitFor { category.binding.loadingBar.takeIf { !it.isShown } }
        post("fp9", "f1", "f2", "WAEC week")
        // The category's list is pulled on its own list view, a different view from the section's
        // recycler.
        pull(category.binding.listView)
        // An exact match: the post added to category f2 leads, with the category's two seed posts
        // after it.
        waitFor { category.adapter.snapshot().items.map { it.post.id }.takeIf { it == listOf("fp9", "fp3", "fp1") } }
        says(category.binding.logoImage, "My profile").performClick()
        // each screen's Back returns to the one before: My profile, the category, the section
        says(screen(forum, ForumProfileFragment::class.java).binding.backButton, "Back").performClick()
        // On the category screen the control that reads "Back" is menuButton, not a back button.
        says(screen(forum, CategoryForumFragment::class.java).binding.menuButton, "Back").performClick()
        says(screen(forum, ParentForumFragment::class.java).binding.backButton, "Back").performClick()
        // Three Backs from My profile land back on the forum home, which this lookup waits for.
        screen(forum, MainForumFragment::class.java)
    }

    /** On a phone, the card at [at] of a post list, scrolled to, shows whole within the list. */
    private fun showsWhole(list: RecyclerView, at: Int) {
        // holder() scrolls the list to the card first, so the card is laid out and its position
        // can be measured.
        val card = holder(list, at).itemView
        // The message carries both heights, so a failure shows how far the card overflowed the
        // list.
        assertTrue("a card of ${card.height} in a list of ${list.height}",
            card.isShown && top(card) >= top(list) && top(card) + card.height <= top(list) + list.height)
    }

    /** [count] (at most 59) posts the server holds from now on, all older than the seed's, old1 the newest: its server. */
    private fun oldPosts(count: Int) = TestServer.start().also { server ->
        for (i in 1..count) server.addItem("forum_post", JsonObject().apply {
            addProperty("id", "old$i"); addProperty("email", "seller@example.com"); addProperty("title", "Old $i")
            addProperty("content", "Old post $i"); addProperty("parent_id", "f1"); addProperty("category_id", "f3")
            // The minute counts down as i rises: old1 gets :58 and old22 gets :37, so old1 is the
            // newest; keeping count at 59 or under stops the minute going below :00.
            addProperty("created_at", "2025-01-01 10:%02d:00".format(59 - i))
        })
    }

    /** A post the server holds from now on, newer than the seed's. */
    private fun post(id: String, parent: String, category: String, title: String) = TestServer.start().addItem("forum_post", JsonObject().apply {
        addProperty("id", id); addProperty("email", "seller@example.com"); addProperty("title", title)
        addProperty("content", "$title: what to bring"); addProperty("parent_id", parent); addProperty("category_id", category)
        // A creation time later than the seed's posts, so the post sorts to the top of any
        // newest-first list.
        addProperty("created_at", "2026-12-09 10:00:00")
    })

    /** A user's pull down on a list, from near its top, as a finger drags it; the spinner then runs its course in drawn frames. */
    private fun pull(list: View) {
        // Screen position of the list within its window; the gesture starts 8 px below its top
        // edge, centred across its width.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // One timestamp t anchors all the events so their times run in order from the DOWN.
        val (x, y, t) = Triple(at[0] + list.width / 2f, at[1] + 8f, android.os.SystemClock.uptimeMillis())
        val root = list.rootView
        // Events go to the root view, so the refresh layout around the list gets to intercept them
        // just as it would a real finger.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves, 16 ms apart and 20 px further down each time, a 200 px drag over 160 ms.
        for (i in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, y + 20f * i, 0))
        // The finger lifts 176 ms in, at the full 200 px, which releases the pull.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + 200f, 0))
        // Runs a second of main-looper time so the spinner's animation and the reload it triggers
        // get to complete.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aSectionsProfileControlSaysWhatItIsAndOpensMyProfile() {
        val forum = forumHome("ada@example.com")
        tap(screen(forum, MainForumFragment::class.java).binding.categoryRecycler, "Exams")
        // On the section screen the filter button is the control reading "My profile", and it
        // opens the profile screen.
        says(screen(forum, ParentForumFragment::class.java).binding.filterButton, "My profile").performClick()
        screen(forum, ForumProfileFragment::class.java)
    }

    /** Opens a post of the forum home (by id) as a tap on it does. */
    private fun openPost(forum: MainForumActivity, id: String): ForumCommentActivity {
        val main = screen(forum, MainForumFragment::class.java)
        // Index in the paged snapshot of the post with that id; -1 means not loaded yet, so the
        // block returns null until it is.
        val at = waitFor { main.adapter.snapshot().items.indexOfFirst { it.post.id == id }.takeIf { it >= 0 } }
        click(main.binding.gridList, at)
        // the post's screen covers the forum's, which stops as the system would stop it
        return start(forum, ForumCommentActivity::class.java).also { this.forum.pause().stop() }
    }

    @Test
    fun aPostShowsItsCommentsTakesALikeAndACommentItsWriterEditsAndDeletes() {
        // fp2 is the seed post whose comments include "About a minute each." and which the
        // signed-in user owns.
        val post = openPost(forumHome(), "fp2")
        val page = screen(post, ForumCommentFragment::class.java)
        // Re-reads the snapshot on each call, because the comment list changes as comments are
        // sent, edited and deleted.
        val contents = { page.adapter.snapshot().items.map { it.content } }
        waitFor { contents().takeIf { "About a minute each." in it } }
        assertTrue("How long should I spend on each question?" in texts(page.binding.root))
        // the post comes first: its title and text on the first screen, above its comments
        val window = post.window.decorView.height
        for ((v, text) in listOf(page.binding.txtTitle to "JAMB timing", page.binding.priceText to "How long should I spend on each question?")) {
            // The last clause requires each view to end above the comment list, so the post reads
            // before its comments.
            assertTrue(text, v.text.toString() == text && v.isShown && v.height > 0 && top(v) + v.height <= window && v.bottom <= page.binding.itemList.top)
        }
        // The last comment row is reached by scrolling the outer scroll container, which shows the
        // post and list scroll as one page.
        scrollsTo(page.binding.scrollContainer, holder(page.binding.itemList, page.adapter.itemCount - 1).itemView)
        // The camera permission is granted before Add image is tapped, so the picker runs with it
        // already held.
        shadowOf(post.application).grantPermissions(android.Manifest.permission.CAMERA)
        says(page.binding.icon, "Add image").performClick()
        choose(post, "content://pictures/board.png", png())
        // A picked image switches the form to the image card.
        assertTrue(page.binding.cardLayout.isShown)
        says(page.binding.avatar, "Remove image").performClick() // back to the text form
        // primaryButton is the post's like control, the same one the un-like test taps on this
        // screen.
        page.binding.primaryButton.performClick()
        // The input is still empty here, so the send control is hidden and its inactive twin is
        // shown instead.
        inactive(page.binding.thumbnail, page.binding.inactiveThumbnail)
        page.binding.edtConversation.setText("I take ninety seconds.")
        // Text was typed, so send() requires the inactive twin to be hidden and the real control
        // to read "Send".
        send(page.binding.thumbnail, page.binding.inactiveThumbnail).performClick()
        waitFor { contents().takeIf { "I take ninety seconds." in it } }
        // the writer's options on the new comment: edit, then delete
        options(page, page.binding.itemList, contents().indexOf("I take ninety seconds.")).binding.headerLayout.performClick()
        waitFor { page.binding.edtConversation.text.toString().takeIf { it == "I take ninety seconds." } }
        page.binding.edtConversation.setText("I take two minutes.")
        // Sending now updates that comment instead of adding a new one, so the old text must be
        // gone from the list.
        page.binding.thumbnail.performClick()
        waitFor { contents().takeIf { "I take two minutes." in it && "I take ninety seconds." !in it } }
        // contentLayout is the sheet's delete choice; it asks for confirmation in an alert dialog
        // before deleting.
        options(page, page.binding.itemList, contents().indexOf("I take two minutes.")).binding.contentLayout.performClick()
        confirm()
        // The seed comment must still be there, so an empty or still-reloading list is not
        // accepted as a finished delete.
        waitFor { contents().takeIf { "I take two minutes." !in it && "About a minute each." in it } }
        says(page.binding.backButton, "Back").performClick()
        assertTrue(post.isFinishing)
    }

    @Test
    fun onlyTheWriterOfACommentGetsItsOptions() {
        // This user wrote fc2 but not fc1, which lets both outcomes be checked on the same list.
        val page = screen(openPost(forumHome("ada@example.com"), "fp2"), ForumCommentFragment::class.java)
        // At least two comments are needed because both fc1 and fc2 are looked up by id below.
        val comments = waitFor { page.adapter.snapshot().items.takeIf { it.size >= 2 } }
        val option = { id: String ->
            CardHeaderBinding.bind(holder(page.binding.itemList, comments.indexOfFirst { it.id == id }).itemView).btnOption.visibility
        }
        assertEquals(View.VISIBLE, option("fc2"))
        // INVISIBLE rather than GONE: the options button keeps its space in another writer's row
        // but cannot be seen or tapped.
        assertEquals(View.INVISIBLE, option("fc1"))
        // a row reads as a comment: its text within its first 200 dp
        val row = CardHeaderBinding.bind(holder(page.binding.itemList, comments.indexOfFirst { it.id == "fc1" }).itemView)
        assertTrue(row.txtContent.text.toString() == "About a minute each." && near(row.root, row.txtContent))
    }

    /** [text] shows within the first 200 dp of [row]. */
    private fun near(row: View, text: View) =
        text.isShown && text.height > 0 && top(text) + text.height - top(row) <= 200 * row.resources.displayMetrics.density

    @Test
    fun aCommentShowsItsRepliesAndOneReplyInDetail() {
        val post = openPost(forumHome(), "fp2")
        val page = screen(post, ForumCommentFragment::class.java)
        val at = waitFor { page.adapter.snapshot().items.indexOfFirst { it.id == "fc1" }.takeIf { it >= 0 } }
        click(page.binding.itemList, at)
        val replies = screen(post, ForumReplyFragment::class.java)
        // fc1 has exactly two replies in the seed; they are compared as a set so their order is
        // not checked.
        val texts = waitFor { replies.adapter.snapshot().items.map { it.content }.takeIf { it.size == 2 } }
        assertEquals(setOf("Even for maths?", "Maths may take two."), texts.toSet())
        // the comment comes first: its text on the first screen, above its replies
        val note = waitFor { replies.binding.noteText.takeIf { it.text.toString() == "About a minute each." } }
        // The comment's note must end on the first screen and above the reply list, as the post
        // did on its own page.
        assertTrue(note.isShown && note.height > 0 && top(note) + note.height <= post.window.decorView.height && note.bottom <= replies.binding.itemList.top)
        scrollsTo(replies.binding.scrollContainer, holder(replies.binding.itemList, replies.adapter.itemCount - 1).itemView)
        // "Remove image" shows with a picked image only, and takes it away
        assertTrue("Remove image" !in texts(replies.binding.root))
        shadowOf(post.application).grantPermissions(android.Manifest.permission.CAMERA)
        replies.binding.tertiaryButton.performClick() // Add image
        choose(post, "content://pictures/board.png", png())
        assertTrue("Remove image" in texts(replies.binding.root))
        // With an image picked but no caption typed, the image's send control is shown only as its
        // inactive twin.
        inactive(replies.binding.captionProgressBar, replies.binding.iconFirst) // the image's send, with no caption yet
        replies.binding.removeImageButton.performClick()
        assertTrue("Remove image" !in texts(replies.binding.root))
        // Removing the image returns to the text form, whose send is inactive until text is typed.
        inactive(replies.binding.progressBar, replies.binding.iconSecond)
        replies.binding.edtConversation.setText("Thank you both.")
        send(replies.binding.progressBar, replies.binding.iconSecond).performClick()
        // Each call waits again until the new reply is in the snapshot, so indexes are always read
        // from a list that holds it.
        val items = { waitFor { replies.adapter.snapshot().items.takeIf { r -> r.any { it.content == "Thank you both." } } } }
        // options on one's own replies only; the new one is deleted
        assertEquals(View.INVISIBLE, CardHeaderBinding.bind(holder(replies.binding.itemList,
            items().indexOfFirst { it.id == "fr2" }).itemView).btnOption.visibility)
        options(replies, replies.binding.itemList, items().indexOfFirst { it.content == "Thank you both." }).binding.contentLayout.performClick()
        confirm()
        waitFor { replies.adapter.snapshot().items.map { it.content }.takeIf { "Thank you both." !in it && "Even for maths?" in it } }
        // Tapping a reply row opens that reply's detail screen.
        click(replies.binding.itemList, replies.adapter.snapshot().items.indexOfFirst { it.content == "Maths may take two." })
        val detail = screen(post, ReplyDetailsFragment::class.java)
        val shown = waitFor { texts(detail.binding.root).takeIf { "Maths may take two." in it } }
        assertTrue(near(detail.binding.root, detail.binding.priceText))
        // Placeholder labels must be absent, and the detail's action button must read as a like.
        assertTrue("Action" !in shown && "Name" !in shown && detail.binding.actionButton.text.toString() == "Like")
        says(detail.binding.closeButton, "Back").performClick()
        // Back from the detail returns to the replies screen, which this lookup waits for.
        screen(post, ForumReplyFragment::class.java)
    }

    @Test
    fun aLikeLeavesTheCommentsAndRepliesStillToComeToLoad() {
        // Kept so "app.server" can point straight at the server again once the relays stop.
        val server = TestServer.start()
        // Adds 25 comments on fp2 and 25 replies to fc1, ids such as "forum_comment1", with
        // minutes :58 down to :34; with the seed's two of each, each list holds 27.
        for (i in 1..25) for ((kind, on) in listOf("forum_comment" to ("post_id" to "fp2"), "forum_reply" to ("comment_id" to "fc1")))
            server.addItem(kind, JsonObject().apply {
                addProperty("id", "$kind$i"); addProperty(on.first, on.second); addProperty("email", "seller@example.com")
                addProperty("content", "Old $i"); addProperty("created_at", "2026-01-01 10:%02d:00".format(59 - i))
            })
        // each list's second page is lost once: a like comes before the footer's retry brings it
        val relays = listOf(dropOnce("get_cbt_comment.php", "page=2"), dropOnce("get_cbt_reply.php", "page=2"))
        val post = openPost(forumHome(), "fp2")
        val page = screen(post, ForumCommentFragment::class.java)
        // Each comment row is looked up by its id through the snapshot, since the rows move as
        // pages arrive.
        likeThenRetry(page.binding.itemList, "fc1") { page.adapter.snapshot().items.map { it.id } }
        click(page.binding.itemList, page.adapter.snapshot().items.indexOfFirst { it.id == "fc1" })
        val replies = screen(post, ForumReplyFragment::class.java)
        likeThenRetry(replies.binding.itemList, "fr2") { replies.adapter.snapshot().items.map { it.id } }
        // Stopping the relays leaves "app.server" aimed at a closed relay, so it is pointed back
        // at the server for later requests in the test run.
        relays.forEach { it.stop(0) }
        System.setProperty("app.server", server.url())
    }

    /** In a list whose next page was lost, a like on [id] shows on its row; the footer's retry then brings all 27. */
    private fun likeThenRetry(list: RecyclerView, id: String, ids: () -> List<String>) {
        // The count goes above 20 once the first page and the footer are in; the lambda scrolls to
        // the last position and returns the footer's text view once it shows.
        val footer = { waitFor { list.adapter!!.itemCount.takeIf { it > 20 }?.let { list.scrollToPosition(it - 1); list.findViewHolderForAdapterPosition(it - 1) }
            ?.itemView?.findViewById<View>(R.id.textTitle)?.takeIf { it.isShown } } }
        // The first call returns once the dropped second page has put its error in the footer.
        footer() // the first page, and the lost next one's error
        CardHeaderBinding.bind(holder(list, ids().indexOf(id)).itemView).btnLike.performClick()
        // The like must show on the row itself while the next page is still missing.
        waitFor { CardHeaderBinding.bind(holder(list, ids().indexOf(id)).itemView).txtLike.text.toString().takeIf { it == "1 Like" } }
        // The footer's click retries the lost page.
        footer().performClick()
        // 27 is the 25 added items plus the seed's two.
        waitFor { ids().takeIf { it.size == 27 } }
    }

    @Test
    fun onlyTheOwnerOfAPostGetsItsEditAndDeleteOptions() {
        val forum = forumHome("ada@example.com")
        val main = screen(forum, MainForumFragment::class.java)
        val posts = waitFor { main.adapter.snapshot().items.takeIf { it.size >= 3 } }
        val option = { id: String ->
            ItemVideoCardBinding.bind(holder(main.binding.gridList, posts.indexOfFirst { it.post.id == id }).itemView).btnOption.visibility
        }
        // fp2 is the signed-in user's post, fp1 another writer's.
        assertEquals(View.VISIBLE, option("fp2"))
        assertEquals(View.INVISIBLE, option("fp1"))
    }

    @Test
    fun postsComeInPagesAndTheNextPageLoadsAfterTheFirst() {
        // 22 older posts on top of the seed's, more than the first page holds, so a second page is
        // needed.
        val server = oldPosts(22)
        // the next page's request is lost once: the list's footer gives the error and its retry, which loads it
        val relay = dropOnce("get_default_post.php", "page=2")
        val main = screen(forumHome(), MainForumFragment::class.java)
        val list = main.binding.gridList
        waitFor { main.adapter.snapshot().items.takeIf { it.size >= 20 } } // the first page
        // The like comes before the footer's retry, and the next page must still arrive after it.
        likeCard(list, main.adapter, "fp1", "ada@example.com") // a like leaves the next page to come
        // Same footer search as in likeThenRetry: past 20 items the last position is the footer,
        // found once its text view shows.
        val footer = waitFor { list.adapter!!.itemCount.takeIf { it > 20 }?.let { list.scrollToPosition(it - 1); list.findViewHolderForAdapterPosition(it - 1) }
            ?.itemView?.findViewById<View>(R.id.textTitle)?.takeIf { it.isShown } }
        // The footer must take up real space, not just exist in the layout.
        assertTrue(footer.width > 0 && footer.height > 0)
        assertEquals(listOf("Something went wrong", "Retry"), texts(footer))
        footer.performClick()
        // old22 is the oldest post, so its arrival means the retried page has loaded.
        val ids = waitFor { main.adapter.snapshot().items.map { it.post.id }.takeIf { "old22" in it } }
        relay.stop(0)
        System.setProperty("app.server", server.url())
        assertTrue(ids.size > 20)
        // at a phone's size the list fills the screen left under the sections and scrolls itself to its last post
        assertTrue(list.isShown && list.height > 0 && main.binding.refreshLayout.bottom <= main.binding.root.height)
        val last = holder(list, main.adapter.itemCount - 1).itemView
        // The list must have scrolled itself (offset above zero) with its last card inside the
        // list's own bounds.
        assertTrue(list.computeVerticalScrollOffset() > 0 && last.isShown && last.height > 0 && last.bottom <= list.height)
        assertTrue(main.adapter.snapshot().items.last().post.title in texts(last))
        // No post may repeat after the retry merged the second page.
        assertEquals(ids.size, ids.toSet().size)
        // old1 is the newest, so the added posts must appear as old1 through old22 in that order.
        assertEquals((1..22).map { "old$it" }, ids.filter { it.startsWith("old") })
    }

    @Test
    fun aFailedFirstLoadShowsItsErrorAndARetryThatBringsThePosts() {
        // three pages of posts: after the first two, more remain
        val server = oldPosts(45)
        // Matches any request to the default post list, so the very first load fails and the
        // screen shows its retry button.
        val relay = dropOnce("get_default_post.php")
        val main = screen(forumHome(), MainForumFragment::class.java)
        // The block returns null while the retry button is hidden, so the tap waits for the error
        // state.
        waitFor { main.binding.retryButton.takeIf { it.isShown } }.performClick()
        waitFor { main.adapter.snapshot().items.takeIf { it.size >= 20 } }
        relay.stop(0)
        System.setProperty("app.server", server.url())
        // After the retry, the list and its first card are shown.
        assertTrue(main.binding.gridList.isShown && holder(main.binding.gridList, 0).itemView.isShown)
    }

    @Test
    fun aPostIsCreatedInAPickedCategoryThenItsWriterEditsAndDeletesIt() {
        val forum = forumHome()
        // actionButton on the forum home opens the create-post screen.
        screen(forum, MainForumFragment::class.java).binding.actionButton.performClick()
        val create = screen(forum, CreatePostFragment::class.java)
        says(create.binding.backButton, "Back")
        create.binding.loginButton.performClick() // the section picker
        // The picker sheets belong to the create screen's parent fragment manager, so they are
        // searched there.
        val sections = sheet(create.parentFragmentManager, ForumParentPickerFragment::class.java)
        tap(sections.binding.recyclerView, "Exams")
        // The picked section's name lands in emailInput, which the wait checks before the category
        // is chosen.
        waitFor { create.binding.emailInput.text.toString().takeIf { it == "Exams" } }
        create.binding.googleButton.performClick() // the category picker
        val categories = sheet(create.parentFragmentManager, ForumCategoryFragment::class.java)
        tap(categories.binding.recyclerView, "JAMB")
        // The picked category's name lands in nameInput the same way.
        waitFor { create.binding.nameInput.text.toString().takeIf { it == "JAMB" } }
        create.binding.titleText.setText("Past papers")
        create.binding.postText.setText("Where can I find JAMB past papers?")
        create.binding.forgotButton.performClick() // post
        // done() checks the success sheet's texts and taps Continue, which leaves the create
        // screen.
        done(create, "Your post was created successfully")
        // var because the screen and post are looked up again after each navigation; the fragment
        // shown may be a new instance.
        var main = screen(forum, MainForumFragment::class.java)
        var mine = waitFor { main.adapter.snapshot().items.firstOrNull { it.post.title == "Past papers" } }
        // Picking JAMB stores the category id f3 on the post.
        assertEquals("f3", mine.category!!.id)
        // its writer edits it from its options
        ItemVideoCardBinding.bind(holder(main.binding.gridList, main.adapter.snapshot().items.indexOf(mine)).itemView).btnOption.performClick()
        // headerLayout in the post options sheet opens the edit screen.
        sheet(main.parentFragmentManager, CommentOptionsSheet::class.java).binding.headerLayout.performClick()
        val edit = screen(forum, EditPostFragment::class.java)
        edit.binding.postText.setText("Where are the JAMB past papers?")
        // The update button is waited on until it becomes visible after the text change.
        waitFor { edit.binding.signupButton.takeIf { it.visibility == View.VISIBLE } }.performClick()
        done(edit, "You have successfully edited your post")
        main = screen(forum, MainForumFragment::class.java)
        mine = waitFor { main.adapter.snapshot().items.firstOrNull { it.post.content == "Where are the JAMB past papers?" } }
        // The edited post's card shows an "Edited" mark.
        assertTrue("Edited" in texts(holder(main.binding.gridList, main.adapter.snapshot().items.indexOf(mine)).itemView))
        ItemVideoCardBinding.bind(holder(main.binding.gridList, main.adapter.snapshot().items.indexOf(mine)).itemView).btnOption.performClick()
        // contentLayout in the same sheet deletes, after the confirm dialog.
        sheet(main.parentFragmentManager, CommentOptionsSheet::class.java).binding.contentLayout.performClick()
        confirm()
        // The list must be non-empty, so a list caught mid-reload does not count as the post being
        // gone.
        waitFor { main.adapter.snapshot().items.takeIf { items -> items.isNotEmpty() && items.none { it.post.id == mine.post.id } } }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun myProfileListsMyPostsCommentsAndRepliesInItsTabs() {
        // more replies of mine than fit on a phone's screen
        for (i in 1..15) TestServer.start().addItem("forum_reply", JsonObject().apply {
            addProperty("id", "mr$i"); addProperty("comment_id", "fc1"); addProperty("email", "ada@example.com")
            addProperty("content", "My reply $i"); addProperty("created_at", "2026-12-05 10:%02d:00".format(i))
        })
        val forum = forumHome("ada@example.com")
        says(screen(forum, MainForumFragment::class.java).binding.avatarImage, "My profile").performClick()
        val profile = screen(forum, ForumProfileFragment::class.java)
        // Pager tabs are child fragments of the profile; a tab counts only once its view exists.
        val tab = { cls: Class<out Fragment> -> waitFor { profile.childFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.view != null } } }
        val posts = waitFor { (tab(ForumFragment::class.java) as ForumFragment).adapter.snapshot().items.takeIf { it.isNotEmpty() } }
        assertTrue(posts.any { it.post.id == "fp2" } && posts.all { it.post.email == "ada@example.com" })
        // the tabs show above the pager, uncovered; a tap on one shows its list
        val tabs = profile.binding.tabLayout
        // The tab row must end above the pager's top, so nothing covers it.
        assertTrue(tabs.isShown && tabs.height > 0 && tabs.bottom <= profile.binding.viewPager.top)
        // the first post shows whole right below the tabs, with nothing between them
        val first = holder((tab(ForumFragment::class.java) as ForumFragment).binding.itemList, 0).itemView
        // The first post's top may sit at most 8 dp below the tab row, and must end within the
        // window.
        assertTrue(first.isShown && top(first) - (top(tabs) + tabs.height) <= 8 * first.resources.displayMetrics.density
            && top(first) + first.height <= forum.window.decorView.height)
        says(tabs.getTabAt(1)!!.view, "Comments").performClick()
        // Tab index 1 is Comments, so the pager must have moved to page 1.
        assertEquals(1, profile.binding.viewPager.currentItem)
        val comments = waitFor { (tab(ForumTopicFragment::class.java) as ForumTopicFragment).adapter.snapshot().items.takeIf { it.isNotEmpty() } }
        assertTrue(comments.any { it.id == "fc2" } && comments.all { it.email == "ada@example.com" })
        // a comment of mine opens on the post's screen at that comment
        click((tab(ForumTopicFragment::class.java) as ForumTopicFragment).binding.itemList, comments.indexOfFirst { it.id == "fc2" })
        // The comment's tap starts a new comment activity, which opens straight at the reply
        // screen for that comment.
        val thread = screen(start(forum, ForumCommentActivity::class.java), ForumReplyFragment::class.java)
        waitFor { texts(thread.binding.root).takeIf { "Thanks, that is useful." in it } }
        says(tabs.getTabAt(2)!!.view, "Replies").performClick()
        val replies = waitFor { (tab(ReplyFragment::class.java) as ReplyFragment).adapter.snapshot().items.takeIf { it.isNotEmpty() } }
        assertTrue(replies.any { it.id == "fr1" } && replies.all { it.email == "ada@example.com" })
        val list = (tab(ReplyFragment::class.java) as ReplyFragment).binding.itemList
        // once the replies show, the loading spinner is gone
        waitFor { (tab(ReplyFragment::class.java) as ReplyFragment).binding.loadingBar.takeIf { !it.isShown } }
        assertTrue(list.isShown && list.height > 0 && holder(list, 0).itemView.isShown)
        // more replies than fit: scrolled to its end, the last one shows whole, within the screen and the tab's page
        val all = waitFor { (tab(ReplyFragment::class.java) as ReplyFragment).adapter.snapshot().items.takeIf { it.size == 16 } }
        // Scrolling to the last position first lets the list lay out every row.
        holder(list, all.size - 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A scroll far larger than the content stops at the list's end, so the last row is in view
        // whatever the row heights.
        list.scrollBy(0, 100_000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val last = list.findViewHolderForAdapterPosition(all.size - 1)!!.itemView
        val page = tab(ReplyFragment::class.java).requireView()
        // The last row holds the seed reply "Even for maths?", the oldest in this list.
        assertTrue(list.computeVerticalScrollOffset() > 0 && last.isShown && "Even for maths?" in texts(last))
        // The last row must end within both the tab's page and the window, whichever ends first.
        assertTrue(top(last) + last.height <= minOf(top(page) + page.height, forum.window.decorView.height))
    }

    @Test
    fun aYoutubePostPlaysInlineAndInDetailAndItsImageOpensFullScreen() {
        val forum = forumHome()
        val main = screen(forum, MainForumFragment::class.java)
        val at = waitFor { main.adapter.snapshot().items.indexOfFirst { it.post.id == "fp3" }.takeIf { it >= 0 } }
        var card = ItemVideoCardBinding.bind(holder(main.binding.gridList, at).itemView)
        // fp3 carries a video link, so its card shows the inline player.
        assertEquals(View.VISIBLE, card.youtubeLayout.visibility) // the inline player
        card.btnYoutube.performClick()
        val detail = screen(forum, YoutubeFragment::class.java)
        waitFor { texts(detail.binding.root).takeIf { t -> t.any { it.startsWith("Watch this lesson") } } }
        // System Back from the video screen returns to the forum home.
        forum.onBackPressedDispatcher.onBackPressed()
        val home = screen(forum, MainForumFragment::class.java)
        // The views were recreated after Back, so the card is looked up and bound again.
        card = ItemVideoCardBinding.bind(holder(home.binding.gridList, at).itemView)
        card.imgPost.performClick()
        val image = screen(forum, FullScreenImageFragment::class.java)
        // The full-screen screen gets the image address through its navigation arguments.
        assertTrue(image.navArgs.imageUrl.endsWith("uploads/forum-board.png"))
        // the seeded image arrives, filling the width below Back
        val shown = image.binding.secondIcon
        // The image loads asynchronously; the block returns null until a bitmap is set.
        waitFor { shown.drawable as? android.graphics.drawable.BitmapDrawable }
        // Wider than 48 dp, so more than an icon, and placed below the Back control.
        assertTrue(says(shown, "Attached image").width > 48 * shown.resources.displayMetrics.density && shown.top >= image.binding.firstIcon.bottom)
        says(image.binding.firstIcon, "Back").performClick()
        // on the post's page its picture shows below its text, at the post's width
        val page = screen(openPost(forum, "fp3"), ForumCommentFragment::class.java)
        val picture = waitFor { page.binding.imgPost.takeIf { it.drawable is android.graphics.drawable.BitmapDrawable } }
        assertEquals("Post image", picture.contentDescription)
        assertTrue(picture.isShown && picture.width > 48 * picture.resources.displayMetrics.density && picture.top >= page.binding.priceText.bottom)
    }

    @Test
    fun aLikeOnAPostsCardShowsOnTheCardAndReachesTheServer() {
        val email = "kemi@example.com"
        val forum = forumHome(email)
        val main = screen(forum, MainForumFragment::class.java)
        // true means this tap liked the post.
        assertTrue(likeCard(main.binding.gridList, main.adapter, "fp1", email))
        // the section's card shows the like the server keeps; a second tap takes it back
        tap(main.binding.categoryRecycler, "Exams")
        val section = screen(forum, ParentForumFragment::class.java)
        // The section screen loads the post's liked state from the server, so the same tap now
        // un-likes it and likeCard returns false.
        assertFalse(likeCard(section.binding.recycler, section.adapter, "fp1", email))
    }

    /** Taps the like of a post's card; the card and the server then agree on the count and the state, which it returns. */
    private fun likeCard(list: RecyclerView, adapter: ForumPostAdapter, id: String, email: String): Boolean {
        val at = waitFor { adapter.snapshot().items.indexOfFirst { it.post.id == id }.takeIf { it >= 0 } }
        // The expected state after the tap: with hasLiked set and 3 likes it expects 2; with it
        // unset and 3 likes it expects 4.
        val (liked, count) = adapter.snapshot().items[at].post.let { it.hasLiked to if (it.hasLiked) it.numLikes - 1 else it.numLikes + 1 }
        ItemVideoCardBinding.bind(holder(list, at).itemView).btnLike.performClick()
        // An unlike shows its count on the dislike label and a like on the like label, whichever
        // is visible.
        waitFor { ItemVideoCardBinding.bind(holder(list, at).itemView).let { if (liked) it.txtDisLike else it.txtLike }
            .takeIf { it.visibility == View.VISIBLE && it.text.toString() == "$count" } }
        // The server must agree on the count and show has_liked flipped from its state before the
        // tap.
        waitFor { stored("v2/get_post_by_id.php?id=$id&buyer_email=$email").takeIf { it.getInt("num_likes") == count && it.getBoolean("has_liked") != liked } }
        return !liked
    }

    @Test
    fun unLikingWhatOpenedLikedShowsTheCountTheServerKeeps() {
        val email = "lola@example.com"
        // Seeds this user's likes on two posts, a comment and a reply, so each opens already
        // liked.
        for (t in listOf("post:fp3", "post:fp2", "comment:fc1", "reply:fr2")) TestServer.start().addItem("forum_like", JsonObject().apply {
            addProperty("id", "$t:$email"); addProperty("target", t); addProperty("email", email)
        })
        val forum = forumHome(email)
        val main = screen(forum, MainForumFragment::class.java)
        val at = waitFor { main.adapter.snapshot().items.indexOfFirst { it.post.id == "fp3" }.takeIf { it >= 0 } }
        ItemVideoCardBinding.bind(holder(main.binding.gridList, at).itemView).btnYoutube.performClick()
        val video = screen(forum, YoutubeFragment::class.java)
        // The video screen's like control un-likes fp3.
        unlike(video.binding.txtLike, video.binding.txtDisLike, video.binding.likeButton) { stored("v2/get_post_by_id.php?id=fp3&buyer_email=$email") }
        forum.onBackPressedDispatcher.onBackPressed()
        val post = openPost(forum, "fp2")
        val page = screen(post, ForumCommentFragment::class.java)
        // On the post's page primaryButton is the like control for fp2.
        unlike(page.binding.txtLike, page.binding.txtDisLike, page.binding.primaryButton) { stored("v2/get_post_by_id.php?id=fp2&buyer_email=$email") }
        click(page.binding.itemList, waitFor { page.adapter.snapshot().items.indexOfFirst { it.id == "fc1" }.takeIf { it >= 0 } })
        val comment = screen(post, ForumReplyFragment::class.java)
        // Before the tap the comment's like image reads "Liked".
        says(comment.binding.imgLike, "Liked")
        unlike(comment.binding.txtLike, comment.binding.txtDisLike, says(comment.binding.avatarImage, "Like")) { stored("v2/get_comment_by_id.php?id=fc1&buyer_email=$email") }
        // After the un-like the other image reads "Not liked".
        says(comment.binding.imgDisLike, "Not liked")
        click(comment.binding.itemList, waitFor { comment.adapter.snapshot().items.indexOfFirst { it.id == "fr2" }.takeIf { it >= 0 } })
        val reply = screen(post, ReplyDetailsFragment::class.java)
        unlike(reply.binding.txtLike, reply.binding.txtDisLike, reply.binding.actionButton) {
            // The reply is read from the comment's reply list, picking the fr2 item out of its
            // items array.
            stored("v2/get_cbt_reply.php?comment_id=fc1&buyer_email=$email").getJSONArray("items").let { r ->
                (0 until r.length()).map { r.getJSONObject(it) }.first { it.getString("id") == "fr2" } }
        }
    }

    /** Un-likes what opened liked: the count shown moves one down, as the server's does. */
    private fun unlike(liked: TextView, unliked: TextView, like: View, stored: () -> JSONObject) {
        // The count is read from the liked label; toIntOrNull stays null until the label shows a
        // number.
        val count = waitFor { liked.takeIf { it.visibility == View.VISIBLE }?.text.toString().toIntOrNull() }
        like.performClick()
        // Checked at once, without waiting: the count on the un-liked label must drop by one right
        // after the tap.
        assertEquals(listOf(View.VISIBLE, "${count - 1}"), listOf(unliked.visibility, unliked.text.toString()))
        // The server must then hold the same lower count and no longer mark it liked.
        waitFor { stored().takeIf { it.getInt("num_likes") == count - 1 && !it.getBoolean("has_liked") } }
    }

    /** What the stand-in server keeps, read as the app reads it. */
    private fun stored(path: String) = JSONObject(URL(System.getProperty("app.server") + path).readText()).getJSONObject("data")

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCardsAndTheEditScreenShowWhatTheirButtonsDo() {
        // Generic labels that must never be shown on these screens.
        val placeholders = listOf("Primary", "Secondary", "Tertiary", "Channel", "Action", "Name", "Login", "Signup", "Reset",
            "Title", "Subtitle", "Header", "Footer", "Submit", "Forgot", "Register")
        val forum = forumHome("ada@example.com")
        val main = screen(forum, MainForumFragment::class.java)
        val posts = waitFor { main.adapter.snapshot().items.takeIf { it.size >= 3 } }
        val card = { id: String -> ItemVideoCardBinding.bind(holder(main.binding.gridList, posts.indexOfFirst { it.post.id == id }).itemView) }
        assertEquals(listOf("Like", "Comment", "Watch"), card("fp3").let { listOf(it.btnLike, it.btnMessage, it.btnYoutube) }.map { it.text.toString() })
        assertTrue(texts(main.binding.root).none { it in placeholders })
        // a card shows whole within the list on a phone, its title in it
        val list = main.binding.gridList
        // A post with no image and no video link, so its card has the plainest layout.
        val plain = posts.indexOfFirst { it.post.image.isNullOrEmpty() && "youtu" !in it.post.content }
        showsWhole(list, plain)
        val first = holder(list, plain).itemView
        val title = ItemVideoCardBinding.bind(first).txtTitle
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Window positions of the title and the list, so the title can be checked to end inside
        // the list.
        val (at, top) = IntArray(2).also { title.getLocationInWindow(it) } to IntArray(2).also { list.getLocationInWindow(it) }
        assertTrue(first.height < main.binding.root.height && title.isShown && title.height > 0 && at[1] + title.height <= top[1] + list.height)
        assertEquals(posts[plain].post.title, title.text.toString())
        // one's own post, opened to edit and emptied: the update button shows inactive
        says(card("fp2").btnOption, "Post options").performClick()
        sheet(main.parentFragmentManager, CommentOptionsSheet::class.java).binding.headerLayout.performClick()
        val edit = screen(forum, EditPostFragment::class.java)
        edit.binding.postText.setText("")
        // With the text emptied, the visible button must read "Update".
        assertEquals("Update", waitFor { edit.binding.loginButton.takeIf { it.visibility == View.VISIBLE } }.text.toString())
        assertTrue(texts(edit.binding.root).none { it in placeholders })
        says(edit.binding.closeButton, "Back").performClick()
        screen(forum, MainForumFragment::class.java)
    }

    /** A row below the first screen scrolls into view. */
    private fun scrollsTo(scroll: View, row: View) {
        // Asks the row's parents to scroll it fully into view, as focus would.
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val seen = android.graphics.Rect()
        // The scroll container must have moved, and some of the row must be visible on screen.
        assertTrue(scroll.scrollY > 0 && row.isShown && row.getGlobalVisibleRect(seen) && seen.height() > 0)
    }

    /** A send control shown for text to send: it says Send, has a size, and its inactive twin is hidden. */
    private fun send(send: View, inactive: View): View {
        // Checks that the inactive twin is hidden first, then that the real control reads "Send".
        assertFalse(inactive.isShown)
        return says(send, "Send")
    }

    /** With nothing to send, the send control is hidden and its twin in its place reads as an inactive Send. */
    private fun inactive(send: View, inactive: View) {
        assertFalse(send.isShown)
        // The hidden real control and the twin reading as inactive together mean the send cannot
        // be used yet.
        says(inactive, "Send (inactive: nothing to send yet)")
    }

    /**
     * Searches the given manager for a sheet whose view exists, so a sheet still being created is
     * not returned.
     */
    private fun <T : Fragment> sheet(fm: FragmentManager, cls: Class<T>): T =
        waitFor { fm.fragments.filterIsInstance(cls).firstOrNull { it.view != null } }

    /**
     * Screens are destinations of the navigation host, so they are found among its child
     * fragments; a screen counts only once its view exists.
     */
    private fun <T : Fragment> screen(a: FragmentActivity, cls: Class<T>): T = waitFor {
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance(cls).firstOrNull { it.view != null }
    }

    private fun holder(list: RecyclerView, at: Int): RecyclerView.ViewHolder = waitFor {
        // Scrolled again on each poll, since the holder exists only once the row is laid out.
        list.scrollToPosition(at)
        list.findViewHolderForAdapterPosition(at)
    }

    /** Taps the options of a list's item, which opens the options sheet. */
    private fun options(on: Fragment, list: RecyclerView, at: Int): CommentOptionsSheet {
        // The row's options button must read "Options" before it is tapped.
        says(CardHeaderBinding.bind(holder(list, at).itemView).btnOption, "Options").performClick()
        // The options sheet belongs to the screen's child fragment manager.
        return sheet(on.childFragmentManager, CommentOptionsSheet::class.java)
    }

    /** The success sheet a screen shows; its button goes back. */
    private fun done(on: Fragment, message: String) {
        val sheet = sheet(on.childFragmentManager, ConfirmDialogFragment::class.java)
        // the message, then its button, nothing else
        assertEquals(listOf(message, "Continue"), texts(sheet.binding.root))
        // The sheet's other views must all be hidden.
        assertTrue(sheet.binding.run { listOf(imgLike, imgPost, imgDisLike, btnLike, avatarLayout).none { it.isShown } })
        // The button must sit below the message and take up space.
        assertTrue(sheet.binding.run { confirmButton.isShown && confirmButton.height > 0 && confirmButton.top >= messageText.bottom })
        sheet.binding.confirmButton.performClick()
    }

    /**
     * Points the app at a relay to its stand-in server that loses the first request whose address holds
     * all of [parts], as a dropped connection would, and passes on every other.
     */
    private fun dropOnce(vararg parts: String): HttpServer {
        // Read once; if another relay is already in place, requests go on to that relay.
        val server = System.getProperty("app.server")
        // compareAndSet lets only the first matching request be dropped, however many handler
        // threads run.
        val dropped = AtomicBoolean()
        // Port 0 lets the system pick a free port, which start() then reports in address.
        return HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val path = ex.requestURI.toString().removePrefix("/")
                // 503 with a length of -1 sends no body, so the app sees a failed request.
                if (parts.all { it in path } && dropped.compareAndSet(false, true)) ex.sendResponseHeaders(503, -1)
                else {
                    // Every other request is replayed to the previous address with the same
                    // method, content type, Key header and body.
                    val c = URL(server + path).openConnection() as HttpURLConnection
                    c.requestMethod = ex.requestMethod
                    ex.requestHeaders["Content-type"]?.let { c.setRequestProperty("Content-Type", it[0]) }
                    ex.requestHeaders["Key"]?.let { c.setRequestProperty("Key", it[0]) }
                    val body = ex.requestBody.readBytes()
                    if (body.isNotEmpty()) c.apply { doOutput = true }.outputStream.use { it.write(body) }
                    // Error statuses keep their body in the error stream; a null stream becomes an
                    // empty body.
                    val reply = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
                    // An empty reply is sent with -1, meaning no body, because a length of 0 would
                    // mean chunked encoding.
                    ex.sendResponseHeaders(c.responseCode, if (reply.isEmpty()) -1 else reply.size.toLong())
                    ex.responseBody.use { it.write(reply) }
                }
                // Closing the exchange ends the response in both branches.
                ex.close()
            }
            start()
            // From here on the app's requests go to this relay.
            System.setProperty("app.server", "http://127.0.0.1:${address.port}/")
        }
    }

    private fun confirm() {
        // Waits for a dialog that is actually showing, then taps its positive button.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Taps the shown item of a list that shows text. */
    private fun tap(list: RecyclerView, text: String) =
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }.performClick()

    private fun click(list: RecyclerView, at: Int) {
        // holder() scrolls the row into view before it is clicked.
        holder(list, at).itemView.performClick()
    }
}
