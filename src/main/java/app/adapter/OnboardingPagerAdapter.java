/*
 * Supplies the three onboarding pages for the ViewPager2 hosted by FlashActivity, in order:
 * OnboardingIntroFragment, OnboardingSecondFragment, then OnboardingThirdFragment.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.tolu.v2.ui.onboarding.FlashActivity;

import app.onboarding.OnboardingIntroFragment;
import app.onboarding.OnboardingSecondFragment;
import app.onboarding.OnboardingThirdFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
   private final FlashActivity activity;
   public OnboardingPagerAdapter(FlashActivity activity) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   @Override
   public Fragment createFragment(int position) {
      // getItemCount is 3, so the pager only asks for positions 0 to 2. The default case, which
      // returns the intro page, covers only values outside that range.
      switch (position) {
         case 0:
            return new OnboardingIntroFragment();
         case 1:
            return new OnboardingSecondFragment();
         case 2:
            return new OnboardingThirdFragment();
         default:
            return new OnboardingIntroFragment();
      }
   }
   @Override
   public int getItemCount() {
      return 3;
   }
}
