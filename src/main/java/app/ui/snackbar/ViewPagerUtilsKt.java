package app.ui.snackbar;

import B8.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.tolu.v2.data.model.ViewPagerObject;

import app.common.TabPagerAdapter;

import java.util.Iterator;
import java.util.List;

public abstract class ViewPagerUtilsKt {
    /**
     * A fresh adapter replaces any previous one on every call. Tabs follow the list order, and an
     * empty list leaves the pager with no pages.
     */
    public static final void setupPager(ViewPager viewPager,
                                        List viewPagerObjectList, FragmentManager fragmentStateManager) {
        Intrinsics.f(viewPager, "<this>");
        Intrinsics.f(viewPagerObjectList, "viewPagerObjectList");
        Intrinsics.f(fragmentStateManager, "fragmentStateManager");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentStateManager);
        Iterator it = viewPagerObjectList.iterator();
        while (it.hasNext()) {
            ViewPagerObject obj = (ViewPagerObject) it.next();
            tabPagerAdapter.addFragment(obj.getFragment(), obj.getTitle());
        }
        viewPager.setAdapter(tabPagerAdapter);
    }
}
