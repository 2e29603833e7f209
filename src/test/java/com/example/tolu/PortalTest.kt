/*
 * Robolectric tests that take a signed-in seller, or a signed-out visitor, through the home drawer
 * and the creator portal: bank account, book and video uploads, the approved, pending and rejected
 * lists, income and payout histories, announcements with their push messages, and the profile
 * photo. The top-level functions below the class chain the taps a user would make: portal()
 * reaches MyPortalActivity through startHome, openDrawer and the drawer's row, while bookUpload,
 * videoDetails, updateVideo and pendingPlaylist enter each flow. current() reads the step an
 * upload host shows, and pick(), choose() and snackbar() answer list dialogs, document pickers and
 * snackbars. Outcomes are checked on what the server answers afterwards (pendingBooks) or on what
 * a screen shows once reopened or reloaded.
 */
package com.example.tolu

import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.BookFragment
import com.example.tolu.v2.ui.nav.MyPortalActivity
import com.example.tolu.v2.ui.nav.AccountNumberActivity
import com.example.tolu.v2.ui.nav.CbtIncomeActivity
import com.example.tolu.v2.data.model.Sellers
import app.dialog.SearchListDialogFragment
import android.widget.TextView
import com.example.tolu.v2.ui.nav.VideoUploadPlaylistFragment
import com.example.tolu.v2.ui.nav.VideoUploadPlaylist2Fragment
import com.example.tolu.v2.ui.nav.VideoUploadPlaylist3Fragment
import org.robolectric.shadows.ShadowDialog
import com.example.tolu.v2.ui.nav.ReasonActivity
import com.example.tolu.v2.ui.nav.RejectedContentActivity
import com.example.tolu.v2.ui.nav.ApprovedBookFragment
import com.example.tolu.v2.ui.nav.ApprovedInfoFragment
import com.example.tolu.v2.ui.nav.PendingVideoActivity
import com.example.tolu.v2.ui.nav.PendingVideoFragment
import com.example.tolu.v2.ui.nav.UploadVideoActivity
import com.example.tolu.v2.ui.nav.VideoInstructionsFragment
import com.example.tolu.v2.ui.nav.VideoUploadStep1Fragment
import com.example.tolu.v2.ui.nav.VideoUploadStep2Fragment
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.v2.ui.nav.AnnouncementDetailsActivity
import com.example.tolu.v2.ui.nav.AboutAppActivity
import com.example.tolu.v2.ui.nav.ContactUsActivity
import com.example.tolu.v2.ui.nav.FaqActivity
import com.example.tolu.v2.ui.nav.ApprovedBookActivity
import com.example.tolu.v2.ui.nav.ApprovedVideoActivity
import com.example.tolu.v2.ui.video.ApprovedVideoFragment
import com.example.tolu.v2.ui.nav.BookIncomeActivity
import com.example.tolu.v2.ui.nav.BookIncomeInfoActivity
import com.example.tolu.v2.ui.nav.BookPaymentHistoryActivity
import com.example.tolu.v2.ui.nav.CbtPaymentHistoryActivity
import com.example.tolu.v2.ui.nav.VideoPaymentHistoryActivity
import androidx.drawerlayout.widget.DrawerLayout
import java.util.concurrent.TimeUnit
import android.app.NotificationManager
import com.example.tolu.v2.service.AppFirebaseMessagingService
import com.example.tolu.v2.ui.book.PaymentNoticeActivity
import com.example.tolu.v2.ui.book.TransferDownloadActivity
import com.example.tolu.v2.ui.nav.AnnouncementActivity
import com.example.tolu.v2.ui.nav.AnnouncementCommentActivity
import com.example.tolu.v2.ui.nav.AnnouncementPostActivity
import com.example.tolu.v2.ui.nav.AnnouncementUpdateActivity
import com.example.tolu.v2.ui.nav.BookUploadGroup2Fragment
import com.example.tolu.v2.ui.nav.CbtIncomeInfoActivity
import com.example.tolu.v2.ui.nav.ContinuePendingVideoFragment
import com.example.tolu.v2.ui.nav.ReplacePendingVideoFragment
import com.example.tolu.v2.ui.nav.ReplacePendingVideo2Fragment
import com.example.tolu.v2.ui.nav.UpdateApproved1Fragment
import com.example.tolu.v2.ui.nav.UpdateApproved2Fragment
import com.example.tolu.v2.ui.nav.UpdateApproved3Fragment
import com.example.tolu.v2.ui.nav.UpdateVidApproved1Fragment
import com.example.tolu.v2.ui.nav.UpdateVidApproved2Fragment
import com.example.tolu.v2.ui.nav.UpdateVidPlaylistFragment
import com.example.tolu.v2.ui.nav.UpdateVidSingleFragment
import com.example.tolu.v2.ui.nav.VideoIncActivity
import com.example.tolu.v2.ui.nav.VideoIncInfoActivity
import androidx.appcompat.widget.PopupMenu
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.tolu.v2.ui.nav.BookUploadGroup1Fragment
import com.example.tolu.v2.ui.nav.BookUploadStep1Fragment
import com.example.tolu.v2.ui.nav.BookUploadStep3Fragment
import com.example.tolu.v2.ui.nav.PendingBookActivity
import com.example.tolu.v2.ui.nav.UploadBookActivity
import com.example.tolu.v2.ui.nav.UploadSuccessActivity
import com.example.tolu.v2.ui.nav.NavFragment
import com.example.tolu.v2.ui.profile.ProfileActivity
import com.example.tolu.v2.ui.profile.ProfileFragment
import com.example.tolu.v2.ui.onboarding.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import app.common.UserPreferences
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The drawer and the creator portal, reached from the home screen's menu. */
@RunWith(RobolectricTestRunner::class)
class PortalTest {
    /**
     * Runs before every test; dropping the preferences instance makes it bind again to this test's
     * application.
     */
    @Before
    fun freshInstall() {
        TestServer.fresh() // each test from the seed, on a stand-in server of its own
        UserPreferences.instance = null
    }

    @Test
    fun theDrawerShowsTheSessionAndOpensThePortal() {
        val home = startHome("ada@example.com")
        // openDrawer's pair is split: the home fragment owns the drawer, and the NavFragment holds
        // the rows.
        val (book, menu) = openDrawer(home)
        // Only the first three texts are compared: the session's name, its email and the sign-out
        // label.
        assertEquals(listOf("Ada", "ada@example.com", "Sign out"), texts(menu.binding.root).take(3))
        // rowEight is the My Portal row; the portal is expected next, once the drawer has closed.
        menu.binding.rowEight.performClick()
        // The close slides over several frames, so settle runs it to its end before isDrawerOpen
        // is read.
        settle(book.binding.drawer)
        // the shared success event closes the drawer
        assertFalse(book.binding.drawer.isDrawerOpen(GravityCompat.START))
        open(home, MyPortalActivity::class.java)
    }

    @Test
    fun signedOutTheDrawerSendsToLoginAndGatesThePortal() {
        // With no email, home starts signed out.
        val home = startHome()
        val (_, menu) = openDrawer(home)
        // Signed out, the name and email slots hold the placeholder and an empty string, and the
        // action label reads Login.
        assertEquals(listOf("Not Logged in", "", "Login"), texts(menu.binding.root).take(3))
        // The portal row is tapped while signed out; the assertion below requires that it starts
        // nothing.
        menu.binding.rowEight.performClick()
        ShadowLooper.idleMainLooper()
        menu.binding.labelTwelve.performClick()
        // generateSequence stops at the first null, so every intent started from home is drained;
        // the list must hold LoginActivity alone, which proves the portal row opened nothing.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(LoginActivity::class.java.name), started)
    }

