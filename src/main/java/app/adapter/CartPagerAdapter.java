/*
 * Builds the three cart pages for a ViewPager2 and orders them by the nullable filter flag. A null
 * filter puts CartOtherFragment first, true puts VideoCartFragment first, and false puts
 * CartFragment first. Each ordering contains every fragment exactly once, so the count of three
 * holds in all cases.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cbt.fragments.CartOtherFragment;
import app.library.CartFragment;
import app.library.VideoCartFragment;

import com.example.tolu.v2.ui.book.CartActivity;

public final class CartPagerAdapter extends FragmentStateAdapter {
   private final CartActivity activity;
   /**
    * Has three states, each choosing a different page order in createFragment: null, true and
    * false.
    */
   private final Boolean filter;

   public CartPagerAdapter(CartActivity cartActivity, Boolean filter) {
      super(cartActivity);

      Intrinsics.checkNotNullParameter(cartActivity, "activity");
      this.activity = cartActivity;
      this.filter = filter;
   }

   @Override
   public Fragment createFragment(int position) {
      // Null is tested first because areEqual below treats null as "not true", which would
      // otherwise send it into the false ordering.
      if (this.filter == null) {
         return switch (position) {
            case 0 -> new CartOtherFragment();
            case 1 -> new CartFragment();
            case 2 -> new VideoCartFragment();
            default -> new CartOtherFragment();
         };
      }
      // areEqual compares the boxed Boolean with true without unboxing, so a null filter cannot
      // throw at this point.
      if (Intrinsics.areEqual(this.filter, true)) {
         return switch (position) {
            case 0 -> new VideoCartFragment();
            case 1 -> new CartFragment();
            case 2 -> new CartOtherFragment();
            default -> new VideoCartFragment();
         };
      }
      // Reached only when filter is false: CartFragment, then VideoCartFragment, then
      // CartOtherFragment.
      return switch (position) {
         case 0 -> new CartFragment();
         case 1 -> new VideoCartFragment();
         case 2 -> new CartOtherFragment();
         default -> new CartFragment();
      };

   }

   @Override
   public int getItemCount() {
      return 3;
   }
}
