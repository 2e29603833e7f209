/*
 * Binds two required buttons in a layout whose root must be a ConstraintLayout. Both inflate
 * overloads inflate without attaching, add the root to the parent only on request, and then pass
 * the view to bind. bind either returns a binding with every field set or throws before any
 * binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the submit confirmation dialog (fragment_exit_confirm).
 */
public final class ExitConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Private, so bind is the only path to an instance and all three fields are non-null once built.
   */
  private ExitConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_exit_confirm, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ExitConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that came back null.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      return new ExitConfirmBinding((ConstraintLayout) rootView, confirmButton, cancelButton);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