    @Test
    fun thePortalKeepsTheBankAccountForPayouts() {
        // The portal is reached the way the app reaches it, so session and preferences are set as
        // they are in use.
        val portal = portal("ada@example.com")
        portal.binding.textView.performClick()
        val account = open(portal, AccountNumberActivity::class.java)
        // the stored account (none yet), then Paystack's bank list, then the form shows
        waitFor { account.binding.formLayout.takeIf { it.visibility == View.VISIBLE } }
        account.binding.usernameInput.setText("Ada Lovelace")
        account.binding.passwordInput.setText("0123456789")
        account.binding.codeDropdown.performClick()
        // The bank is picked by its exact text in the list dialog that the dropdown opens.
        pick(account.supportFragmentManager, "Guaranty Trust Bank")
        account.binding.submitButton.performClick()
        // isFinishing.takeIf { it } yields true or null, so this waits until the submitted screen
        // closes itself.
        waitFor { account.isFinishing.takeIf { it } }
        // the server keeps it: the screen opened again shows the saved account
        portal.binding.textView.performClick()
        val again = open(portal, AccountNumberActivity::class.java)
        waitFor { again.binding.formLayout.takeIf { it.visibility == View.VISIBLE } }
        // All three fields come back filled with the name, number and bank given above.
        assertEquals(listOf("Ada Lovelace", "0123456789", "Guaranty Trust Bank"),
            listOf(again.binding.usernameInput, again.binding.passwordInput, again.binding.codeDropdown).map { it.text.toString() })
    }

    @Test
    fun aBookUploadedFromThePortalWaitsAsPending() {
        val portal = portal("ada@example.com")
        // a business book opens the form its group names
        val upload = bookUpload(portal, "Accounting", "Business")
        // current throws ClassCastException if the step shown is not BookUploadGroup1Fragment, so
        // this also checks the form chosen for the category.
        val form = current<BookUploadGroup1Fragment>(upload)
        form.binding.passwordInput.setText("Physics notes")
        form.binding.emailInput.setText("Notes for the physics exam")
        // Before a pick, the price picker's label shows its hint.
        tappable(form.binding.emailContainer, form.binding.forgotText, "Select price")
        form.binding.emailContainer.performClick()
        pick(form.parentFragmentManager, "500")
        // After the pick, the picker holds only the picked price, and no hint remains.
        assertEquals(listOf("500"), texts(form.binding.emailContainer))
        // scrolledTo fails the test unless the button lies wholly on screen, so the tap happens
        // where a user could make it.
        says(scrolledTo(form.binding.loginButton), "Next").performClick()
        // the server checks the book (check_book), then the file step opens
        assertEquals("Done", sendFiles(upload).binding.confirmButton.text.toString())
        // kept under the code the book home's Business shelf reads
        assertEquals("bbus", pendingBooks("ada@example.com").single { it.getString("title") == "Physics notes" }.getString("cat"))
        // the posted book waits as pending: the portal's pending books list shows it
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val pending = open(portal, PendingBookActivity::class.java)
        shows(pending, "Physics notes")
    }

    @Test
    fun aVideoUploadedFromThePortalWaitsAsPending() {
        val portal = portal("ada@example.com")
        // txtViewSingleFile picks the single-video path in the media choice dialog.
        val upload = videoDetails(portal, R.id.txtViewSingleFile, "IELTS speaking")
        // the server checks the video (check_video), then the file step opens
        val files = waitFor { current<Fragment>(upload) as? VideoUploadStep2Fragment }
        // a file the picker can't read is refused, and another may be chosen
        files.getBinding().buttonSecondary.performClick()
        // With null bytes no stream is registered for this uri, so the app gets back a document it
        // cannot open.
        choose(upload, "content://docs/unreadable.mp4", null)
        snackbar(upload, "Could not read the selected file")
        files.getBinding().buttonSecondary.performClick()
        // ByteArray(2048) { it.toByte() } fills the file with 0..255 as signed bytes, repeated
        // eight times.
        choose(upload, "content://docs/speaking.mp4", ByteArray(2048) { it.toByte() })
        waitFor { files.getBinding().titleText.text.takeIf { it.endsWith("speaking.mp4") } }
        // The next button, which reads "Choose a thumbnail", opens the image picker that the
        // choose call below answers.
        says(scrolledTo(files.getBinding().buttonNext), "Choose a thumbnail").performClick()
        choose(upload, "content://docs/thumb.png", png())
        says(scrolledTo(files.getBinding().buttonUpload), "Upload").performClick()
        // The upload ends on the success screen, and only then is the pending list opened.
        open(upload, UploadSuccessActivity::class.java)
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val pending = open(portal, PendingVideoActivity::class.java)
        val list = current<PendingVideoFragment>(pending)
        // a new single video is no playlist: it can't be continued
        row(list.binding.recyclerView, "IELTS speaking").findViewById<View>(R.id.menu).performClick()
        // A throwaway PopupMenu only serves to make a MenuItem titled like the entry; handing it
        // straight to onMenuItemClick stands for choosing that entry.
        list.onMenuItemClick(PopupMenu(pending, list.binding.recyclerView).menu.add("Continue Upload"))
        snackbar(pending, "This is a single video. You can update only a playlist")
    }

    @Test
    fun aPlaylistUploadedFromThePortalTakesItsFilesOneByOne() {
        val portal = portal("ada@example.com")
        // txtViewPlaylist takes the playlist path through the same details step.
        val upload = videoDetails(portal, R.id.txtViewPlaylist, "Career talks")
        val cover = waitFor { current<Fragment>(upload) as? VideoUploadPlaylistFragment }
        // closeButton on the cover step opens the image picker for the playlist's cover.
        cover.binding.closeButton.performClick()
        choose(upload, "content://docs/talks.png", png())
        says(scrolledTo(cover.binding.submitButton), "Next").performClick()
        // current's cast requires the first file step to follow the cover step directly.
        val first = current<VideoUploadPlaylist2Fragment>(upload)
        // saveButton opens the video picker for file 1.
        first.binding.saveButton.performClick()
        choose(upload, "content://docs/talk1.mp4", ByteArray(1024) { it.toByte() })
        waitFor { first.binding.titleText.text.takeIf { it.endsWith("talk1.mp4") } }
        first.binding.emailInput.setText("Choosing a career")
        first.binding.nameInput.setText("10:00")
        says(scrolledTo(first.binding.submitButton), "Upload file").performClick()
        // the playlist is created with its first file; the next screen asks for file 2
        val next = waitFor { current<Fragment>(upload) as? VideoUploadPlaylist3Fragment }
        // After file 1 the counter reads 2, one ahead of the files sent.
        assertEquals("Upload File 2", next.binding.subtitleText.text.toString())
        next.binding.submitButton.performClick()
        choose(upload, "content://docs/talk2.mp4", ByteArray(1024) { it.toByte() })
        waitFor { next.binding.titleText.text.takeIf { it.endsWith("talk2.mp4") } }
        next.binding.titleInput.setText("Changing careers")
        says(scrolledTo(next.binding.secondaryButton), "Upload file").performClick()
        // The same screen stays up for each further file; the counter moves from 2 to 3 once file
        // 2 is stored.
        waitFor { next.binding.subtitleText.text.toString().takeIf { it == "Upload File 3" } }
        // Done ends the playlist with its two files.
        says(scrolledTo(next.binding.primaryButton), "Done").performClick()
        open(upload, UploadSuccessActivity::class.java)
    }

