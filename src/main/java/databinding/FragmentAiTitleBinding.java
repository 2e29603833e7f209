/*
 * Wraps an inflated fragment_ai_title view tree in one object holding typed references to its back
 * and menu buttons, so callers skip repeated id lookups. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance has non-null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the past-chats screen (fragment_ai_title): its bar; the list itself is the AiHistoryFragment it holds.
 */
public final class FragmentAiTitleBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed view to ConstraintLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton menuButton;

  private FragmentAiTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; passing the parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.fragment_ai_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentAiTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.menuButton;
      ImageButton menuButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      return new FragmentAiTitleBinding((ConstraintLayout) rootView, backButton, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
