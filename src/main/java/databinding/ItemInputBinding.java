/*
 * Keeps typed references to the label and the text entry of one item_input row so callers skip
 * repeated id lookups. inflate builds the layout and passes its root to bind, or a caller binds a
 * root it already has. bind returns only after both children are found, so the two public fields
 * are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of one field of a template form (item_input).
 */
public final class ItemInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText inputText;

  private ItemInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText, @NonNull EditText inputText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching is done below,
    // so bind always receives the row root and not the parent.
    View root = inflater.inflate(R.layout.item_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.inputText;
      EditText inputText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }
      return new ItemInputBinding((ConstraintLayout) rootView, labelText, inputText);
    }
    // id still holds the lookup that failed. For example, with labelText found and inputText
    // missing, the message ends with the resource name of inputText, in the form
    // package:id/inputText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
