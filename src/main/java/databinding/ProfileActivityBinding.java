/*
 * Binds the profile host layout, whose root is a FrameLayout, and exposes its one required child,
 * the progress bar. The no-parent inflate delegates to the three-argument form, which inflates,
 * optionally attaches, then calls bind to resolve the child or throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the profile screen's host (activity_profile): the nav host and a loading bar.
 */
public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProfileActivityBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each child by id; a missing one is named in the exception. */
  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    String missing = null;
    ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
    // With only one lookup the missing == null test is always true here; a null result means the
    // layout lacks progress_bar, and bind throws.
    if (progressBar == null && missing == null) missing = "progress_bar";
    if (missing != null) {
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ProfileActivityBinding((FrameLayout) rootView, progressBar);
  }
}
