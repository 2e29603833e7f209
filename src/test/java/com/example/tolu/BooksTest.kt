package com.example.tolu

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPreferences
import app.dialog.SearchListDialogFragment
import app.library.BookLibraryFragment
import com.example.tolu.v2.ui.book.AboutBookBuyActivity
import com.example.tolu.v2.ui.book.AboutBookPreviewActivity
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.BookFragment
import com.example.tolu.v2.ui.book.BookLoadingActivity
import com.example.tolu.v2.ui.book.BookSearchFragment
import com.example.tolu.v2.ui.book.BookStoreFragment
import com.example.tolu.v2.ui.book.MyLibraryActivity
import com.example.tolu.v2.ui.book.PdfReaderActivity
import com.example.tolu.v2.ui.book.SubjectFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The book jobs from the home: store, search, details, cart, payment, library and reader, access. */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeLeadsThroughOLevelAndWaecToASubjectsStoreWithItsFreeFilter() {
        val store = openStore(startHome("ada@example.com"), "Mathematics")
        assertEquals(listOf("Basic Mathematics", "Algebra Past Questions"), store.titleList)
        store.freeRadioButton.performClick()
        waitFor { store.titleList.takeIf { it == listOf("Basic Mathematics") } }
    }

    @Test
    fun anAppOlderThanTheServersMajorVersionGetsAnUpdateDialogThatCannotBeClosed() {
        startHome()
        UserPreferences[app]!!.putInt(UserPreferences.PrefKey.MAJOR, 99)
        Robolectric.buildActivity(BookActivity::class.java).setup()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.findViewById<View>(R.id.btn_update_modal).isShown)
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun aSearchFromTheHomeFindsABookOpensItAndIsKeptAmongRecentSearches() {
        val home = startHome("ada@example.com")
        home.at<BookFragment>().binding.main.aboutButton.performClick()
        val search = home.at<BookSearchFragment>()
        search.binding.searchInput.setText("algebra")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        search.binding.resultsList.rowWith("Algebra Past Questions").performClick()
        val details = open(home, AboutBookPreviewActivity::class.java)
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
        store.binding.itemsList.rowWith("Algebra Past Questions").performClick()
        val paid = open(home, AboutBookPreviewActivity::class.java)
        waitFor { paid.binding.pageCountText.text.toString().takeIf { it == "700" } }
        assertTrue(paid.binding.rightColumn.isShown)
        assertTrue(paid.binding.tabLayout.tabCount == 2)

        store.binding.itemsList.rowWith("Basic Mathematics").performClick()
        val free = open(home, AboutBookPreviewActivity::class.java)
        waitFor { free.binding.pageCountText.text.toString().takeIf { it == "Free" } }
        free.binding.retryButton.performClick()
        open(free, BookLoadingActivity::class.java)
        assertEquals(listOf("Basic Mathematics"), serverLibrary("bola@example.com"))

        // now owned: the store opens the buy screen
        val again = openStore(startHome("bola@example.com", "Bola"), "Mathematics")
        again.binding.itemsList.rowWith("Basic Mathematics").performClick()
        val owned = open(again.requireActivity(), AboutBookBuyActivity::class.java)
        waitFor { owned.binding.titleText.text.toString().takeIf { it == "Basic Mathematics" } }
    }

    @Test
    fun anOwnedBookIsDownloadedAndReadFromTheLibraryWithItsRealPageCount() {
        val home = startHome("ada@example.com")
        home.binding.bottomNavigation.selectedItemId = R.id.nav_library
        val library = open(home, MyLibraryActivity::class.java)
        val books = waitFor { library.supportFragmentManager.findFragmentByTag("f0") as? BookLibraryFragment }
        books.binding.recyclerView.rowWith("Basic Mathematics").performClick()
        val loading = open(library, BookLoadingActivity::class.java)
        val reader = open(loading, PdfReaderActivity::class.java)
        waitFor { reader.binding.pdfView.pageCount.takeIf { it == 10 } }
    }

    // ---------------------------------------------------------------- helpers

    private fun openStore(home: BookActivity, subject: String): BookStoreFragment {
        val books = home.at<BookFragment>()
        books.binding.main.eduRecycler.rowWith(getString(R.string.olevel_text)).performClick()
        val list = waitFor { books.childFragmentManager.findFragmentByTag("LIST_FRAG") as? SearchListDialogFragment }
        list.binding.recyclerView.rowWith("WAEC").performClick()
        home.at<SubjectFragment>().binding.recyclerView.rowWith(subject).performClick()
        val store = home.at<BookStoreFragment>()
        waitFor { runCatching { store.titleList }.getOrNull() }
        return store
    }

    /** The titles in the server's library for [email], as the app would fetch them. */
    private fun serverLibrary(email: String): List<String> {
        val c = java.net.URL(System.getProperty("app.server") + "v2/get_library.php").openConnection() as java.net.HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"email\":\"$email\"}".toByteArray()) }
        val data = org.json.JSONObject(c.inputStream.bufferedReader().readText()).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("title") }
    }

    private fun getString(id: Int) = app.getString(id)

    private inline fun <reified T : Fragment> FragmentActivity.at(): T = waitFor {
        supportFragmentManager.findFragmentById(R.id.nav_host_book)?.childFragmentManager?.primaryNavigationFragment as? T
    }

    private fun RecyclerView.rowWith(text: String): View = try {
        waitFor {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }
        }
    } catch (e: AssertionError) {
        throw AssertionError("no row '$text' in ${adapter?.itemCount} rows: ${(0 until childCount).map { dump(getChildAt(it)) }}")
    }

    private fun dump(v: View): String = v.javaClass.simpleName + "/" + v.visibility + "/" + v.width + "x" + v.height +
        (if (v is android.widget.TextView) "'" + v.text + "'" else "") +
        (if (v is android.view.ViewGroup) (0 until v.childCount).map { dump(v.getChildAt(it)) }.toString() else "")

    private fun dialogClick(id: Int) {
        val dialog: Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }
}
