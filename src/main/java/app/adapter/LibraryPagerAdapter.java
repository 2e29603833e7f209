/*
 * Provides three pages for the library screen's ViewPager2: BookLibraryFragment at 0,
 * CbtHistoryFragment at 1 and DownloadListFragment at 2. The host activity and the ViewPager2 are
 * stored when the adapter is constructed.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.library.BookLibraryFragment;
import app.library.DownloadListFragment;

import com.example.tolu.v2.ui.book.MyLibraryActivity;
import com.example.tolu.v2.ui.cbt.CbtHistoryFragment;

public final class LibraryPagerAdapter extends FragmentStateAdapter {
   private final MyLibraryActivity activity;
   private final ViewPager2 viewPager;

   public LibraryPagerAdapter(MyLibraryActivity activity, ViewPager2 viewPager) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      this.activity = activity;
      this.viewPager = viewPager;
   }

   @Override
   public Fragment createFragment(int position) {
      // Each call returns a new fragment, as FragmentStateAdapter requires; positions outside 0 to
      // 2 fall back to BookLibraryFragment.
      switch (position) {
         case 0:
            return new BookLibraryFragment();
         case 1:
            return new CbtHistoryFragment();
         case 2:
            return new DownloadListFragment();
         default:
            return new BookLibraryFragment();
      }
   }
   @Override
   public int getItemCount() {
      // This count must stay in step with the cases above; adding a fourth page needs both a case
      // and a higher count.
      return 3;
   }
}
