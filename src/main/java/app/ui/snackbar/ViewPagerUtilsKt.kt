/*
 * Fills a ViewPager with one tab page per ViewPagerObject, in list order, adding each fragment
 * with its title to a new TabPagerAdapter.
 */
@file:JvmName("ViewPagerUtilsKt")

package app.ui.snackbar

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.common.TabPagerAdapter
import com.example.tolu.v2.data.model.ViewPagerObject

fun ViewPager.setupPager(viewPagerObjectList: List<ViewPagerObject>, fragmentStateManager: FragmentManager) {
    val tabPagerAdapter = TabPagerAdapter(fragmentStateManager)
    for (obj in viewPagerObjectList) {
        tabPagerAdapter.addFragment(obj.fragment, obj.title)
    }
    adapter = tabPagerAdapter
}
