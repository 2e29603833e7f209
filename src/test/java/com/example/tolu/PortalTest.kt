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
import com.example.tolu.v2.ui.nav.BookIncomeActivity
import com.example.tolu.v2.ui.nav.VideoPaymentHistoryActivity
import androidx.drawerlayout.widget.DrawerLayout
import java.util.concurrent.TimeUnit
import android.app.NotificationManager
import com.example.tolu.v2.service.AppFirebaseMessagingService
import com.example.tolu.v2.ui.book.PaymentNoticeActivity
import com.example.tolu.v2.ui.nav.AnnouncementActivity
import com.example.tolu.v2.ui.nav.AnnouncementCommentActivity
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
import com.example.tolu.v2.ui.onboarding.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import app.common.UserPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The drawer and the creator portal, reached from the home screen's menu. */
@RunWith(RobolectricTestRunner::class)
class PortalTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    @Before
    fun freshInstall() {
        UserPreferences.instance = null
    }

    @Test
    fun theDrawerShowsTheSessionAndOpensThePortal() {
        val home = startHome("ada@example.com")
        val (book, menu) = openDrawer(home)
        assertEquals(listOf("Ada", "ada@example.com", "Sign out"), texts(menu.binding.root).take(3))
        menu.binding.rowEight.performClick()
        settle(book.binding.drawer)
        // the shared success event closes the drawer
        assertFalse(book.binding.drawer.isDrawerOpen(GravityCompat.START))
        open(home, MyPortalActivity::class.java)
    }

    @Test
    fun signedOutTheDrawerSendsToLoginAndGatesThePortal() {
        val home = startHome()
        val (_, menu) = openDrawer(home)
        assertEquals(listOf("Not Logged in", "", "Login"), texts(menu.binding.root).take(3))
        menu.binding.rowEight.performClick()
        ShadowLooper.idleMainLooper()
        menu.binding.labelTwelve.performClick()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(LoginActivity::class.java.name), started)
    }

    @Test
    fun thePortalKeepsTheBankAccountForPayouts() {
        val portal = portal("ada@example.com")
        portal.binding.textView.performClick()
        val account = open(portal, AccountNumberActivity::class.java)
        // the stored account (none yet), then Paystack's bank list, then the form shows
        waitFor { account.binding.formLayout.takeIf { it.visibility == View.VISIBLE } }
        account.binding.usernameInput.setText("Ada Lovelace")
        account.binding.passwordInput.setText("0123456789")
        account.binding.codeDropdown.performClick()
        pick(account.supportFragmentManager, "Guaranty Trust Bank")
        account.binding.submitButton.performClick()
        waitFor { account.isFinishing.takeIf { it } }
        // the server keeps it: the screen opened again shows the saved account
        portal.binding.textView.performClick()
        val again = open(portal, AccountNumberActivity::class.java)
        waitFor { again.binding.formLayout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(listOf("Ada Lovelace", "0123456789", "Guaranty Trust Bank"),
            listOf(again.binding.usernameInput, again.binding.passwordInput, again.binding.codeDropdown).map { it.text.toString() })
    }

    @Test
    fun aBookUploadedFromThePortalWaitsAsPending() {
        val portal = portal("ada@example.com")
        portal.binding.cardView6.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val upload = open(portal, UploadBookActivity::class.java)
        val step1 = current<BookUploadStep1Fragment>(upload)
        step1.binding.headerLayout.performClick()
        pick(step1.parentFragmentManager, "Book")
        step1.binding.footerLayout.performClick()
        pick(step1.parentFragmentManager, "Physics")
        step1.binding.confirmButton.performClick()
        val form = current<BookUploadGroup1Fragment>(upload)
        form.binding.passwordInput.setText("Physics notes")
        form.binding.emailInput.setText("Notes for the physics exam")
        form.binding.emailContainer.performClick()
        pick(form.parentFragmentManager, "500")
        form.binding.loginButton.performClick()
        // the server checks the book (check_book), then the file step opens
        val files = waitFor { current<Fragment>(upload) as? BookUploadStep3Fragment }
        files.binding.playButton.performClick()
        choose(upload, "content://docs/physics.pdf", "%PDF-1.4 physics notes".toByteArray())
        files.binding.shareButton.performClick()
        choose(upload, "content://docs/cover.png", png())
        files.binding.commentButton.performClick()
        open(upload, UploadSuccessActivity::class.java)
        // the posted book waits as pending: the portal's pending books list shows it
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val pending = open(portal, PendingBookActivity::class.java)
        shows(pending, "Physics notes")
    }

    @Test
    fun aVideoUploadedFromThePortalWaitsAsPending() {
        val portal = portal("ada@example.com")
        val upload = videoDetails(portal, R.id.txtViewSingleFile, "IELTS speaking")
        // the server checks the video (check_video), then the file step opens
        val files = waitFor { current<Fragment>(upload) as? VideoUploadStep2Fragment }
        files.getBinding().buttonSecondary.performClick()
        choose(upload, "content://docs/speaking.mp4", ByteArray(2048) { it.toByte() })
        waitFor { files.getBinding().titleText.text.takeIf { it.endsWith("speaking.mp4") } }
        files.getBinding().buttonNext.performClick()
        choose(upload, "content://docs/thumb.png", png())
        files.getBinding().buttonUpload.performClick()
        open(upload, UploadSuccessActivity::class.java)
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val pending = open(portal, PendingVideoActivity::class.java)
        shows(pending, "IELTS speaking")
    }

    @Test
    fun aPlaylistUploadedFromThePortalTakesItsFilesOneByOne() {
        val portal = portal("ada@example.com")
        val upload = videoDetails(portal, R.id.txtViewPlaylist, "Career talks")
        val cover = waitFor { current<Fragment>(upload) as? VideoUploadPlaylistFragment }
        cover.binding.closeButton.performClick()
        choose(upload, "content://docs/talks.png", png())
        cover.binding.submitButton.performClick()
        val first = current<VideoUploadPlaylist2Fragment>(upload)
        first.binding.saveButton.performClick()
        choose(upload, "content://docs/talk1.mp4", ByteArray(1024) { it.toByte() })
        waitFor { first.binding.titleText.text.takeIf { it.endsWith("talk1.mp4") } }
        first.binding.emailInput.setText("Choosing a career")
        first.binding.nameInput.setText("10:00")
        first.binding.submitButton.performClick()
        // the playlist is created with its first file; the next screen asks for file 2
        val next = waitFor { current<Fragment>(upload) as? VideoUploadPlaylist3Fragment }
        assertEquals("Upload File 2", next.binding.subtitleText.text.toString())
        next.binding.submitButton.performClick()
        choose(upload, "content://docs/talk2.mp4", ByteArray(1024) { it.toByte() })
        waitFor { next.binding.titleText.text.takeIf { it.endsWith("talk2.mp4") } }
        next.binding.titleInput.setText("Changing careers")
        next.binding.secondaryButton.performClick()
        waitFor { next.binding.subtitleText.text.toString().takeIf { it == "Upload File 3" } }
        next.binding.primaryButton.performClick()
        open(upload, UploadSuccessActivity::class.java)
    }

    @Test
    fun approvedAndRejectedBooksListTheSellersBooksWithTheirInfoAndReason() {
        val portal = portal("seller@example.com")
        portal.binding.cardView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val approved = open(portal, ApprovedBookActivity::class.java)
        shows(approved, "Basic mathematics")
        val list = current<ApprovedBookFragment>(approved)
        list.binding.listView.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        // the row's popup menu (appcompat's, which Robolectric doesn't track): its "Book Info" entry
        list.onMenuItemClick(androidx.appcompat.widget.PopupMenu(approved, list.binding.listView).menu.add("Book Info"))
        assertTrue(current<Fragment>(approved) is ApprovedInfoFragment)
        shows(approved, "Numbers, algebra and geometry for school exams")
        // rejected content, with its reason
        portal.binding.cardView5.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val rejected = open(portal, RejectedContentActivity::class.java)
        shows(rejected, "Copied notes")
        rejected.binding.itemList.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        rejected.onMenuItemClick(androidx.appcompat.widget.PopupMenu(rejected, rejected.binding.itemList).menu.add("Reason"))
        shows(open(rejected, ReasonActivity::class.java), "The book copies another author's work.")
    }

    @Test
    fun incomeStatementsAndPayoutHistoriesShowTheSellersFigures() {
        val portal = portal("seller@example.com")
        portal.binding.textView3.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        val income = open(portal, BookIncomeActivity::class.java)
        shows(income, "Basic mathematics")
        portal.binding.textView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
        val payouts = open(portal, VideoPaymentHistoryActivity::class.java)
        shows(payouts, "300")
    }

    @Test
    fun faqContactUsAndAboutOpenFromTheDrawer() {
        val home = startHome()
        openDrawer(home).second.binding.rowFive.performClick()
        val faq = open(home, FaqActivity::class.java)
        waitFor { texts(faq.window.decorView).takeIf { faq.resources.getStringArray(R.array.faq_title)[0] in it } }
        openDrawer(home).second.binding.rowFour.performClick()
        val contact = open(home, ContactUsActivity::class.java)
        contact.binding.button3.performClick()
        assertEquals("https://twitter.com/exampleapp", shadowOf(contact).nextStartedActivity.dataString)
        openDrawer(home).second.binding.rowOne.performClick()
        val about = open(home, AboutAppActivity::class.java)
        assertTrue("Version: 4.2.8" in texts(about.window.decorView))
    }

    @Test
    fun aPushMessageOpensTheScreenItsTypeNames() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        val manager = service.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager)
        val routes = mapOf("announce" to AnnouncementActivity::class.java, "info_c" to AnnouncementCommentActivity::class.java,
            "cbt_pay" to CbtIncomeActivity::class.java, "payment" to PaymentNoticeActivity::class.java)
        for ((type, screen) in routes) {
            manager.cancelAll()
            service.onMessageReceived(RemoteMessage(mapOf("infoId" to "1", "postId" to "2"), RemoteMessage.Notification("News", "Read it", type)))
            val tap = shadowOf(posted.allNotifications.single().contentIntent).savedIntent
            assertEquals(screen.name, tap.component!!.className)
        }
        manager.cancelAll()
        service.onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("News", "Read it", "unknown")))
        assertNull(posted.allNotifications.single().contentIntent)
    }

    @Test
    fun anAnnouncementPushLeadsToItsDetailsWithEditAndDeleteForAdminsOnly() {
        for ((email, options) in listOf("admin@example.com" to View.VISIBLE, "ada@example.com" to View.GONE)) {
            UserPreferences.instance = null
            val home = startHome(email)
            val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("News", "Exam week", "announce")))
            val notes = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
            val list = Robolectric.buildActivity(AnnouncementActivity::class.java,
                shadowOf(notes.last().contentIntent).savedIntent).setup().get()
            val rows = list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
            waitFor { rows.adapter }
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            rows.getChildAt(0).performClick()
            val details = open(list, AnnouncementDetailsActivity::class.java)
            assertEquals("Exam week timetable", details.binding.titleText.text.toString())
            assertEquals(options, details.binding.secondaryButton.visibility)
        }
    }

    @Test
    fun onlyExamSellersGetTheCbtIncomeAndPayoutEntries() {
        val seller = portal("seller@example.com")
        seller.binding.textView3.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("CBT income statement", dialog.findViewById<TextView>(R.id.option3TextView).text.toString())
        dialog.findViewById<View>(R.id.option3Card).performClick()
        // the seller's exam sales total
        shows(open(seller, CbtIncomeActivity::class.java), "NGN450")
        val buyer = portal("ada@example.com")
        buyer.binding.textView4.performClick()
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.option3Card))
    }

}

