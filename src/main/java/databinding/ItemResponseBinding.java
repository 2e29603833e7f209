/*
 * Gives typed access to the answer text and to the copy and share buttons of one AI answer row.
 * inflate creates item_response and hands its root to bind. bind looks up the three children in
 * the order text, copy, share and builds the binding only when all three exist. Otherwise it
 * throws, naming the first missing id in that order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of an AI answer in the chat (item_response).
 */
public final class ItemResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtResponse;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnShare;

  private ItemResponseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtResponse, @NonNull ImageButton btnCopy, @NonNull ImageButton btnShare) {
    this.rootView = rootView;
    this.txtResponse = txtResponse;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.item_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemResponseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtResponse;
      TextView txtResponse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtResponse == null) {
        break missingId;
      }
      id = R.id.btnCopy;
      ImageButton btnCopy = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }
      id = R.id.btnShare;
      ImageButton btnShare = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      return new ItemResponseBinding((ConstraintLayout) rootView, txtResponse, btnCopy, btnShare);
    }
    // For example, with txtResponse and btnCopy found but btnShare missing, id is R.id.btnShare
    // here, so getResourceName gives that name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