    @Test
    fun approvedAndRejectedBooksListTheSellersBooksWithTheirInfoAndReason() {
        val portal = portal("seller@example.com")
        // cardView is the Approved tile, and option1Card picks books.
        portal.binding.cardView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val approved = open(portal, ApprovedBookActivity::class.java)
        shows(approved, "Basic mathematics")
        val list = current<ApprovedBookFragment>(approved)
        // The row's menu must carry the "Menu" label; says returns the view it checks, so the tap
        // chains on.
        says(list.binding.listView.getChildAt(0).findViewById(R.id.menu), "Menu").performClick()
        // the row's popup menu (appcompat's, which Robolectric doesn't track): its "Book Info" entry
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(approved, list.binding.listView).menu.add("Book Info"))
        // The info screen replaces the list inside the same activity's navigation host.
        assertTrue(current<Fragment>(approved) is ApprovedInfoFragment)
        shows(approved, "Numbers, algebra and geometry for school exams")
        // rejected content, with its reason
        portal.binding.cardView5.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val rejected = open(portal, RejectedContentActivity::class.java)
        shows(rejected, "Copied notes")
        // with rows, the empty view stays hidden
        assertFalse(texts(rejected.window.decorView).any { "You do not have a rejected book" in it })
        rejected.binding.itemList.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        // Here the activity itself handles the menu entry, not a fragment.
        rejected.onMenuItemClick(androidx.appcompat.widget.PopupMenu(rejected, rejected.binding.itemList).menu.add("Reason"))
        shows(open(rejected, ReasonActivity::class.java), "The book copies another author's work.")
        // The Back button must finish the rejected screen.
        says(rejected.binding.closeButton, "Back").performClick()
        assertTrue(rejected.isFinishing)
        // no rejected video: the server says so, and the empty text shows
        portal.binding.cardView5.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        shows(open(portal, RejectedContentActivity::class.java), "You do not have a rejected video")
    }

    @Test
    fun anApprovedBookIsFoundBySearchDeletedAndDownloadedFromTheServer() {
        // The seller starts with at least two approved books: the one searched for and Basic
        // mathematics.
        val portal = portal("seller@example.com")
        portal.binding.cardView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val approved = open(portal, ApprovedBookActivity::class.java)
        shows(approved, "English grammar")
        val list = current<ApprovedBookFragment>(approved)
        (list.binding.toolbar.menu.findItem(R.id.search).actionView as androidx.appcompat.widget.SearchView).setQuery("gram", false)
        // Idling lets the filter's result reach the adapter before itemCount is read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, list.binding.listView.adapter!!.itemCount)
        list.binding.listView.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(approved, list.binding.listView).menu.add("Delete Book"))
        // create_btn is the delete dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.create_btn).performClick()
        // the server drops it; the reloaded list holds the other book
        waitFor { texts(list.binding.listView).takeIf { t -> t.none { "English grammar" in it } && t.any { "Basic mathematics" in it } } }
        // After the delete, row 0 is the remaining book.
        list.binding.listView.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(approved, list.binding.listView).menu.add("Download Book"))
        val downloads = shadowOf(approved.getSystemService(android.app.DownloadManager::class.java))
        // Ids from 0 to requestCount cover the recorded requests whether numbering starts at 0 or
        // 1; unknown ids give null and are dropped, and the last one is the newest request.
        val file = shadowOf((0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.last()).uri.toString()
        // The download points at the book's file under the server base URL found in the app.server
        // system property.
        assertEquals(System.getProperty("app.server") + "project/olevel1_pdf/ab1.pdf", file)
        // the server serves the book's file there
        assertEquals("%PDF", String(java.net.URL(file).readBytes().copyOf(4)))
        // Starting the download also closes the approved books screen.
        assertTrue(approved.isFinishing)
    }

    @Test
    fun anApprovedVideoIsDeletedOnTheServer() {
        // option2Card picks videos, the seller's one approved video.
        val portal = portal("seller@example.com")
        portal.binding.cardView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val approved = open(portal, ApprovedVideoActivity::class.java)
        shows(approved, "Essay writing")
        val list = current<ApprovedVideoFragment>(approved)
        list.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(approved, list.binding.recyclerView).menu.add("Delete Video"))
        // yesTagBtn confirms the video delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesTagBtn).performClick()
        // The list is hidden once the server reports no videos, and the empty text takes its
        // place.
        waitFor { list.binding.recyclerView.takeIf { it.visibility == View.GONE } }
        assertTrue("You have no approved video" in texts(list.binding.root))
    }

    @Test
    fun pendingBooksAndVideosAreDeletedOnTheServerAndOnlyPlaylistsContinue() {
        // The seller has one pending book and one pending single video in the seed.
        val portal = portal("seller@example.com")
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val books = open(portal, PendingBookActivity::class.java)
        // Pending book rows carry a running number before the title.
        shows(books, "1. Chemistry workbook")
        books.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        books.onMenuItemClick(androidx.appcompat.widget.PopupMenu(books, books.binding.recyclerView).menu.add("Delete Book"))
        // okButton confirms this delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        // With the only pending book gone, the list turns GONE.
        waitFor { books.binding.recyclerView.takeIf { it.visibility == View.GONE } }
        snackbar(books, "Book Deleted") // read and closed, as a screen's bar left up holds back the next screen's
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val videos = open(portal, PendingVideoActivity::class.java)
        shows(videos, "Grammar drills")
        val list = current<PendingVideoFragment>(videos)
        list.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        // a single video (no playlist id) can't be continued
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(videos, list.binding.recyclerView).menu.add("Continue Upload"))
        snackbar(videos, "This is a single video. You can update only a playlist")
        // The same fragment handles Delete Video right after the refused Continue Upload.
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(videos, list.binding.recyclerView).menu.add("Delete Video"))
        // unpub_unpub_btn is this dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unpub_unpub_btn).performClick()
        waitFor { list.binding.recyclerView.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun incomeStatementsTheirDetailsAndPayoutHistoriesShowTheSellersFigures() {
        // Income, its details and payouts are read for the exam seller, so the CBT payout option
        // exists.
        val portal = portal("seller@example.com")
        // textView3 is the income tile's word; its dialog's option 1 is books.
        portal.binding.textView3.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val income = open(portal, BookIncomeActivity::class.java)
        shows(income, "Basic mathematics")
        assertEquals("\u20a6500", income.binding.subtitleText.text.toString())   // paid out so far
        // a sale's details
        income.binding.itemsList.getChildAt(0).findViewById<View>(R.id.titleLayout).performClick()
        val sale = open(income, BookIncomeInfoActivity::class.java)
        shows(sale, "Ada")
        assertTrue(texts(sale.binding.root).containsAll(listOf("\u20a6800", "\u20a61,000")))
        // Back must finish the income screen before the video income is opened from the portal.
        says(income.binding.backButton, "Back").performClick()
        assertTrue(income.isFinishing)
        portal.binding.textView3.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val videoIncome = open(portal, VideoIncActivity::class.java)
        // A video row opens its sale details the same way, through titleLayout.
        row(videoIncome.binding.itemList, "Algebra basics").findViewById<View>(R.id.titleLayout).performClick()
        shows(open(videoIncome, VideoIncInfoActivity::class.java), "Algebra basics")
        // payouts of books, videos and (for exam sellers) CBT
        val payouts = { option: Int -> portal.binding.textView4.performClick(); ShadowDialog.getLatestDialog().findViewById<View>(option).performClick() }
        payouts(R.id.option1Card)
        shows(open(portal, BookPaymentHistoryActivity::class.java), "500")
        payouts(R.id.option2Card)
        shows(open(portal, VideoPaymentHistoryActivity::class.java), "300")
        payouts(R.id.option3Card)
        // row waits until the CBT history lists the amount.
        row(open(portal, CbtPaymentHistoryActivity::class.java).binding.recyclerView, "\u20a6400")
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aLongPayoutHistoryScrollsToItsLastRowOnAPhone() {
        // Twelve more payouts, bp2 to bp13, are added for the seller; with the one in the seed the
        // list must reach 13 rows.
        for (i in 2..13) TestServer.start().addItem("book_payout", JsonObject().apply {
            // "${i}00" gives amounts like 500 for i = 5, so each row is different.
            addProperty("id", "bp$i"); addProperty("authorEmail", "seller@example.com"); addProperty("amount", "${i}00")
            // %02d pads the day to two digits, so i = 2 gives day 02.
            addProperty("created", "2026-11-%02d 09:00:00".format(i))
        })
        val portal = portal("seller@example.com")
        portal.binding.textView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val history = open(portal, BookPaymentHistoryActivity::class.java)
        // The block yields the list only once all 13 rows are in the adapter; then its last row
        // must be reachable whole on screen.
        lastRowShows(waitFor { history.binding.listView.takeIf { it.adapter?.itemCount == 13 } })
    }

    @Test
    fun faqContactUsAndAboutOpenFromTheDrawer() {
        // These screens open while signed out too.
        val home = startHome()
        // rowFive is the FAQ row; the drawer is opened again before each row, since opening a
        // screen closes it.
        openDrawer(home).second.binding.rowFive.performClick()
        val faq = open(home, FaqActivity::class.java)
        // The FAQ must show the first title from the faq_title array.
        waitFor { texts(faq.window.decorView).takeIf { faq.resources.getStringArray(R.array.faq_title)[0] in it } }
        openDrawer(home).second.binding.rowFour.performClick()
        val contact = open(home, ContactUsActivity::class.java)
        // The contact page shows exactly these texts, in this order.
        assertEquals(listOf("Contact us", "Email", "Send us your question by email", "Chat with us on WhatsApp", "Follow us"), texts(contact.binding.root))
        contact.binding.button3.performClick()
        // button3 opens the follow link as a view intent with this URL as its data.
        assertEquals("https://twitter.com/exampleapp", shadowOf(contact).nextStartedActivity.dataString)
        openDrawer(home).second.binding.rowOne.performClick()
        val about = open(home, AboutAppActivity::class.java)
        // The about screen shows the version string.
        assertTrue("Version: 4.2.8" in texts(about.window.decorView))
    }

    @Test
    fun aPushMessageOpensTheScreenItsTypeNames() {
        // A signed-in session comes first, since the transfer download screen greets the user by
        // name.
        startHome("ada@example.com")
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        val manager = service.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager)
        // Each push type must open its own screen from the notification's tap.
        val routes = mapOf("announce" to AnnouncementActivity::class.java, "info_c" to AnnouncementCommentActivity::class.java,
            "cbt_pay" to CbtIncomeActivity::class.java, "payment" to PaymentNoticeActivity::class.java, "pndl" to TransferDownloadActivity::class.java)
        // One payload serves every type; each screen reads the extras it needs.
        val data = mapOf("infoId" to "1", "postId" to "2", "title" to "Basic mathematics", "price" to "1500", "priceCustomer" to "1200", "location" to "waec")
        // cancelAll before each message lets single() see only that message's notification; each
        // saved intent is kept under its type for the screens opened below.
        val taps = routes.mapValues { (type, screen) ->
            manager.cancelAll()
            // The third Notification argument carries the type that routes is keyed by.
            service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("News", "Read it", type)))
            shadowOf(posted.allNotifications.single().contentIntent).savedIntent.also { assertEquals(screen.name, it.component!!.className) }
        }
        // a sale's notice and a confirmed transfer's download say what each part is
        val sale = Robolectric.buildActivity(PaymentNoticeActivity::class.java, taps["payment"]).setup().get()
        assertEquals(listOf("Payment received", "Book", "Basic mathematics", "Book price", "\u20a61,500", "Price after rebate", "\u20a61,200", "Location", "waec"),
            texts(sale.binding.root))
        val download = Robolectric.buildActivity(TransferDownloadActivity::class.java, taps["pndl"]).setup().get()
        assertEquals(listOf("Your payment is confirmed and your book is downloading. Thank you,", "Ada!", "Done", "Rate this app"), texts(download.binding.root))
        manager.cancelAll()
        // A type with no route still posts a notification, but one that opens nothing.
        service.onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("News", "Read it", "unknown")))
        assertNull(posted.allNotifications.single().contentIntent)
    }

    @Test
    fun anAnnouncementPushLeadsToItsDetailsWithEditAndDeleteForAdminsOnly() {
        // Each pair is an email and the visibility expected for the edit and delete button:
        // VISIBLE for the admin, GONE for anyone else.
        for ((email, options) in listOf("admin@example.com" to View.VISIBLE, "ada@example.com" to View.GONE)) {
            // Cleared on each pass so the second user's preferences don't keep the admin's.
            UserPreferences.instance = null
            val home = startHome(email)
            val details = announcementFromPush()
            assertEquals("Exam week timetable", details.binding.titleText.text.toString())
            assertEquals(options, details.binding.secondaryButton.visibility)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the phone's sizes
    fun anAnnouncementTakesPostsAndRepliesAndAReplyPushOpensThePostsThread() {
        startHome("ada@example.com")
        val details = announcementFromPush()
        // rightText opens the discussion posts of the announcement.
        details.binding.rightText.performClick()
        val posts = open(details, AnnouncementPostActivity::class.java)
        // When signed in, no sign-in prompt is shown.
        assertFalse(texts(posts.binding.root).any { "Log in" in it })   // signed in: no sign-in prompt
        posts.binding.nameInput.setText("Does it include the mock exams?")
        posts.binding.saveButton.performClick()
        val rows = posts.binding.itemList
        waitFor {   // the list shows the post once the server has it (the input still holds its text meanwhile)
            // The list is measured 1080 wide and up to 5000 tall, then laid out; a RecyclerView
            // only makes its row views during layout.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            // The block yields the first row only once it holds the new post.
            rows.getChildAt(0)?.takeIf { "Does it include the mock exams?" in texts(it) }
        }
        // drawn at the phone's size, the first post's text shows below the header, not under it
        rows.requestLayout()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val header = says(posts.binding.emptyText, "Discussion on: Exam week timetable")
        says(posts.binding.hintText, "What do you think,")
        says(posts.binding.subtitleText, "Ada?")
        val first = rows.getChildAt(0)
        val text = says(first.findViewById(R.id.commentTextView), "Does it include the mock exams?")
        // The post's text must start at or below the header's bottom edge.
        assertTrue(top(text) >= top(header) + header.height)
        first.performClick()
        val thread = open(posts, AnnouncementCommentActivity::class.java)
        shows(thread, "Does it include the mock exams?")
        assertFalse(texts(thread.binding.root).any { "Log in" in it })
        // no replies yet: the panel in the list's place says so, and the input and Send stay at the bottom
        says(thread.binding.tagsLayout, "No replies yet")
        val page = thread.binding.root
        // Send's bottom edge must match the page's bottom minus its bottom padding, so it sits at
        // the foot of the page.
        assertEquals(top(page) + page.height - page.paddingBottom, top(thread.binding.applyButton) + thread.binding.applyButton.height)
        thread.binding.searchInput.setText("Yes, all of them")
        thread.binding.applyButton.performClick()
        // The block yields only once the sent reply is listed.
        waitFor { texts(thread.binding.resultsList).takeIf { it.any { t -> "Yes, all of them" in t } } }
        says(row(thread.binding.resultsList, "Yes, all of them").findViewById(R.id.menuButton), "Options")
        // Eight replies, r1 to r8, are added under this post's id, with Reply 8 last.
        for (i in 1..8) TestServer.start().addItem("info_comment", JsonObject().apply {   // more replies than a phone shows at once
            addProperty("id", "r$i"); addProperty("postId", thread.intent.getStringExtra("postId")); addProperty("name", "Ben")
            addProperty("email", "ben@example.com"); addProperty("comment", "Reply $i"); addProperty("reply", ""); addProperty("created", "2026-12-10 10:00:00")
        })
        // a push about a reply (type info_c) opens that post's thread
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // The push carries the post's id from the thread opened above, so it must route back to
        // that thread.
        service.onMessageReceived(RemoteMessage(mapOf("postId" to thread.intent.getStringExtra("postId")!!, "infoId" to "1"),
            RemoteMessage.Notification("Ada replied", "Yes, all of them", "info_c")))
        // The intents of every posted notification are kept; the last one naming the comment
        // screen is the reply's.
        val opens = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
        val pushed = Robolectric.buildActivity(AnnouncementCommentActivity::class.java,
            opens.last { it.component?.className == AnnouncementCommentActivity::class.java.name }).setup().get()
        // it ends on the post's last reply, whole, above the input and Send, which stay on the screen
        shows(pushed, "Reply 8")
        val replies = pushed.binding.resultsList
        lastRowShows(replies)
        val (last, send) = replies.getChildAt(replies.childCount - 1) to pushed.binding.applyButton
        // The last reply must end above the input's top, and Send must end within the screen.
        assertTrue(top(last) + last.height <= top(pushed.binding.searchInput) && top(send) + send.height <= replies.rootView.height)
    }

    @Test
    fun anAdminEditsAnAnnouncementAndDeletesIt() {
        // An admin session, so the announcement's edit menu is on offer.
        startHome("admin@example.com")
        val details = announcementFromPush("Library hours")
        // The Edit entry is chosen on a throwaway PopupMenu item, as elsewhere.
        details.onMenuItemClick(PopupMenu(details, details.binding.secondaryButton).menu.add("Edit"))
        val edit = open(details, AnnouncementUpdateActivity::class.java)
        edit.binding.passwordInput.setText("Library hours from January")
        edit.binding.loginButton.performClick()
        // the server keeps the edit: the announcements show the new title, and its details open from it
        val list = open(edit, AnnouncementActivity::class.java)
        // The list screen's content holds a RecyclerView as its first child; the new title's row
        // opens the details.
        row(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView, "Library hours from January").performClick()
        val edited = open(list, AnnouncementDetailsActivity::class.java)
        edited.onMenuItemClick(PopupMenu(edited, edited.binding.secondaryButton).menu.add("Delete"))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog holds exactly the question and its two buttons.
        assertEquals(listOf("Are you sure you want to delete this announcement?", "Cancel", "Delete"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.deleteButton).performClick()
        // After the delete the announcements list opens again.
        val after = open(edited, AnnouncementActivity::class.java)
        val rows = after.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // row waits until the list has loaded, so the check that follows runs on filled rows.
        row(rows, "Exam week timetable")
        assertFalse(texts(rows).any { "Library hours" in it })
    }

    @Test
    fun anApprovedBooksEditGoesThroughEachStepAndWaitsForApproval() {
        val portal = portal("maker@example.com")
        portal.binding.cardView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val approved = open(portal, ApprovedBookActivity::class.java)
        val list = current<ApprovedBookFragment>(approved)
        // The book is found by title, so its position in the list doesn't matter.
        row(list.binding.listView, "Physics practicals").findViewById<View>(R.id.menu).performClick()
        list.onMenuItemClick(PopupMenu(approved, list.binding.listView).menu.add("Update Book"))
        val details = current<UpdateApproved1Fragment>(approved)
        ShadowLooper.idleMainLooper()
        // suffixContainer is the price picker and fieldContainer the download picker, each with
        // its label.
        says(details.binding.suffixContainer.findViewById(R.id.usernameText), "Price")
        says(details.binding.fieldContainer.findViewById(R.id.phoneContainer), "Download")
        // Before any pick, the pickers show the book's stored values: download "yes" and price
        // 700.
        tappable(details.binding.fieldContainer, details.binding.helperText, "yes")
        tappable(details.binding.suffixContainer, details.binding.prefixText, "700")
        details.binding.suffixContainer.performClick()
        pick(details.parentFragmentManager, "500")
        // After the pick the price picker shows 500 in place of 700.
        assertEquals(listOf("500"), texts(details.binding.suffixContainer))
        details.binding.inputEditText.setText("Experiments and write-ups for the practical exam")
        scrolledTo(details.binding.submitButton).performClick()
        // the stored cover comes from the server; the file step keeps the book's PDF
        val cover = waitFor { current<Fragment>(approved) as? UpdateApproved2Fragment }
        // The block yields the cover's drawable only once the stored cover has loaded into the
        // image.
        waitFor { cover.binding.image.drawable }
        scrolledTo(cover.binding.button2).performClick()
        // The file step is confirmed without picking a new PDF, so the stored one is kept.
        scrolledTo(current<UpdateApproved3Fragment>(approved).binding.confirmButton).performClick()
        open(approved, UploadSuccessActivity::class.java)
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        // The edited book lands in the pending list to wait for approval.
        shows(open(portal, PendingBookActivity::class.java), "Physics practicals")
    }

    @Test
    fun anApprovedVideosEditGoesThroughEachStepAndWaitsForApproval() {
        val portal = portal("maker@example.com")
        // "Lab safety" is a single video, so its file step is UpdateVidSingleFragment.
        val approved = updateVideo(portal, "Lab safety", "200")
        // a video's new file is picked among videos
        current<UpdateVidSingleFragment>(approved).binding.positiveButton.performClick()
        // The picker is asked for video MIME types; reading the request consumes it, and no file
        // is given.
        assertEquals("video/*", shadowOf(approved).nextStartedActivityForResult.intent.type)
        // Update is sent with no new file.
        says(scrolledTo(current<UpdateVidSingleFragment>(approved).binding.negativeButton), "Update").performClick()
        open(approved, UploadSuccessActivity::class.java)
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        shows(open(portal, PendingVideoActivity::class.java), "Lab safety")
    }

    @Test
    fun anApprovedVideosEditWithItsPickedFileResetIsSentWithoutAFile() {
        val portal = portal("maker@example.com")
        val approved = updateVideo(portal, "Lab safety", "200")
        val single = current<UpdateVidSingleFragment>(approved)
        // positiveButton opens the picker, which choose answers with a readable file.
        single.binding.positiveButton.performClick()
        choose(approved, "content://docs/lab-safety.mp4", ByteArray(1024) { it.toByte() })
        // The block yields once the picked file's name shows.
        waitFor { single.binding.titleView.text.takeIf { it.endsWith("lab-safety.mp4") } }
        // helpButton resets the pick before Update is sent.
        single.binding.helpButton.performClick()
        says(scrolledTo(single.binding.negativeButton), "Update").performClick()
        open(approved, UploadSuccessActivity::class.java)
    }

    @Test
    fun anApprovedPlaylistsEditAddsFilesAfterItsOwn() {
        val portal = portal("maker@example.com")
        // "Biology revision" is a playlist, so its file step is UpdateVidPlaylistFragment.
        val approved = updateVideo(portal, "Biology revision", "400")
        val files = current<UpdateVidPlaylistFragment>(approved)
        // the playlist holds two files: the next is file 3
        waitFor { files.binding.summaryText.text.toString().takeIf { it == "Upload File 3" } }
        // a file the picker can't read is refused, and another may be chosen
        files.binding.backButton.performClick()
        choose(approved, "content://docs/unreadable.mp4", null)
        snackbar(approved, "Could not read the selected file")
        files.binding.backButton.performClick()
        choose(approved, "content://docs/ecology.mp4", ByteArray(1024) { it.toByte() })
        waitFor { files.binding.titleText.text.takeIf { it.endsWith("ecology.mp4") } }
        // Remove file shows its word, and takes the pick away: Choose a file again
        val remove = says(scrolledTo(files.binding.actionRow), "Remove file")
        // The drawable's resource entry name is read from the id the shadow recorded; the failure
        // message names it.
        val drawn = files.resources.getResourceEntryName(shadowOf(files.binding.iconImage.drawable).createdFromResId)
        assertTrue("Remove file shows $drawn", "word" in drawn)
        remove.performClick()
        // Removing clears the file name and hides the file's details.
        assertEquals("", files.binding.titleText.text.toString())
        assertFalse(files.binding.contentLayout.isShown)
        // The same button now reads "Choose a file" and opens the picker again.
        says(scrolledTo(files.binding.backButton), "Choose a file").performClick()
        choose(approved, "content://docs/ecology.mp4", ByteArray(1024) { it.toByte() })
        waitFor { files.binding.titleText.text.takeIf { it.endsWith("ecology.mp4") } }
        files.binding.passwordInput.setText("Ecology")
        says(scrolledTo(files.binding.cancelButton), "Upload file").performClick()
        // After the upload the counter reads 4: two files before, plus this one.
        waitFor { files.binding.summaryText.text.toString().takeIf { it == "Upload File 4" } }
        says(scrolledTo(files.binding.saveButton), "Done").performClick()
        open(approved, UploadSuccessActivity::class.java)
    }

    @Test
    fun aPendingPlaylistTakesMoreFilesAndReplacesOne() {
        val portal = portal("maker@example.com")
        // "Continue Upload" opens the add-files step for the pending playlist.
        val pending = pendingPlaylist(portal, "Continue Upload")
        val more = current<ContinuePendingVideoFragment>(pending)
        // The pending playlist holds two files, so the next upload is file 3.
        waitFor { more.binding.value.text.toString().takeIf { it == "Upload File 3" } }
        // saveButton opens the picker for the next file.
        more.binding.saveButton.performClick()
        choose(pending, "content://docs/deserts.mp4", ByteArray(1024) { it.toByte() })
        waitFor { more.binding.select.text.toString().takeIf { it.endsWith("deserts.mp4") } }
        more.binding.password.text = "Deserts"
        says(scrolledTo(more.binding.signupButton), "Upload file").performClick()
        // Once the upload is stored, the counter moves from 3 to 4.
        waitFor { more.binding.value.text.toString().takeIf { it == "Upload File 4" } }
        says(scrolledTo(more.binding.loginButton), "Done").performClick()
        open(pending, UploadSuccessActivity::class.java)
        // the playlist's files, one of them replaced
        val again = pendingPlaylist(portal, "Replace File")
        val files = current<ReplacePendingVideoFragment>(again)
        // The lambda waits for the adapter and returns each item's toString, so it can be called
        // again after changes.
        val items = { waitFor { files.binding.itemList.adapter }.let { a -> (0 until a.count).map { a.getItem(it).toString() } } }
        // Three files, numbered, including Deserts added above.
        assertEquals(listOf("1. Rivers", "2. Mountains", "3. Deserts"), items())
        // Position 1, with id 1, is the second row, "2. Mountains".
        files.binding.itemList.performItemClick(null, 1, 1)
        val replace = current<ReplacePendingVideo2Fragment>(again)
        // The replace form starts with the title without its number.
        assertEquals("Mountains", replace.binding.emailInput.text.toString())
        replace.binding.emailInput.setText("Mountains, second take")
        // deleteButton opens the picker for the replacement file.
        replace.binding.deleteButton.performClick()
        choose(again, "content://docs/mountains.mp4", ByteArray(1024) { it.toByte() })
        waitFor { replace.binding.titleText.text.takeIf { it.endsWith("mountains.mp4") } }
        says(scrolledTo(replace.binding.submitButton), "Replace file").performClick()
        open(again, UploadSuccessActivity::class.java)
        // Reopened, the list must still hold three rows, with position 1 carrying the new title,
        // so the replacement did not add a row.
        assertEquals("2. Mountains, second take", current<ReplacePendingVideoFragment>(pendingPlaylist(portal, "Replace File"))
            .binding.itemList.let { l -> waitFor { l.adapter?.takeIf { it.count == 3 } }.getItem(1).toString() })
    }

    @Test
    fun uploadFormsAskForTheChoicesLeftEmpty() {
        val portal = portal("ada@example.com")
        // With the default "O'Level" category and exam "WAEC", the form holds a subject picker as
        // well.
        val upload = bookUpload(portal, "WAEC")
        val form = current<BookUploadGroup2Fragment>(upload)
        form.binding.passwordInput.setText("Chemistry notes")
        form.binding.emailInput.setText("Notes for the chemistry exam")
        // The subject and price pickers start with their hints.
        tappable(form.binding.footerLayout, form.binding.titleText, "Select subject")
        tappable(form.binding.emailContainer, form.binding.forgotText, "Select price")
        form.binding.emailContainer.performClick()
        pick(form.parentFragmentManager, "500")
        says(scrolledTo(form.binding.loginButton), "Next").performClick()
        // Next with no subject is refused with this message.
        snackbar(upload, "Please select subject")
        // the subject list's Close closes it; opened again, it takes the pick
        form.binding.footerLayout.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The last SearchListDialogFragment is the subject list just opened.
        val subjects = form.parentFragmentManager.fragments.filterIsInstance<SearchListDialogFragment>().last()
        says(subjects.binding.closeButton, "Close").performClick()
        ShadowLooper.idleMainLooper()
        // Close must remove the dialog fragment, not just hide it.
        assertFalse(subjects.isAdded)
        form.binding.footerLayout.performClick()
        pick(form.parentFragmentManager, "Mathematics")
        // Both pickers show their picks in place of their hints.
        assertEquals(listOf("Mathematics", "500"), texts(form.binding.footerLayout) + texts(form.binding.emailContainer))
        says(scrolledTo(form.binding.loginButton), "Next").performClick()
        sendFiles(upload)
        // the server keeps the book with its subject, and serves it back in the seller's pending books
        val stored = pendingBooks("ada@example.com").single { it.getString("title") == "Chemistry notes" }
        // The server stores the book under "owaec", group "2" and the chosen subject.
        assertEquals(listOf("owaec", "2", "Mathematics"), listOf("cat", "group", "subject").map { stored.getString(it) })
        // the video form, with no media type chosen
        portal.binding.cardView6.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val video = open(portal, UploadVideoActivity::class.java)
        // secondaryButton on the instructions opens the single-or-playlist choice.
        current<VideoInstructionsFragment>(video).binding.secondaryButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtViewSingleFile).performClick()
        val details = current<VideoUploadStep1Fragment>(video)
        // The media type, category and price pickers all start with their hints.
        tappable(details.binding.detailsLayout, details.binding.nameView, "Select media type")
        tappable(details.binding.headerLayout, details.binding.titleView, "Select category")
        tappable(details.binding.footerLayout, details.binding.dateView, "Select price")
        details.binding.passwordInput.setText("Titration")
        details.binding.submitButton.performClick()
        // Media type is the first empty choice reported, before category and price.
        snackbar(video, "Please select media type")
        details.binding.detailsLayout.performClick()
        // opt_text_1 picks "Video", as the final check shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.opt_text_1).performClick()
        details.binding.headerLayout.performClick()
        pick(details.parentFragmentManager, "IELTS")
        details.binding.footerLayout.performClick()
        pick(details.parentFragmentManager, "200")
        // flatMap joins each picker's texts, so every picker must hold exactly its pick.
        assertEquals(listOf("Video", "IELTS", "200"), listOf(details.binding.detailsLayout, details.binding.headerLayout,
            details.binding.footerLayout).flatMap { texts(it) })
    }

    @Test
    fun myPortalsTilesNameWhatTheyOpen() {
        val portal = portal("ada@example.com")
        // The portal shows exactly these seven labels, in this order.
        assertEquals(listOf("Account number", "Upload", "Approved", "Payment history", "Rejected", "Pending", "Income statement"),
            texts(portal.binding.root))
        // each tile's card holds its icon, which shows the tile's word, and its word
        val b = portal.binding
        // Each triple is a card, the icon inside it and the word both must carry.
        for ((card, icon, word) in listOf(Triple(b.cardView6, b.imageView8, "Upload"), Triple(b.cardView, b.imageView3, "Approved"),
                Triple(b.cardView3, b.imageView5, "Payment history"), Triple(b.cardView5, b.imageView7, "Rejected"),
                Triple(b.cardView4, b.imageView6, "Pending"), Triple(b.cardView2, b.imageView4, "Income statement"))) {
            says(card, word)
            // The icon sits one container below its card; the word is the failure message.
            assertTrue(word, icon.parent.parent === card)
            says(icon, word)
        }
        says(b.linearLayout, "Account number")
        says(b.imageView, "Account number")
        // imageView2's parent must carry the label as well, and a tap on it opens the account
        // screen.
        says(says(b.imageView2, "Account number").parent as View, "Account number").performClick()
        open(portal, AccountNumberActivity::class.java)
        // a tap on the word Upload opens the upload choices; the icon of the book choice opens the book upload
        says(b.textView8, "Upload").performClick()
        // The block yields the last dialog still showing that holds option1Icon, the upload
        // choices.
        val choices = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.option1Icon) != null } }
        assertEquals(listOf("Upload", "Upload book", "Upload video"), texts(choices.window!!.decorView))
        says(choices.findViewById(R.id.option2Icon), "Video")
        // A tap on the book icon, not on its card, must open the book upload.
        says(choices.findViewById(R.id.option1Icon), "Book").performClick()
        open(portal, UploadBookActivity::class.java)
        // the Income icon opens its choices, and their Close closes them
        says(b.imageView4, "Income statement").performClick()
        ShadowLooper.idleMainLooper()
        val income = ShadowDialog.getLatestDialog()
        assertEquals("Income statement", income.findViewById<TextView>(R.id.titleTextView).text.toString())
        says(income.findViewById(R.id.imageButtonClose), "Close").performClick()
        // The close button must dismiss the income dialog.
        assertFalse(income.isShowing)
        says(b.imageButton, "Close").performClick()
        // The portal's own Close finishes it.
        assertTrue(portal.isFinishing)
    }

    @Test
    fun onlyExamSellersGetTheCbtIncomeAndPayoutEntries() {
        val seller = portal("seller@example.com")
        seller.binding.textView3.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The exam seller's income dialog has a third, CBT entry.
        assertEquals("CBT income statement", dialog.findViewById<TextView>(R.id.option3TextView).text.toString())
        dialog.findViewById<View>(R.id.option3Card).performClick()
        // the seller's exam sales total
        val cbt = open(seller, CbtIncomeActivity::class.java)
        // The CBT total shows as NGN450.
        shows(cbt, "NGN450")
        // its statement's rows, each opening the sale's details
        row(cbt.binding.itemList, "Mathematics mock").findViewById<View>(R.id.titleLayout).performClick()
        shows(open(cbt, CbtIncomeInfoActivity::class.java), "Mathematics mock")
        val buyer = portal("ada@example.com")
        buyer.binding.textView4.performClick()
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.option3Card))
    }


    @Test
    fun theProfileScreenOfAnotherVersionOpensWithTheUserFromTheServer() {
        // A signed-in session is needed for the profile to load its user.
        startHome("ada@example.com")
        // nothing in this version starts it: opened as the system would
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The phone number comes from the server's record of the user.
        shows(profile, "08030000000")
    }

    @Test
    fun aProfilePhotoPickedInTheFilesAppUploads() {
        startHome("ada@example.com")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val screen = current<ProfileFragment>(profile)
        // Camera permission is granted before the tap, so no permission prompt comes between the
        // tap and the picker.
        shadowOf(profile.application).grantPermissions(android.Manifest.permission.CAMERA)
        screen.binding.btnCamera.performClick()
        // the Files app's document id names the folder too: "primary:Pictures/me.png"
        choose(profile, "content://com.android.externalstorage.documents/document/primary%3APictures%2Fme.png", png())
        // The upload is sent only after the picked image has been delivered.
        screen.binding.btnUpload.performClick()
        shows(profile, "Profile image sucessfully updated")
    }
}

