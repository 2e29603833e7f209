/*
 * Carries the error text and the retry and cancel buttons of an item_error tree, with the root
 * reached through getRoot and the children through public final fields. Both inflate overloads
 * delegate to bind, so the three ids are checked the same way whichever entry point is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of a failed AI answer in the chat (item_error).
 */
public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtError;

  /**
   * btnRetry and btnCancel are both plain Buttons; only their ids tell them apart.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnCancel;

  private ItemErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtError, @NonNull Button btnRetry, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.txtError = txtError;
    this.btnRetry = btnRetry;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned here is the item layout, not parent.
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searching begins with txtError; a break from any of the three checks leaves id set to the
      // view not found.
      id = R.id.txtError;
      TextView txtError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }
      id = R.id.btnRetry;
      Button btnRetry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      Button btnCancel = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new ItemErrorBinding((ConstraintLayout) rootView, txtError, btnRetry, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking btnCancel gives a message ending in a name of the form
    // package:id/btnCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
