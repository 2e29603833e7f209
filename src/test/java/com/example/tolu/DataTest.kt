/*
 * Each test launches the launcher activity under Robolectric with a main/launcher intent, then
 * calls the repositories that activity holds (roomRepository, repository, cbtRepository) directly
 * inside runBlocking and checks what their read-back calls return. launch() resets the server data
 * and clears UserPreferences.instance before building the activity, so every test sees the same
 * starting store. Rows are built by small local helpers whose only varying fields are the keys
 * each store matches on (url, the "7"/"8" field, exam id), so replaced and kept rows can be told
 * apart by title.
 */
package com.example.tolu

import android.content.Intent
import app.common.UserPreferences
import app.model.BankTransferRequest
import app.model.CartItem
import com.example.tolu.v2.data.model.BookSearch
import com.example.tolu.v2.data.model.CbtSearch
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.RegisterResponse.Data.Library
import com.example.tolu.v2.ui.onboarding.LauncherActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The local stores the jobs rest on, through the repositories the Hilt component injects into the
 * splash screen, called as the screens call them.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Set anew in launch() before every test; the tests reach all three repositories only through
     * this activity instance.
     */
    private lateinit var splash: LauncherActivity

    @Before
    fun launch() {
        TestServer.fresh() // each test from the seed, on a stand-in server of its own
        UserPreferences.instance = null // a fresh install: nobody signed in, so the splash leaves the library alone
        // setup() runs the activity through create, start and resume, so its injected repositories
        // are ready when a test reads them.
        splash = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    }

    /**
     * Only n varies: book(3) has title "Book 3", file "f3" and a url of its own, so the url is
     * what the library matches duplicates on and the file is what search() is checked to return.
     */
    private fun book(n: Int) = Library("Book $n", "https://files/b$n.pdf", "Lagos", "f$n")

    @Test
    fun aLoginReplacesTheLibraryAndASignupAddsOnlyNewBooks() = runBlocking {
        val room = splash.roomRepository
        // updateLibraries is called twice: the second list replaces the first rather than being
        // added to it.
        room.updateLibraries(listOf(book(1), book(2)))
        room.updateLibraries(listOf(book(3))) // another user's login: the first user's books go
        assertEquals(listOf("Book 3"), room.loadBooks().map { it.title })

        // insertLibrary, unlike updateLibraries, keeps what is stored and adds just the rows whose
        // url is new, so book 3 stays single.
        room.insertLibrary(listOf(book(3), book(4))) // book 3's url is already stored
        // The expected order puts the newly inserted book 4 before the earlier book 3.
        assertEquals(listOf("Book 4", "Book 3"), room.loadBooks().map { it.title })
        // single() fails on zero or on two rows, so this also checks that book 4 was stored once,
        // with its file "f4".
        assertEquals("f4", room.search("https://files/b4.pdf").single().file)
    }

    @Test
    fun theBookCartCountsItsRowsAndDropsOneByUrl() = runBlocking {
        val room = splash.roomRepository
        // row(n) varies the title, price ("${n}00", so 100 for n = 1), the key fields and the url;
        // the url is what the cart is then looked up and removed by.
        fun row(n: Int) = BankTransferRequest("Book $n", "author@example.com", "${n}00", "sch", "sch${n}x",
            "Ada", "ada@example.com", "https://files/b$n.pdf", "", "Lagos", "sch$n")
        room.insertCartItem(row(1))
        room.insertCartItem(row(2))
        // getCartItems has two forms: with no argument it returns the number of cart rows, with a
        // url it returns the matching rows.
        assertEquals(2, room.getCartItems())
        assertEquals("Book 1", room.getCartItems("https://files/b1.pdf").single().title)

        room.removeCartItem("https://files/b1.pdf")
        assertEquals(1, room.getCartItems())
        // After removal the url lookup yields an empty list rather than failing.
        assertEquals(emptyList<BankTransferRequest>(), room.getCartItems("https://files/b1.pdf"))
        // getCartTotal returns the remaining rows themselves, here only book 2's.
        assertEquals(listOf("Book 2"), room.getCartTotal().map { it.title })
    }

    @Test
    fun theVideoCartCountsItsRowsAndDropsOneByKey() = runBlocking {
        val room = splash.roomRepository
        // The last field ("sch1x", "sch2x") is the key that deleteCartItem and getCartItem take.
        room.addToCart(CartItem("Algebra", "a@example.com", "500", "sch", "sch1x"))
        room.addToCart(CartItem("Essays", "a@example.com", "700", "sch", "sch2x"))
        assertEquals(2, room.getCartCount())

        room.deleteCartItem("sch1x")
        assertEquals(1, room.getCartCount())
        // The removed key's lookup comes back empty while the other item stays counted.
        assertEquals(emptyList<CartItem>(), room.getCartItem("sch1x"))
        // getEvents reads back the rows of this cart, in this case only the item that was not
        // deleted.
        assertEquals(listOf("Essays"), room.getEvents().map { it.title })
    }

    @Test
    fun recentBookSearchesAreKeptOncePerBookAndCleared() = runBlocking {
        val app = splash.repository
        app.saveBookSearch(BookSearch(0, "Old title", "Lagos", "7", "sch", "no", "img"))
        app.saveBookSearch(BookSearch(0, "New title", "Abuja", "7", "sch", "yes", "img"))
        app.saveBookSearch(BookSearch(0, "Other", "Lagos", "8", "sch", "no", "img"))
        // The first two searches share the "7" field, so only the later one ("New title", "yes")
        // is kept; the expected list puts the most recent search first.
        assertEquals(listOf("Other" to "no", "New title" to "yes"), app.clearBookSearches().map { it.title to it.downl })

        // A second call returns an empty list, so the saved searches are gone.
        assertEquals(emptyList<BookSearch>(), app.refreshBookSearches()) // the clear dialog's "yes"
    }

    @Test
    fun cbtSearchesAndTheExamCartAreKeptOncePerExam() = runBlocking {
        val exams = splash.cbtRepository
        // Every field but the title and exam id is fixed, so the exam id alone decides whether a
        // cached search replaces another.
        fun cbt(title: String, examId: String) = CbtSearch(0, "c1", "s1", 10, 500, title, "", "", 30, true, "",
            "s@example.com", false, "WAEC", "Maths", examId, false, 0, null, "", false, false, false, "")
        exams.cacheCbtSearch(cbt("Old", "e1"))
        exams.cacheCbtSearch(cbt("New", "e1"))
        exams.cacheCbtSearch(cbt("Other", "e2"))
        // "Old" and "New" share exam e1, so only "New" survives, listed after the later-cached
        // "Other".
        assertEquals(listOf("Other", "New"), exams.loadCachedCbts().map { it.title })
        // clearCbtCache returns the cache's contents after clearing, which is an empty list.
        assertEquals(emptyList<CbtSearch>(), exams.clearCbtCache())

        // exam() fixes every field except the title and the exam id, the key cacheExams and
        // removeCachedExam work with.
        fun exam(title: String, examId: String) = Exam("c1", "s1", 10, 500, title, "", "", 30, true, "",
            "s@example.com", false, examId, false, 0, false, "")
        exams.cacheExams(listOf(exam("Old", "e1"), exam("Other", "e2")))
        // Caching a list whose exam id is already stored replaces that exam and leaves the other
        // cached exams in place.
        exams.cacheExams(listOf(exam("New", "e1")))
        // Compared as a set because only which titles remain is checked, not their order.
        assertEquals(setOf("New", "Other"), exams.loadCachedExamResults().map { it.title }.toSet())
        // Removal is by exam id, so both the replaced "Old" and "New" entries for e1 are gone.
        exams.removeCachedExam("e1")
        assertEquals(listOf("Other"), exams.loadCachedExamResults().map { it.title })
    }
}