/** The pending books the server serves [email] (project/pending2.php, as the pending list reads them). */
fun pendingBooks(email: String): List<org.json.JSONObject> {
    // serverAnswer is asked for the pending list as the email's data; the answer holds the rows in
    // its "game" array.
    val game = serverAnswer("project/pending2.php", email).getJSONArray("game")
    // Each index maps to its object; an empty array gives an empty list.
    return (0 until game.length()).map { game.getJSONObject(it) }
}

/** Opens the home's drawer through its menu button; the drawer's menu is the NavFragment it hosts. */
fun openDrawer(home: BookActivity): Pair<BookFragment, NavFragment> {
    // findFragment returns the fragment owning the nvTabUser view and throws if no fragment owns
    // it.
    val book = FragmentManager.findFragment<BookFragment>(home.findViewById(R.id.nvTabUser))
    // Any slide still running is settled first, so the menu tap finds the drawer at rest.
    settle(book.binding.drawer)
    book.binding.main.menuButton.performClick()
    // The open slide is run to its end before isDrawerOpen is checked.
    settle(book.binding.drawer)
    assertTrue(book.binding.drawer.isDrawerOpen(GravityCompat.START))
    // The drawer's menu is the child fragment in navMenu; the cast fails if another fragment is
    // there.
    return book to book.childFragmentManager.findFragmentById(R.id.navMenu) as NavFragment
}

