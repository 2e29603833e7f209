/*
 * Backs a tabbed pager with fragments and titles added in pairs, so position n maps to the nth
 * fragment and the nth title. Only addFragment fills the two lists, which keeps them the same
 * length.
 */
package app.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = TypeIntrinsics.asMutableList(new ArrayList());

    private final List<String> titles = new ArrayList();

    /**
     * The page count comes from fragments; because titles grow in step, every valid position also
     * has a title.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public TabPagerAdapter(@NotNull FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    /**
     * Sends no change notification, so pages added after the adapter is attached appear only once
     * notifyDataSetChanged is called.
     */
    public void addFragment(@NotNull Fragment fragment, @NotNull String title) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(title, "title");
        this.fragments.add(fragment);
        this.titles.add(title);
    }

}
