/*
 * Holds typed references to a title TextView and a confirm Button, each stored once by the
 * protected constructor that a concrete subclass calls.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.Button confirmButton;

  /**
   * Each argument is stored in the field of the same name after the base constructor runs.
   */
  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText, android.widget.Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
  }
}
