/*
 * Supplies a two-page ViewPager2 for the book-buy screen. Page 0 is a ProductDescriptionFragment
 * and page 1 is a ForumFragment, and a new instance is created each time the pager asks for a
 * page.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.library.ForumFragment;
import app.library.ProductDescriptionFragment;

import com.example.tolu.v2.ui.book.AboutBookBuyActivity;

public final class BookBuyPagerAdapter extends FragmentStateAdapter {
   private final AboutBookBuyActivity activity;

   public BookBuyPagerAdapter(AboutBookBuyActivity activity) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");

      this.activity = activity;
   }

   @Override
   public Fragment createFragment(int position) {
      // ViewPager2 only requests positions below getItemCount(), which here means 0 and 1, so any
      // other value falls back to the description page.
      switch (position) {
         case 0:
            return new ProductDescriptionFragment();
         case 1:
            return new ForumFragment();
         default:
            return new ProductDescriptionFragment();
      }
   }

   @Override
   public int getItemCount() {
      return 2;
   }
}