/** Opens the home's drawer through its menu button; the drawer's menu is the NavFragment it hosts. */
fun openDrawer(home: BookActivity): Pair<BookFragment, NavFragment> {
    val book = FragmentManager.findFragment<BookFragment>(home.findViewById(R.id.nvTabUser))
    settle(book.binding.drawer)
    book.binding.main.menuButton.performClick()
    settle(book.binding.drawer)
    assertTrue(book.binding.drawer.isDrawerOpen(GravityCompat.START))
    return book to book.childFragmentManager.findFragmentById(R.id.navMenu) as NavFragment
}

/** The creator portal of [email], reached as the app joins it: home, drawer, My Portal. */
fun portal(email: String): MyPortalActivity {
    val home = startHome(email)
    if (email == "seller@example.com") waitFor { Sellers.examSellers.takeIf { email in it } }
    openDrawer(home).second.binding.rowEight.performClick()
    return open(home, MyPortalActivity::class.java)
}

/** Picks [item] in the list dialog (SearchListDialogFragment) open in [fm]. */
fun pick(fm: FragmentManager, item: String) {
    ShadowLooper.idleMainLooper()
    val list = fm.fragments.filterIsInstance<SearchListDialogFragment>().last().binding.recyclerView
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    (0 until list.childCount).map { list.getChildAt(it) }.first { item in texts(it) }.performClick()
    ShadowLooper.idleMainLooper()
}

