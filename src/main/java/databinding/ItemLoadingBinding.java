/*
 * Holds the LottieAnimationView of the chat waiting row. inflate builds item_ai_loading and passes
 * its root to bind. bind needs a root that is a ConstraintLayout, because it casts it, and a
 * descendant with id loadingAnimation of type LottieAnimationView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.example.tolu.R;

/**
 * Views of the waiting bubble in the AI chat (item_ai_loading).
 */
public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private ItemLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ width and height attributes are not applied when the
    // view is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingAnimation;
      // findChildViewById searches only the root's children, so a root that is not a ViewGroup
      // yields null here and is reported as a missing loadingAnimation.
      LottieAnimationView loadingAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      return new ItemLoadingBinding((ConstraintLayout) rootView, loadingAnimation);
    }
    // Reached only through the break, so the message always names loadingAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
