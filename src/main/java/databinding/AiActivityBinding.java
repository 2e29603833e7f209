/*
 * Gives typed access to loadingView, the one child of activity_ai that code reaches by id. Both
 * inflate overloads end in bind. bind finds the child and stores it with the root, or throws a
 * NullPointerException naming the id when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the AI assistant activity (activity_ai): the loading overlay. The screens themselves are in the ai_container_a navigation host.
 */
public final class AiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  private AiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params.
    // Attaching happens just below, and only on request; with attachToParent true the parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static AiActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and leaves in id the id whose lookup
    // failed.
    missingId: {
      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      return new AiActivityBinding((ConstraintLayout) rootView, loadingView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