/** The creator portal of [email], reached as the app joins it: home, drawer, My Portal. */
fun portal(email: String): MyPortalActivity {
    // Every portal starts from home with the session of the email.
    val home = startHome(email)
    // The exam seller waits until Sellers.examSellers holds the email, so the portal opens with
    // the exam-seller list loaded; other emails don't wait.
    if (email == "seller@example.com") waitFor { Sellers.examSellers.takeIf { email in it } }
    openDrawer(home).second.binding.rowEight.performClick()
    return open(home, MyPortalActivity::class.java)
}

/** Picks [item] in the list dialog (SearchListDialogFragment) open in [fm]. */
fun pick(fm: FragmentManager, item: String) {
    // Idling first lets the tap's dialog fragment be added before the fragment list is read.
    ShadowLooper.idleMainLooper()
    // last() takes the newest list dialog when several have been added.
    val list = fm.fragments.filterIsInstance<SearchListDialogFragment>().last().binding.recyclerView
    waitFor {   // a list fetched from the server fills a little later
        // Same 1080-wide, up-to-5000-tall pass as elsewhere, so the rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        // Unlike row(), this needs a text equal to item, so "500" does not match "1500".
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { item in texts(it) }
    }.performClick()
    // Idling after the tap lets the dialog close and the pick reach the form.
    ShadowLooper.idleMainLooper()
}

