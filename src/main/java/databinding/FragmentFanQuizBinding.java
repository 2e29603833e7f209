/*
 * Collects the back button, TabLayout and ViewPager2 of a fragment_fan_quiz view tree into one
 * object, built only through bind, either after inflate or on an existing view. Nothing here links
 * the tabs to the pager; the caller does that with the references these fields expose.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.example.tolu.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the fan quiz home (fragment_fan_quiz): tabs for the current, upcoming and previous quizzes.
 */
public final class FragmentFanQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so a binding always comes from bind and cannot hold a null view.
   */
  private FragmentFanQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanQuizBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says; attaching is done by hand
    // below, so the return value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fan_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentFanQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and findChildViewById searches the views below rootView rather
      // than matching rootView itself.
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentFanQuizBinding((ConstraintLayout) rootView, backButton, tabLayout, viewPager);
    }
    // getResourceName turns the int id back into a readable name; it throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
