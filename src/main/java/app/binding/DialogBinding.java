/*
 * Holds final references to five views of a dialog layout: a close button, title and message
 * texts, and two constraint containers, all supplied by a subclass through the protected
 * constructor. The inflate methods inflate the layout through ViewDataBinding.inflateInternal with
 * no parent, so the caller must attach the returned root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Stores each view as given. _localFieldCount is forwarded to ViewDataBinding to size its
   * observable-field tracking.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout dialogLayout, TextView dialogTitle,
      ConstraintLayout bodyLayout, TextView dialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.bodyLayout = bodyLayout;
    this.dialogMessage = dialogMessage;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, 2131558488, null, false, component);
  }
}