/** The screen the upload host shows now (its NavHostFragment's current fragment). */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> current(host: FragmentActivity): T {
    // Idling lets pending fragment and navigation transactions commit before the host is read.
    ShadowLooper.idleMainLooper()
    // The first NavHostFragment in the activity hosts the steps.
    val nav = host.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    // The cast is unchecked; when the value is stored as a subtype it throws at the caller, which
    // is why waits use current<Fragment> with as?.
    return nav.childFragmentManager.primaryNavigationFragment as T
}

/** Answers the picker [host] started last with the document [uri], whose content is [bytes] (none to read when null). */
fun choose(host: Activity, uri: String, bytes: ByteArray?) {
    // The supplier makes a new stream on each open, so the app may read the document more than
    // once.
    if (bytes != null) shadowOf(host.contentResolver).registerInputStreamSupplier(Uri.parse(uri)) { java.io.ByteArrayInputStream(bytes) }
    // The block yields the picker request once the app has started it; reading it consumes it.
    val request = waitFor { shadowOf(host).nextStartedActivityForResult }
    // The answer carries RESULT_OK with the uri as its data, as a picker returns.
    shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
    ShadowLooper.idleMainLooper()
}

/** Lets the drawer's slide run to its end (the drag helper moves on each frame, which tests don't draw). */
fun settle(drawer: DrawerLayout) {
    // 40 steps of 20 ms move the clock 800 ms, calling computeScroll after each one.
    repeat(40) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }
    // A last idle runs what the slide's end posts.
    ShadowLooper.idleMainLooper()
}

