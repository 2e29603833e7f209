/*
 * Robolectric tests that drive the book screens through their views. Each case starts from
 * startHome, and go moves between activities by rebuilding the next started activity from its
 * Intent. Fragments are reached through a nav host's primary navigation fragment (at, forumAt),
 * list rows through rowWith, and dialogs through dialogClick on the latest showing dialog.
 * Background work is awaited by polling with waitFor or by moving the main looper's clock.
 * Outcomes are checked both on screen (texts) and in the titles the server lists for the user
 * (serverLibrary).
 */
package com.example.tolu

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPreferences
import app.dialog.SearchListDialogFragment
import app.library.BookLibraryFragment
import app.library.CartFragment
import co.paystack.android.PaystackSdk
import com.example.tolu.v2.ui.book.AboutBookBuyActivity
import com.example.tolu.v2.ui.book.BankTransferActivity
import com.example.tolu.v2.ui.book.BookCartViewModel
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.book.CartPaymentActivity
import com.example.tolu.v2.ui.book.CartPaymentSuccessActivity
import com.example.tolu.v2.ui.book.CartTransferPaymentActivity
import com.example.tolu.v2.ui.book.PreviewLoadingActivity
import com.example.tolu.v2.ui.book.PreviewReaderActivity
import com.example.tolu.v2.ui.book.ProvisionUserActivity
import com.example.tolu.v2.ui.book.TransferSuccessActivity
import com.example.tolu.v2.ui.book.ViewPaymentActivity
import com.example.tolu.v2.ui.book.CommentFragment
import com.example.tolu.v2.ui.book.ForumActivity
import com.example.tolu.v2.ui.book.PostFragment
import com.example.tolu.v2.ui.book.AboutBookPreviewActivity
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.BookFragment
import com.example.tolu.v2.ui.book.BookLoadingActivity
import com.example.tolu.v2.ui.book.BookSearchFragment
import com.example.tolu.v2.ui.book.BookStoreFragment
import com.example.tolu.v2.ui.book.MyLibraryActivity
import com.example.tolu.v2.ui.book.PdfReaderActivity
import com.example.tolu.v2.ui.book.SubjectFragment
import com.example.tolu.v2.ui.book.PostJambSchoolFragment
import com.example.tolu.v2.ui.book.PastQuestionsFragment
import com.example.tolu.v2.ui.book.PostgraduateSchoolFragment
import com.example.tolu.v2.ui.book.ResearchSchoolFragment
import com.example.tolu.v2.ui.book.TertiaryFragment
import com.example.tolu.v2.ui.book.UndergraduateSchoolFragment
import com.example.tolu.v2.ui.nav.BookUploadGroup3Fragment
import com.example.tolu.v2.ui.nav.BookUploadGroup4Fragment
import com.example.tolu.v2.ui.nav.PendingBookActivity
import com.example.tolu.v2.ui.Others.PaystackActivity
import com.example.tolu.v2.data.model.PaystackData
import com.example.tolu.v2.data.model.PaystackMetaData
import android.content.Intent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The book jobs from the home: store, search, details, cart, payment, library and reader, access. */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    /** Each test starts from the seed, on a stand-in server of its own. */
    @Before
    fun server() {
        TestServer.fresh()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Typed as the card number in both card forms, queryInput on CartPaymentActivity and
     * emailInput on ViewPaymentActivity, so the two flows enter the same number.
     */
    private val CARD = "4084084084084081"

    @Test
    fun theHomeLeadsThroughOLevelAndWaecToASubjectsStoreWithItsFreeFilter() {
        // openStore goes through O level with the default exam WAEC, and the store lists both
        // Mathematics books before any filter.
        val store = openStore(startHome("ada@example.com"), "Mathematics")
        assertEquals(listOf("Basic Mathematics", "Algebra Past Questions"), store.titleList)
        // The free filter leaves only Basic Mathematics, so Algebra Past Questions is the paid
        // one.
        store.freeRadioButton.performClick()
        // The filtered list arrives after the click, so it is polled until it matches instead of
        // being read at once.
        waitFor { store.titleList.takeIf { it == listOf("Basic Mathematics") } }
    }

    @Test
    fun aStoreWithoutBooksSaysSo() {
        // NECO Physics has no books in the server's data, so this store takes its empty state.
        val store = openStore(startHome("ada@example.com"), "Physics", "NECO")
        // The empty layout appears only once loading ends, hence the wait before its texts are
        // read.
        waitFor { store.binding.emptyLayout.takeIf { it.isShown } }
        assertEquals(listOf("No books in this store yet"), texts(store.binding.emptyLayout))
        // The content layout must be hidden while the empty message shows.
        assertFalse(store.binding.contentLayout.isShown)
    }

    @Test
    fun anAppOlderThanTheServersMajorVersionGetsAnUpdateDialogThatCannotBeClosed() {
        // No email is passed, so the home opens without a signed-in user.
        startHome()
        // the splash's own version answer (the seed's 1) is stored first, so that it cannot land over the test's
        waitFor { UserPreferences[app]!!.getInt(UserPreferences.PrefKey.MAJOR).takeIf { it == 1 } }
        // A stored major version of 99 is above the app's own. The BookActivity built next reads
        // it on start and must show the update dialog.
        UserPreferences[app]!!.putInt(UserPreferences.PrefKey.MAJOR, 99)
        Robolectric.buildActivity(BookActivity::class.java).setup()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.findViewById<View>(R.id.btn_update_modal).isShown)
        // A dialog that is not cancelable cannot be dismissed with back or an outside tap, which
        // is what "cannot be closed" means here.
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun aSearchFromTheHomeFindsABookOpensItAndIsKeptAmongRecentSearches() {
        val home = startHome("ada@example.com")
        home.at<BookFragment>().binding.main.aboutButton.performClick()
        val search = home.at<BookSearchFragment>()
        search.binding.searchInput.setText("algebra")
        // Moves the main looper's clock 600 ms so that any delayed work scheduled by the typing
        // runs before rows are looked for.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val row = search.binding.resultsList.rowWith("Algebra Past Questions")
        waitFor { search.binding.progressBar.takeIf { !it.isShown } } // no spinner stays once the rows show
        waitFor { row.findViewById<android.widget.ImageView>(R.id.image).drawable as? android.graphics.drawable.BitmapDrawable } // its cover, not the fallback
        row.performClick()
        val details = go(home, AboutBookPreviewActivity::class.java)
        waitFor { details.binding.badgeText.text.toString().takeIf { it == "Algebra Past Questions" } }
        // back home and to the search again: the book is among the recent searches (kept in Room)
        search.binding.backButton.performClick()
        home.at<BookFragment>().binding.main.aboutButton.performClick()
        home.at<BookSearchFragment>().binding.recentRecyclerView.rowWith("Algebra Past Questions")
    }

    @Test
    fun detailsOfAPaidBookThenAnOwnedBookOpensTheBuyScreenAndAFreeBookIsGot() {
        val home = startHome("bola@example.com", "Bola")
        val store = openStore(home, "Mathematics")
        // The details screen puts the price in pageCountText: "700" for this book, "Free" for the
        // free one below.
        store.binding.itemsList.rowWith("Algebra Past Questions").performClick()
        val paid = go(home, AboutBookPreviewActivity::class.java)
        waitFor { paid.binding.pageCountText.text.toString().takeIf { it == "700" } }
        assertTrue(paid.binding.rightColumn.isShown)
        assertTrue(paid.binding.tabLayout.tabCount == 2)

        store.binding.itemsList.rowWith("Basic Mathematics").performClick()
        val free = go(home, AboutBookPreviewActivity::class.java)
        waitFor { free.binding.pageCountText.text.toString().takeIf { it == "Free" } }
        // On a free book, retryButton gets the book. It leads to BookLoadingActivity, and the
        // server library then holds just that title.
        free.binding.retryButton.performClick()
        go(free, BookLoadingActivity::class.java)
        assertEquals(listOf("Basic Mathematics"), serverLibrary("bola@example.com"))

        // now owned: the store opens the buy screen
        val again = openStore(startHome("bola@example.com", "Bola"), "Mathematics")
        again.binding.itemsList.rowWith("Basic Mathematics").performClick()
        // The buy screen is read from the queue of the store's activity, the second home, because
        // that home started it.
        val owned = go(again.requireActivity(), AboutBookBuyActivity::class.java)
        waitFor { owned.binding.titleText.text.toString().takeIf { it == "Basic Mathematics" } }
    }

    @Test
    fun aBooksQuestionIsAskedFromItsCommentsTabAnsweredInItsThreadAndCounted() {
        val details = openDetails(startHome("eve@example.com", "Eve"), "Algebra Past Questions")
        // headerText is read as a number before asking, so the reopened details can be checked to
        // show exactly one more.
        val asked = details.binding.headerText.text.toString().toInt()
        val forum = bookForum(details)
        val posts = forum.forumAt<PostFragment>()
        posts.binding.inputField.setText("Is chapter 2 solved?")
        posts.binding.actionButton.performClick()
        // Tapping the new question's row opens its thread, the CommentFragment, in the forum's nav
        // host.
        posts.binding.recyclerView.rowWith("Is chapter 2 solved?").performClick()
        val thread = forum.forumAt<CommentFragment>()
        thread.binding.inputField.setText("Yes, all of it")
        thread.binding.submitButton.performClick()
        // an answer's menu opened and closed with no pick: the next answer is a comment of its own, not a reply
        thread.binding.listView.rowWith("Yes, all of it").findViewById<View>(R.id.menuButton).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.cancel).performClick()
        thread.binding.inputField.setText("Is it in the answers?")
        thread.binding.submitButton.performClick()
        val row = thread.binding.listView.rowWith("Is it in the answers?")
        // replyTextView stays GONE on a comment that is not a reply; a reply target left over from
        // the closed menu would make it show.
        assertEquals(View.GONE, row.findViewById<View>(R.id.replyTextView).visibility)
        // A fresh home and details screen load the count again, so the +1 is checked on a newly
        // read value.
        val again = openDetails(startHome("eve@example.com", "Eve"), "Algebra Past Questions")
        assertEquals("${asked + 1}", again.binding.headerText.text.toString())
    }

    @Test
    fun aQuestionEditedAfterAnotherQuestionsMenuWasClosedChangesOnlyItself() {
        // Two questions are posted, Edit is picked on the first one's menu, and then the second
        // one's menu is opened and cancelled. The next submit must change only the first question.
        val posts = bookForum(openDetails(startHome("eve@example.com", "Eve"), "Algebra Past Questions")).forumAt<PostFragment>()
        for (question in listOf("Is chapter 4 solved?", "Is chapter 5 solved?")) {
            posts.binding.inputField.setText(question)
            posts.binding.actionButton.performClick()
            posts.binding.recyclerView.rowWith(question)
        }
        posts.binding.recyclerView.rowWith("Is chapter 4 solved?").findViewById<View>(R.id.menuButton).performClick()
        // The menu is a popup holding a RecyclerView of actions, so "Edit" is found there like any
        // list row.
        shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView).rowWith("Edit").performClick()
        posts.binding.recyclerView.rowWith("Is chapter 5 solved?").findViewById<View>(R.id.menuButton).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.cancelButton).performClick()
        posts.binding.inputField.setText("Is chapter 4 solved at last?")
        posts.binding.actionButton.performClick()
        // Both rows must be present: the edited text replaced the first question, and the second
        // keeps its own words.
        posts.binding.recyclerView.rowWith("Is chapter 4 solved at last?")
        posts.binding.recyclerView.rowWith("Is chapter 5 solved?")
    }

    @Test
    fun anOwnedBookIsDownloadedAndReadFromTheLibraryWithItsRealPageCount() {
        val home = startHome("ada@example.com")
        // Selecting the library item starts MyLibraryActivity, so go must read it from the home's
        // started activities.
        home.binding.bottomNavigation.selectedItemId = R.id.nav_library
        val library = go(home, MyLibraryActivity::class.java)
        // The first tab's fragment carries the tag "f0", which a ViewPager2 FragmentStateAdapter
        // gives its first page.
        val books = waitFor { library.supportFragmentManager.findFragmentByTag("f0") as? BookLibraryFragment }
        books.binding.recyclerView.rowWith("Basic Mathematics").performClick()
        val loading = go(library, BookLoadingActivity::class.java)
        val reader = go(loading, PdfReaderActivity::class.java)
        // 10 is the PDF's real page count. The test waits because the file is fetched and opened
        // first.
        waitFor { reader.binding.pdfView.pageCount.takeIf { it == 10 } }
        // its chapters (the PDF's outline) are listed under the bookmarks control, and a tap on one goes to its page
        val bookmarks = reader.binding.pageCountText
        // The indicator shows the zero-based current page over the count, so it reads "0 / 10"
        // before any jump.
        assertEquals(listOf("Bookmarks", "0 / 10"), texts(reader.binding.root))
        onScreen(bookmarks, reader.binding.shareButton)
        bookmarks.performClick()
        val popup = shadowOf(app).latestPopupWindow
        val list = popup.contentView.findViewById<android.widget.ListView>(R.id.bookmark_list_view)
        onScreen(list)
        assertEquals(listOf("- Numbers - Pg.0", "- Fractions - Pg.3", "- Equations - Pg.6"), texts(popup.contentView))
        // Item 1 is Fractions, listed at Pg.3. Clicking it closes the popup, and the indicator
        // reads "3 / 10".
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertFalse(popup.isShowing)
        assertEquals("3 / 10", reader.binding.shareButton.text.toString())
        // the page indicator opens the go-to-page dialog: a page number, Cancel and Go, which goes to it
        reader.binding.shareButton.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val page = dialog.findViewById<android.widget.EditText>(R.id.page_number_field)
        // a number field, as the reader reads it (toInt): the keyboard offers digits only
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, page.inputType and android.text.InputType.TYPE_MASK_CLASS)
        page.setText("7")
        val go = dialog.findViewById<View>(R.id.confirm_go_btn)
        onScreen(go, dialog.findViewById(R.id.cancel_btn))
        assertEquals(listOf("7", "Cancel", "Go"), texts(dialog.window!!.decorView))
        // Only this dialog's own controls, cancel_btn and confirm_go_btn, may show; views with ids
        // cancelButton or confirmButton must not be visible in it.
        assertTrue(listOf(R.id.cancelButton, R.id.confirmButton).none { dialog.findViewById<View>(it).isShown })
        go.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(7, reader.binding.pdfView.currentPage)
        // next page turns the page on, previous page turns it back
        onScreen()
        // From page 7, menuButton moves to 8 and zoomButton moves back to 7.
        says(reader.binding.menuButton, "Next page").performClick()
        assertEquals(8, reader.binding.pdfView.currentPage)
        says(reader.binding.zoomButton, "Previous page").performClick()
        assertEquals(7, reader.binding.pdfView.currentPage)
    }

    /** Each of [views] is shown, with a size, once its window is laid out. */
    private fun onScreen(vararg views: View) {
        // Idling the main looper lets pending layout passes run, so widths and heights are real
        // when checked. dump gives the view tree as the failure message.
        ShadowLooper.idleMainLooper()
        for (v in views) assertTrue(dump(v), v.isShown && v.width > 0 && v.height > 0)
    }

    @Test
    fun aPaidBookGoesIntoTheCartItsBadgeCountsItAndTheCartIsPaidByCard() {
        // Read from a fresh home before anything is added. An empty cart shows a hidden badge with
        // no text, not "0".
        val empty = startHome("cara@example.com", "Cara").at<BookFragment>().binding.main.cartCount
        assertFalse(empty.isShown)
        assertEquals("", empty.text.toString())
        val details = openDetails(startHome("cara@example.com", "Cara"), "Algebra Past Questions")
        // On a paid book's details, loginButton opens the buy dialog with the price, Buy now and
        // Add to cart.
        details.binding.loginButton.performClick()
        val buy = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(listOf("₦700", "Buy now", "Add to cart"), texts(buy.window!!.decorView))
        // cart_button is the dialog's Add to cart. After the tap, the details screen starts
        // CartActivity.
        dialogClick(R.id.cart_button)
        val cart = go(details, CartActivity::class.java)
        val books = cartTab(cart)
        books.binding.recyclerView.rowWith("Algebra Past Questions")
        // A new home loads the cart again; its badge must show and read "1" once that load ends.
        val home = startHome("cara@example.com", "Cara").at<BookFragment>()
        waitFor { home.binding.main.cartCount.takeIf { it.isShown && it.text.toString() == "1" } }
        // the home's cart icon opens the cart too
        ShadowLooper.idleMainLooper()
        // says requires a shown view with a size, which the idle just before this line provides.
        says(home.binding.main.cartIcon, "Cart").performClick()
        cartTab(go(home.requireActivity(), CartActivity::class.java)).binding.recyclerView.rowWith("Algebra Past Questions")

        // firstButton starts checkout and opens the payment-method dialog; pzCard picks the card
        // form.
        books.binding.firstButton.performClick()
        dialogClick(R.id.pzCard)
        val pay = go(cart, CartPaymentActivity::class.java)
        pay.binding.queryInput.setText(CARD)
        pay.binding.passwordInput.setText("12")
        pay.binding.noteInput.setText("30")
        pay.binding.emailInput.setText("123")
        // an expiry typed as "12/30" into the month field is refused like any invalid card
        pay.binding.passwordInput.setText("12/30")
        pay.binding.submitButton.performClick()
        snackbar(pay, "Invalid card")
        pay.binding.passwordInput.setText("12")
        // paid makes the SDK report success only while the block runs, so both the submit and the
        // wait for the success screen happen inside it.
        val done = paid { pay.binding.submitButton.performClick(); go(pay, CartPaymentSuccessActivity::class.java) }
        assertEquals(listOf("Thank you, ", "Cara!", "Your payment went through and your books are in your library.",
            "Go to my library"), texts(done.binding.root))
        // The card purchase is stored on the server, so the library now lists the book.
        assertEquals(listOf("Algebra Past Questions"), serverLibrary("cara@example.com"))
    }

    @Test
    fun aBookRemovedFromTheCartLeavesItEmpty() {
        val details = openDetails(startHome("remi@example.com", "Remi"), "English Grammar")
        details.binding.loginButton.performClick()
        dialogClick(R.id.cart_button)
        val books = cartTab(go(details, CartActivity::class.java))
        // The row's delete control does not remove at once; it asks for confirmation in a dialog,
        // and sendButton is the dialog's Remove.
        books.binding.recyclerView.rowWith("English Grammar").findViewById<View>(R.id.delete).performClick()
        val ask = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(listOf("Remove this book from your cart?", "Cancel", "Remove"), texts(ask.window!!.decorView))
        dialogClick(R.id.sendButton)
        // the cart reloads 1 s after the tap; on a device the removal, on a thread of its own, is done by then
        val cart = ViewModelProvider(books)[BookCartViewModel::class.java].roomRepository
        // Waits for the cart to be empty in Room before moving the clock 1 s, so the reload at
        // that moment finds nothing.
        waitFor { runBlocking { cart.getCartTotal() }.takeIf { it.isEmpty() } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { books.binding.bottomContainer.takeIf { it.isShown } }
        assertFalse(books.binding.contentLayout.isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCartIsPaidByBankTransferWithAReceiptAndWaitsForApproval() {
        val details = openDetails(startHome("tayo@example.com", "Tayo"), "English Grammar")
        details.binding.loginButton.performClick()
        dialogClick(R.id.cart_button)
        val cart = go(details, CartActivity::class.java)
        val books = cartTab(cart)
        books.binding.recyclerView.rowWith("English Grammar")
        books.binding.firstButton.performClick()
        dialogClick(R.id.bartCard)
        val pay = go(cart, CartTransferPaymentActivity::class.java)
        // The send button stays hidden until a receipt is picked. After the pick, the scroll
        // container is hidden and the send button can be tapped.
        assertFalse(pay.binding.primaryButton.isShown)
        pay.binding.secondaryButton.performClick()
        pickReceipt(pay)
        assertFalse(pay.binding.scrollContainer.isShown)
        pay.binding.primaryButton.performClick()
        val sent = go(pay, TransferSuccessActivity::class.java)
        assertEquals(listOf("Receipt sent", "Once your payment is approved, the book is added to your library.", "Contact us", "Done"),
            texts(sent.binding.root))
        // A transfer only sends a receipt and nothing is added to the library, so the server
        // library stays empty.
        assertEquals(emptyList<String>(), serverLibrary("tayo@example.com"))
    }

    @Test
    fun oneBookIsPaidByCardAndOpensForReading() {
        val details = openDetails(startHome("dayo@example.com", "Dayo"), "English Grammar")
        details.binding.loginButton.performClick()
        // proceed_button buys this single book instead of using the cart, and online_card then
        // picks card payment, which opens ViewPaymentActivity.
        dialogClick(R.id.proceed_button)
        dialogClick(R.id.online_card)
        val pay = go(details, ViewPaymentActivity::class.java)
        enterCard(pay)
        paid { pay.binding.submitButton.performClick(); go(pay, BookLoadingActivity::class.java) }
        assertEquals(listOf("English Grammar"), serverLibrary("dayo@example.com"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun oneBookIsPaidByBankTransferWithAReceiptAndWaitsForApproval() {
        val details = openDetails(startHome("femi@example.com", "Femi"), "English Grammar")
        details.binding.loginButton.performClick()
        dialogClick(R.id.proceed_button)
        dialogClick(R.id.bank_transfer)
        val pay = go(details, BankTransferActivity::class.java)
        assertFalse(pay.binding.uploadButton.isShown)
        pay.binding.button2.performClick()
        pickReceipt(pay)
        assertFalse(pay.binding.constraintLayout3.isShown)
        pay.binding.uploadButton.performClick()
        go(pay, TransferSuccessActivity::class.java)
        assertEquals(emptyList<String>(), serverLibrary("femi@example.com"))
    }

    @Test
    fun anUnpaidCardChargeRecordsNoPurchaseAndOpensNothing() {
        val details = openDetails(startHome("gbenga@example.com", "Gbenga"), "English Grammar")
        details.binding.loginButton.performClick()
        dialogClick(R.id.proceed_button)
        dialogClick(R.id.online_card)
        val pay = go(details, ViewPaymentActivity::class.java)
        enterCard(pay)
        // The submit happens outside paid, so the charge does not report success.
        pay.binding.submitButton.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // nextStartedActivity is drained until it gives null. Only intents with a component count,
        // so a system request started on the way does not fail the check.
        assertEquals(emptyList<Any>(), generateSequence { shadowOf(pay).nextStartedActivity }.mapNotNull { it.component }.toList())
        assertEquals(emptyList<String>(), serverLibrary("gbenga@example.com"))
    }

    @Test
    fun aPaidBooksPreviewAsksToBuyOnItsThirdPageAndKeepsNoFile() {
        val details = openDetails(startHome("hadi@example.com", "Hadi"), "Algebra Past Questions")
        // nextButton opens the preview, which loads through PreviewLoadingActivity before its
        // reader.
        details.binding.nextButton.performClick()
        val loading = go(details, PreviewLoadingActivity::class.java)
        val reader = go(loading, PreviewReaderActivity::class.java)
        waitFor { reader.binding.pdfView.pageCount.takeIf { it == 10 } }
        assertEquals(listOf("0 / 10"), texts(reader.binding.root)) // the page indicator; no bookmarks control
        // The preview must leave no file named qanda.pdf in the app's files directory.
        assertFalse(java.io.File(app.filesDir, "qanda.pdf").exists())
        // Index 1, the second page, must not bring up the buy dialog.
        reader.binding.pdfView.jumpTo(1, false)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Index 2, the third page, opens the buy dialog; its payBtn then leads to the dialog
        // holding cardPayment_ly.
        reader.binding.pdfView.jumpTo(2, false)
        dialogClick(R.id.payBtn)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cardPayment_ly) }
    }

    @Test
    fun aShortBooksPreviewAsksToBuyAsSoonAsItLoads() {
        val details = openDetails(startHome("hadi@example.com", "Hadi"), "Physics Short Notes")
        details.binding.nextButton.performClick()
        val reader = go(go(details, PreviewLoadingActivity::class.java), PreviewReaderActivity::class.java)
        // With only 3 pages, the buy dialog shows while the reader is still on page 0, at this
        // book's price of ₦300.
        waitFor { reader.binding.pdfView.pageCount.takeIf { it == 3 } }
        assertEquals(0, reader.binding.pdfView.currentPage)
        val buy = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(listOf("₦300", "Buy now", "Add to cart"), texts(buy.window!!.decorView))
        dialogClick(R.id.payBtn)
    }

    /** On a phone: Ife's library holds three books and a fourth she gets; scrolled to the last, its Delete shows whole above the bar. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBookDeletedFromTheLibraryLeavesTheServersLibraryToo() {
        // Getting the free book first gives four books, so the last row lies near the bottom of
        // the small screen set in Config.
        val free = openDetails(startHome("ife@example.com", "Ife"), "Basic Mathematics")
        free.binding.retryButton.performClick()
        go(free, BookLoadingActivity::class.java)
        val home = startHome("ife@example.com", "Ife")
        home.binding.bottomNavigation.selectedItemId = R.id.nav_library
        val library = go(home, MyLibraryActivity::class.java)
        val books = waitFor { library.supportFragmentManager.findFragmentByTag("f0") as? BookLibraryFragment }
        val list = waitFor { books.binding.recyclerView.takeIf { it.adapter?.itemCount == 4 } }
        lastRowShows(list)
        val last = list.findViewHolderForAdapterPosition(3)!!.itemView
        // The deleted title is read from the row itself, so the check does not depend on list
        // order.
        val title = texts(last)[0]
        val delete = says(last.findViewById(R.id.deleteImage), "Delete")
        // Both tops are in window coordinates. The Delete control's bottom edge must sit at or
        // above the bottom navigation's top.
        assertTrue(top(delete) + delete.height <= top(library.binding.bottomNavigation))
        // tap dispatches a real touch through the window, so it reaches whatever is on top at that
        // point. A view overlapping Delete would take the tap, which performClick would not
        // reveal.
        tap(library, delete)
        dialogClick(R.id.confirm)
        // After the confirm, the server library drops to three titles, none of them the deleted
        // one.
        waitFor { serverLibrary("ife@example.com").takeIf { it.size == 3 && title !in it } }
    }

    @Test
    fun onlyAnAdminGivesAUserAccessToABookAndTakesItAway() {
        val user = openDetails(startHome("ada@example.com"), "Algebra Past Questions")
        // An ordinary user's details hide footerLayout; only the admin's show it.
        assertFalse(user.binding.footerLayout.isShown)

        val details = openDetails(startHome("admin@example.com", "Admin"), "Algebra Past Questions")
        assertTrue(details.binding.footerLayout.isShown)
        // previousButton in the admin footer opens ProvisionUserActivity for this book.
        details.binding.previousButton.performClick()
        val admin = go(details, ProvisionUserActivity::class.java)
        // Fills the user's email into searchInput and name into filterInput, then submits one
        // grant.
        val giveAccess = { email: String, name: String ->
            admin.binding.searchInput.setText(email)
            admin.binding.filterInput.setText(name)
            admin.binding.submitButton.performClick()
        }
        giveAccess("kemi@example.com", "Kemi")
        // The list holds one entry per user with access, so one grant gives a count of 1.
        waitFor { admin.binding.resultsList.adapter?.takeIf { it.count == 1 } }
        assertEquals(listOf("Algebra Past Questions"), serverLibrary("kemi@example.com"))

        // A PopupMenu is inflated from menu_list here, and its item is passed straight to
        // onMenuItemClick, so the handler runs without the shown popup.
        admin.binding.resultsList.performItemClick(admin.binding.resultsList, 0, 0)
        // the user's menu: Update, Remove Access
        admin.onMenuItemClick(android.widget.PopupMenu(admin, admin.binding.resultsList).apply { inflate(R.menu.menu_list) }.menu.getItem(1))
        val ask = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(listOf("Are you sure you want to remove access for kemi@example.com", "Cancel", "Remove"), texts(ask.window!!.decorView))
        dialogClick(R.id.remove)
        waitFor { serverLibrary("kemi@example.com").takeIf { it.isEmpty() } }
        // the last user with access is gone from the list too
        waitFor { admin.binding.resultsList.adapter?.takeIf { it.count == 0 } }

        // after an email is updated, the button gives access again, and the next user is added beside the updated one
        giveAccess("kemi@example.com", "Kemi")
        waitFor { admin.binding.resultsList.adapter?.takeIf { it.count == 1 } }
        admin.binding.resultsList.performItemClick(admin.binding.resultsList, 0, 0)
        // Item 0 puts the selected email in edit mode. The next submit replaces it, so the list
        // keeps one entry, now the new email.
        admin.onMenuItemClick(android.widget.PopupMenu(admin, admin.binding.resultsList).apply { inflate(R.menu.menu_list) }.menu.getItem(0))
        admin.binding.searchInput.setText("tayo@example.com")
        admin.binding.submitButton.performClick()
        waitFor { admin.binding.resultsList.adapter?.takeIf { it.count == 1 && it.getItem(0) == "tayo@example.com" } }
        // After the replacement, the button's text returns to "Give access", and the next grant
        // adds a second row.
        assertEquals("Give access", admin.binding.submitButton.text.toString())
        giveAccess("bola@example.com", "Bola")
        waitFor { admin.binding.resultsList.adapter?.takeIf { it.count == 2 } }
        assertEquals(listOf("Algebra Past Questions"), serverLibrary("bola@example.com"))
    }

    @Test
    fun theWebCheckoutOfAnotherVersionStartedDirectlyOffersToTryAgainWhenNoCheckoutStarts() {
        val data = PaystackData("70000", "ada@example.com", PaystackMetaData(emptyList()))
        // Started directly with a PaystackData extra under "PAYSTACK_DATA_EXTRA". If no checkout
        // starts, it must show its error layout instead of the web view.
        val checkout = Robolectric.buildActivity(PaystackActivity::class.java,
            Intent(app, PaystackActivity::class.java).putExtra("PAYSTACK_DATA_EXTRA", data)).setup().get()
        waitFor { checkout.binding.errorLayout.takeIf { it.isShown } }
        assertFalse(checkout.binding.webview.isShown)
        assertEquals(listOf("The payment could not be started.", "Try again"), texts(checkout.binding.errorLayout))
    }

    @Test
    fun thePostUtmeSchoolPickerOfAnotherVersionListsTheServersSchoolsAndFindsOne() {
        val home = startHome("ada@example.com")
        val picker = PostJambSchoolFragment()
        // The picker is added by hand over android.R.id.content; commitNow makes its view exist
        // before binding is read.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()
        picker.binding.recyclerView.rowWith("University of Lagos")
        picker.binding.searchInput.setText("ibadan")
        // Typing "ibadan" filters the server's list down to one school.
        waitFor { picker.binding.recyclerView.adapter?.takeIf { it.itemCount == 1 } }
        picker.binding.recyclerView.rowWith("University of Ibadan")
    }

    @Test
    fun anUndergraduatePicksUniversityFacultyDepartmentAndLevelAndOpensACourseBook() {
        val home = tertiary("Undergraduate")
        val kinds = home.at<TertiaryFragment>()
        assertEquals(listOf("Undergraduate", "Course materials and past questions", "Research", "Scholarship"), texts(kinds.binding.root))
        kinds.binding.firstLayout.performClick()
        val school = home.at<UndergraduateSchoolFragment>()
        // After a university is picked, its faculties load, which shows the progress dialog again,
        // hence the second loaded wait.
        assertEquals(listOf("Undergraduate", "University", "", "Proceed"), texts(school.binding.root))
        val fm = school.childFragmentManager
        loaded(school.progressDialog)
        school.binding.panelLayout.performClick(); pick(fm, "University of Lagos")
        loaded(school.progressDialog)
        school.binding.contentLayout.performClick(); pick(fm, "Science")
        school.binding.headerLayout.performClick(); pick(fm, "Physics")
        school.binding.actionLayout.performClick(); pick(fm, "100 Level")
        school.binding.confirmButton.performClick()
        openCourseBook(home, "Mechanics Lecture Notes")
    }

    @Test
    fun polytechnicAndPostgraduateStudentsPickTheirSchoolFacultyAndDepartmentAndOpenACourseBook() {
        val ond = tertiary("OND")
        // OND goes straight to the school picker, with no kind list in between.
        val poly = ond.at<PostgraduateSchoolFragment>()
        assertEquals(listOf("OND", "School", "", "", "Proceed"), texts(poly.binding.root))
        pickSchool(poly, "Yaba College of Technology", "Engineering", "Computer Engineering")
        openCourseBook(ond, "Digital Logic Notes")

        val home = tertiary("Postgraduate")
        home.at<TertiaryFragment>().binding.firstLayout.performClick()
        // home.at() takes its type, PostgraduateSchoolFragment, from pickSchool's parameter.
        pickSchool(home.at(), "University of Ibadan", "Arts", "History")
        openCourseBook(home, "African History Lecture Notes")
    }

    @Test
    fun aScholarshipSeekerPicksAResearchFacultyAndDepartmentAndOpensABook() {
        val home = tertiary("Undergraduate")
        home.at<TertiaryFragment>().binding.thirdLayout.performClick()
        val research = home.at<ResearchSchoolFragment>()
        loaded(research.progressDialog)
        assertEquals(listOf("Undergraduate - Scholarship", "Faculty", "", "Proceed"), texts(research.binding.root))
        // The research picker's list dialogs live in its parent fragment manager, unlike the
        // undergraduate picker's child manager.
        research.binding.bottomLayout.performClick(); pick(research.parentFragmentManager, "Sciences")
        research.binding.topLayout.performClick(); pick(research.parentFragmentManager, "Biology")
        research.binding.actionButton.performClick()
        openStoreBook(home, "Biology Scholarship Guide")
    }

    @Test
    fun aSellerUploadsAPostgraduateBookForTheSchoolItPicks() {
        val portal = portal("ada@example.com")
        val upload = bookUpload(portal, "Lecture notes", "Postgraduate")
        val form = current<BookUploadGroup3Fragment>(upload)
        // The form fetches its school list on open; after the school is picked, its faculties
        // load, which is why loaded is awaited twice.
        loaded(form.progressDialog)
        form.binding.bottomPanel.performClick(); pick(form.parentFragmentManager, "University of Ibadan")
        loaded(form.progressDialog)
        form.binding.footerContainer.performClick(); pick(form.parentFragmentManager, "Arts")
        form.binding.headerContainer.performClick(); pick(form.parentFragmentManager, "History")
        form.binding.passwordField.setText("Oral history methods")
        form.binding.emailField.setText("Lecture notes for the MA course")
        tappable(form.binding.optionsContainer, form.binding.helpText, "Select price")
        form.binding.optionsContainer.performClick(); pick(form.parentFragmentManager, "500")
        form.binding.saveButton.performClick()
        sendFiles(upload)
        portal.binding.cardView4.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1Card).performClick()
        // cardView4 and then option1Card lead to PendingBookActivity, which must list the new
        // title.
        shows(open(portal, PendingBookActivity::class.java), "Oral history methods")
    }

    @Test
    fun aSellerUploadsAnUndergraduateBookForTheUniversityFacultyDepartmentAndLevelItPicks() {
        val upload = bookUpload(portal("ada@example.com"), "Lecture notes", "Undergraduate")
        val form = current<BookUploadGroup4Fragment>(upload)
        loaded(form.progressDialog)
        form.binding.progressLayout.performClick(); pick(form.parentFragmentManager, "University of Lagos")
        loaded(form.progressDialog)
        form.binding.passwordLayout.performClick(); pick(form.parentFragmentManager, "Science")
        form.binding.formLayout.performClick(); pick(form.parentFragmentManager, "Physics")
        form.binding.bottomLayout.performClick(); pick(form.parentFragmentManager, "200 Level")
        form.binding.passwordInput.setText("Waves and optics")
        form.binding.emailInput.setText("Lecture notes for PHY 201")
        tappable(form.binding.dividerLayout, form.binding.priceInput, "Select price")
        form.binding.dividerLayout.performClick(); pick(form.parentFragmentManager, "500")
        form.binding.submitButton.performClick()
        sendFiles(upload)
        // Each stored field of the first pending book is compared by name with a fixed value,
        // including its cat and group.
        val book = pendingBooks("ada@example.com")[0]
        assertEquals(listOf("Waves and optics", "umaterial", "4", "University of Lagos", "Science", "Physics", "200 Level"),
            listOf("title", "cat", "group", "school", "faculty", "department", "level").map { book.getString(it) })
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the screen [from] started last as a [cls], passing over system requests (permissions). */
    private fun <T : android.app.Activity> go(from: android.app.Activity, cls: Class<T>): T {
        // Unlike AppStart's open, intents for other classes are skipped instead of failing the
        // test. Draining the queue consumes them, so they cannot be opened later.
        val next = waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * A timeout is rethrown with the activity's fragments and view tree, so the failure shows what
     * was on screen.
     */
    private fun cartTab(cart: CartActivity): CartFragment = try {
        waitFor { cart.supportFragmentManager.findFragmentByTag("f0") as? CartFragment }
    } catch (e: AssertionError) {
        // The message lists the fragment manager's fragments and a dump of the root view.
        throw AssertionError("no cart tab: ${cart.supportFragmentManager.fragments} ${dump(cart.binding.root)}")
    }

    /** The book's questions, opened through its details' comments tab, whose words it checks first. */
    private fun bookForum(details: AboutBookPreviewActivity): ForumActivity {
        // Tab 1 is the comments tab. Its fragment, tagged "f1", must show its intro texts before
        // its button opens ForumActivity.
        details.binding.tabLayout.getTabAt(1)!!.select()
        val comments = waitFor { details.supportFragmentManager.findFragmentByTag("f1") as? app.library.ForumFragment }
        assertEquals(listOf("Questions about this book and their answers", "Ask or read questions"), texts(comments.binding.root))
        comments.binding.confirmButton.performClick()
        return go(details, ForumActivity::class.java)
    }

    private fun openDetails(home: BookActivity, title: String): AboutBookPreviewActivity {
        // The store's subject follows from the title: English Grammar is under English Language,
        // Physics Short Notes under Physics, and any other title under Mathematics.
        openStore(home, mapOf("English Grammar" to "English Language", "Physics Short Notes" to "Physics")[title] ?: "Mathematics")
            .binding.itemsList.rowWith(title).performClick()
        val details = go(home, AboutBookPreviewActivity::class.java)
        // Details load after the screen opens, so the title is polled until the badge shows it.
        waitFor { details.binding.badgeText.text.toString().takeIf { it == title } }
        return details
    }

    private fun enterCard(pay: ViewPaymentActivity) {
        // Fills ViewPaymentActivity's card form: the card number, then "12", "30" and "123" in the
        // other three fields.
        pay.binding.emailInput.setText(CARD)
        pay.binding.phoneInput.setText("12")
        pay.binding.notesInput.setText("30")
        pay.binding.passwordInput.setText("123")
    }

    /** The payment stand-in answers paid only inside [block]. */
    private fun <T> paid(block: () -> T): T {
        // The reset sits in finally, so the flag is cleared even when the block fails, and a later
        // test is not charged as paid.
        PaystackSdk.setTestPaid(true)
        try {
            return block()
        } finally {
            PaystackSdk.setTestPaid(false)
        }
    }

    /** Answers the image picker [screen] started with a small receipt image. */
    private fun pickReceipt(screen: android.app.Activity) {
        // A 4x4 PNG is written to the cache dir so the screen has a real image file to read.
        val file = java.io.File(app.cacheDir, "receipt.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Waits for the picker request the screen started, then answers it with RESULT_OK and the
        // file's Uri.
        val request = waitFor { shadowOf(screen).nextStartedActivityForResult }
        shadowOf(screen).receiveResult(request.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
        // The result is handled on the main looper, which is idled so the screen has updated
        // before the caller checks it.
        ShadowLooper.idleMainLooper()
    }

    /** The home's Tertiary list with [kind] (Undergraduate, Postgraduate, HND, OND) picked. */
    private fun tertiary(kind: String): BookActivity {
        val home = startHome("ada@example.com")
        val books = home.at<BookFragment>()
        // The row is matched by the string resource, so it follows the app's wording.
        books.binding.main.eduRecycler.rowWith(getString(R.string.tertiary_text)).performClick()
        val list = waitFor { books.childFragmentManager.findFragmentByTag("LIST_FRAG") as? SearchListDialogFragment }
        list.binding.recyclerView.rowWith(kind).performClick()
        return home
    }

    /** In the school picker (polytechnic or postgraduate): [school], then its [faculty] and [department]; on to the next step. */
    private fun pickSchool(picker: PostgraduateSchoolFragment, school: String, faculty: String, department: String) {
        loaded(picker.progressDialog)
        picker.binding.constraintLayout4.performClick(); pick(picker.parentFragmentManager, school)
        loaded(picker.progressDialog)
        picker.binding.textView4.performClick(); pick(picker.parentFragmentManager, faculty)
        picker.binding.constraintLayout.performClick(); pick(picker.parentFragmentManager, department)
        picker.binding.button.performClick()
    }

    /** The school's course material (not its past questions), and in its store the book [title]. */
    private fun openCourseBook(home: BookActivity, title: String) {
        val kinds = home.at<PastQuestionsFragment>()
        assertEquals(listOf("Course material", "Past questions"), texts(kinds.binding.root))
        kinds.binding.topContainer.performClick()
        openStoreBook(home, title)
    }

    /** Waits for the school list a picker fetches (its progress dialog closes). */
    private fun loaded(progress: Dialog) = waitFor { progress.takeIf { !it.isShowing } }

    private fun openStoreBook(home: BookActivity, title: String) {
        home.at<BookStoreFragment>().binding.itemsList.rowWith(title).performClick()
        val details = go(home, AboutBookPreviewActivity::class.java)
        waitFor { details.binding.badgeText.text.toString().takeIf { it == title } }
    }

    private fun openStore(home: BookActivity, subject: String, exam: String = "WAEC"): BookStoreFragment {
        val books = home.at<BookFragment>()
        books.binding.main.eduRecycler.rowWith(getString(R.string.olevel_text)).performClick()
        val list = waitFor { books.childFragmentManager.findFragmentByTag("LIST_FRAG") as? SearchListDialogFragment }
        list.binding.recyclerView.rowWith(exam).performClick()
        home.at<SubjectFragment>().binding.recyclerView.rowWith(subject).performClick()
        val store = home.at<BookStoreFragment>()
        // titleList may throw before the items load, so runCatching turns that into "not ready".
        // The store counts as ready once titles can be read or the empty layout shows.
        waitFor { store.takeIf { runCatching { it.titleList }.isSuccess || it.binding.emptyLayout.isShown } }
        return store
    }

    private fun getString(id: Int) = app.getString(id)

    private inline fun <reified T : Fragment> FragmentActivity.at(): T = waitFor {
        // The primary navigation fragment of the book nav host is its current destination. The as?
        // T cast gives null for any other type, so waitFor polls until the wanted one is there.
        supportFragmentManager.findFragmentById(R.id.nav_host_book)?.childFragmentManager?.primaryNavigationFragment as? T
    }

    private inline fun <reified T : Fragment> FragmentActivity.forumAt(): T = waitFor {
        supportFragmentManager.findFragmentById(R.id.question_and_answer)?.childFragmentManager?.primaryNavigationFragment as? T
    }

    private fun RecyclerView.rowWith(text: String): View = try {
        waitFor {
            // Measured and laid out at 1080x1920 on each try, so rows are bound even without a
            // window size. A row matches when any of its texts contains text as a substring, and
            // only laid-out children are searched.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }
        }
    } catch (e: AssertionError) {
        // On timeout, the message gives the adapter's row count and a dump of each child that was
        // laid out.
        throw AssertionError("no row '$text' in ${adapter?.itemCount} rows: ${(0 until childCount).map { dump(getChildAt(it)) }}")
    }

    /**
     * The format is class/visibility/widthxheight, then a TextView's text in quotes, then its
     * children in brackets. A shown 200x40 Go button gives TextView/0/200x40'Go'.
     */
    private fun dump(v: View): String = v.javaClass.simpleName + "/" + v.visibility + "/" + v.width + "x" + v.height +
        (if (v is android.widget.TextView) "'" + v.text + "'" else "") +
        (if (v is android.view.ViewGroup) (0 until v.childCount).map { dump(v.getChildAt(it)) }.toString() else "")

    private fun dialogClick(id: Int) {
        // Only a dialog that is still showing is used, so a dismissed earlier one is never
        // clicked.
        val dialog: Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(id).performClick()
        // Idles the looper so whatever the click posts has run before the caller goes on.
        ShadowLooper.idleMainLooper()
    }
}