/** The screen the upload host shows now (its NavHostFragment's current fragment). */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> current(host: FragmentActivity): T {
    ShadowLooper.idleMainLooper()
    val nav = host.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    return nav.childFragmentManager.primaryNavigationFragment as T
}

/** Answers the picker [host] started last with the document [uri], whose content is [bytes]. */
fun choose(host: Activity, uri: String, bytes: ByteArray) {
    shadowOf(host.contentResolver).registerInputStreamSupplier(Uri.parse(uri)) { java.io.ByteArrayInputStream(bytes) }
    val request = waitFor { shadowOf(host).nextStartedActivityForResult }
    shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
    ShadowLooper.idleMainLooper()
}

/** Lets the drawer's slide run to its end (the drag helper moves on each frame, which tests don't draw). */
fun settle(drawer: DrawerLayout) {
    repeat(40) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }
    ShadowLooper.idleMainLooper()
}

/** A small cover image. */
fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
    android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

/** Waits until [screen] shows a text containing [text] (list rows may number or format it). */
fun shows(screen: Activity, text: String) = waitFor { texts(screen.window.decorView).takeIf { it.any { t -> text in t } } }

/** Opens the video upload from [portal], picks single file or playlist ([choice]) and fills the details step. */
fun videoDetails(portal: MyPortalActivity, choice: Int, title: String): FragmentActivity {
    portal.binding.cardView6.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.option2Card).performClick()
    val upload = open(portal, UploadVideoActivity::class.java)
    current<VideoInstructionsFragment>(upload).binding.secondaryButton.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
    val details = current<VideoUploadStep1Fragment>(upload)
    details.binding.detailsLayout.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.opt_text_1).performClick()
    details.binding.headerLayout.performClick()
    pick(details.parentFragmentManager, "IELTS")
    details.binding.footerLayout.performClick()
    pick(details.parentFragmentManager, "200")
    details.binding.passwordInput.setText(title)
    details.binding.emailInput.setText("Part one answers")
    details.binding.submitButton.performClick()
    return upload
}