/** A small cover image. */
fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
    // An 8 by 8 ARGB bitmap; PNG is lossless, so the quality of 100 has no effect.
    android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

/**
 * Waits for the snackbar [text] on [screen] and taps its Ok, as a user does. Snackbars take turns, so the
 * clock runs while the one before it animates away, and again while this one does.
 */
fun snackbar(screen: Activity, text: String) {
    val bar = waitFor {
        // Each attempt moves the clock 100 ms, so queued snackbars get their turn.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The sequence walks the view tree level by level: each level is the children of the
        // ViewGroups above, and an empty level ends it; flatten yields every view.
        generateSequence(listOf(screen.window.decorView)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().firstOrNull { it is com.google.android.material.snackbar.SnackbarContentLayout && texts(it).any { t -> text in t } }
    }
    // snackbar_action is Material's id for a snackbar's action button.
    bar.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
    // A second of clock lets this snackbar animate away.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** Waits until [screen] shows a text containing [text] (list rows may number or format it). */
fun shows(screen: Activity, text: String) = waitFor { texts(screen.window.decorView).takeIf { it.any { t -> text in t } } }

/** A picker [control] as drawn: shown, with a size, holding [label], which shows [words] (its hint until a pick). */
fun tappable(control: View, label: TextView, words: String) {
    // A 100 ms idle lets layout run, so width and height are set.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    assertTrue(control.isShown && control.width > 0 && control.height > 0)
    // The label must be the control's direct child.
    assertTrue(label.parent === control && label.isShown && label.height > 0)
    // ifEmpty falls back to the hint while the text is empty; a missing hint reads "null".
    assertEquals(words, label.text.ifEmpty { label.hint }.toString())
}

/** Opens the book upload from [portal] and picks a book of [category] for [exam]: its details form opens. */
fun bookUpload(portal: MyPortalActivity, exam: String, category: String = "O'Level"): FragmentActivity {
    // cardView6 is the Upload tile, and option1Card picks a book.
    portal.binding.cardView6.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
    val upload = open(portal, UploadBookActivity::class.java)
    val step1 = current<BookUploadStep1Fragment>(upload)
    // headerLayout is the category picker and footerLayout the exam picker; category is picked
    // first.
    step1.binding.headerLayout.performClick()
    pick(step1.parentFragmentManager, category)
    step1.binding.footerLayout.performClick()
    pick(step1.parentFragmentManager, exam)
    // Returns right after the tap; callers read the next step through current() or waitFor.
    step1.binding.confirmButton.performClick()
    return upload
}

/** The book upload's file step: a PDF and a cover, then Upload, scrolled into view as a user does; the success screen opens. */
fun sendFiles(upload: FragmentActivity): UploadSuccessActivity {
    // The as? yields null until the server check has passed and the file step is shown.
    val files = waitFor { current<Fragment>(upload) as? BookUploadStep3Fragment }
    // playButton opens the PDF picker, answered with bytes that start with a PDF header.
    files.binding.playButton.performClick()
    choose(upload, "content://docs/notes.pdf", "%PDF-1.4 notes".toByteArray())
    // shareButton opens the cover picker.
    files.binding.shareButton.performClick()
    choose(upload, "content://docs/cover.png", png())
    // commentButton is Upload, tapped only once it is scrolled wholly on screen.
    scrolledTo(files.binding.commentButton).performClick()
    return open(upload, UploadSuccessActivity::class.java)
}

/** Opens the video upload from [portal], picks single file or playlist ([choice]) and fills the details step. */
fun videoDetails(portal: MyPortalActivity, choice: Int, title: String): FragmentActivity {
    portal.binding.cardView6.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
    val upload = open(portal, UploadVideoActivity::class.java)
    // secondaryButton on the instructions opens the single-or-playlist dialog.
    current<VideoInstructionsFragment>(upload).binding.secondaryButton.performClick()
    // choice is the id of the dialog's option to tap.
    ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
    val details = current<VideoUploadStep1Fragment>(upload)
    details.binding.detailsLayout.performClick()
    // opt_text_1 picks "Video" as the media type.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.opt_text_1).performClick()
    details.binding.headerLayout.performClick()
    pick(details.parentFragmentManager, "IELTS")
    details.binding.footerLayout.performClick()
    pick(details.parentFragmentManager, "200")
    details.binding.passwordInput.setText(title)
    // emailInput holds the description.
    details.binding.emailInput.setText("Part one answers")
    // Returns after Next; callers wait for the step the server check leads to.
    says(scrolledTo(details.binding.submitButton), "Next").performClick()
    return upload
}

/** The approved video [title] of [portal]'s seller (its price picker shows [price]), through its edit's details and cover steps to its file step. */
fun updateVideo(portal: MyPortalActivity, title: String, price: String): FragmentActivity {
    portal.binding.cardView.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
    val approved = open(portal, ApprovedVideoActivity::class.java)
    val list = current<ApprovedVideoFragment>(approved)
    // The video is found by title, so its position in the list doesn't matter.
    row(list.binding.recyclerView, title).findViewById<View>(R.id.menu).performClick()
    list.onMenuItemClick(PopupMenu(approved, list.binding.recyclerView).menu.add("Update Video"))
    val details = current<UpdateVidApproved1Fragment>(approved)
    ShadowLooper.idleMainLooper()
    // The price button must carry the "Price" label on its logoImage.
    says(details.binding.priceButton.findViewById(R.id.logoImage), "Price")
    // Before any pick, the price picker shows the stored price.
    tappable(details.binding.priceButton, details.binding.priceInput, price)
    // The description gets "Updated: " before the title, so the edit changes a field.
    details.binding.emailInput.setText("Updated: " + title)
    says(scrolledTo(details.binding.submitButton), "Next").performClick()
    val cover = waitFor { current<Fragment>(approved) as? UpdateVidApproved2Fragment }
    // The block yields the cover only once the stored one has loaded.
    waitFor { cover.binding.iconImage.drawable }
    says(scrolledTo(cover.binding.secondaryButton), "Next").performClick()
    // A single video's next step is UpdateVidSingleFragment and a playlist's
    // UpdateVidPlaylistFragment, as the callers read them.
    return approved
}

/** [portal]'s pending playlist "Field trips", with its row's menu entry [entry] chosen. */
fun pendingPlaylist(portal: MyPortalActivity, entry: String): FragmentActivity {
    portal.binding.cardView4.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
    val pending = open(portal, PendingVideoActivity::class.java)
    val list = current<PendingVideoFragment>(pending)
    // "Field trips" is found by title in the pending videos.
    row(list.binding.recyclerView, "Field trips").findViewById<View>(R.id.menu).performClick()
    // entry is passed through as the menu item's title, so the same path opens Continue Upload or
    // Replace File.
    list.onMenuItemClick(PopupMenu(pending, list.binding.recyclerView).menu.add(entry))
    return pending
}

/** [list]'s last row scrolled into view as a user does (the list, or the page it lies in): it shows whole on the screen. */
fun lastRowShows(list: RecyclerView) {
    // scrolledTo also asserts the row lies wholly on screen.
    scrolledTo(lastRow(list))
}

/** [list]'s last row, once the list has scrolled to it. */
fun lastRow(list: RecyclerView): View =
    waitFor { list.adapter!!.itemCount.let { list.scrollToPosition(it - 1); list.findViewHolderForAdapterPosition(it - 1) } }.itemView

/** [view] brought onto the screen through the pages it lies in, as a user scrolls to it: whole on the screen. */
fun scrolledTo(view: View): View {
    // With immediate true, each scrolling parent brings the view's own bounds onto the screen
    // without animating.
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    // The message gives the view's texts, its span and the screen's height when it fails.
    assertTrue("${texts(view)} at ${top(view)}..${top(view) + view.height}, the screen ends at ${view.rootView.height}",
        top(view) >= 0 && top(view) + view.height <= view.rootView.height)
    return view
}

/** The row of [list] that shows [text], once the list has laid it out. */
fun row(list: RecyclerView, text: String): View = waitFor {
    // The same forced layout as in pick, so the rows exist.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }
}

/** An "announce" push, its notification's screen (the announcements), and the details of the one titled [title]. */
fun announcementFromPush(title: String = "Exam week timetable"): AnnouncementDetailsActivity {
    val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
    // The "announce" type routes to the announcements list; this payload has no data.
    service.onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("News", "Exam week", "announce")))
    val notes = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
    // The list starts from the last notification's saved intent, as a tap on it would start it.
    val list = Robolectric.buildActivity(AnnouncementActivity::class.java,
        shadowOf(notes.last().contentIntent).savedIntent).setup().get()
    // The row whose text holds the title is tapped to open its details.
    row(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView, title).performClick()
    return open(list, AnnouncementDetailsActivity::class.java)
}
