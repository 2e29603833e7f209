package com.example.tolu

import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.BookFragment
import com.example.tolu.v2.ui.nav.MyPortalActivity
import androidx.drawerlayout.widget.DrawerLayout
import java.util.concurrent.TimeUnit
import com.example.tolu.v2.ui.nav.NavFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import app.common.UserPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}

/** Opens the home's drawer through its menu button; the drawer's menu is the NavFragment it hosts. */
fun openDrawer(home: BookActivity): Pair<BookFragment, NavFragment> {
    val book = FragmentManager.findFragment<BookFragment>(home.findViewById(R.id.nvTabUser))
    book.binding.main.menuButton.performClick()
    settle(book.binding.drawer)
    assertTrue(book.binding.drawer.isDrawerOpen(GravityCompat.START))
    return book to book.childFragmentManager.findFragmentById(R.id.navMenu) as NavFragment
}

/** Lets the drawer's slide run to its end (the drag helper moves on each frame, which tests don't draw). */
fun settle(drawer: DrawerLayout) {
    repeat(40) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }
    ShadowLooper.idleMainLooper()
}
