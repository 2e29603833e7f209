/*
 * Holds the single text view of a user message row. inflate builds item_user_prompt and passes the
 * root to bind. bind checks that txtPrompt exists before constructing, so the field is never null
 * once a binding exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the user's message in the AI chat (item_user_prompt).
 */
public final class ItemUserPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPrompt;

  private ItemUserPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false and then adding the view by hand means one call can either leave
    // the row for a list to attach later or attach it at once when the flag is true.
    View root = inflater.inflate(R.layout.item_user_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemUserPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtPrompt;
      TextView txtPrompt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }
      return new ItemUserPromptBinding((ConstraintLayout) rootView, txtPrompt);
    }
    // Reached only when txtPrompt is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
