/*
 * Declares the views of a counter panel and two static entry points that build an instance through
 * the data binding library. The one-argument inflate passes the library's default binding
 * component on to the two-argument form. That form calls inflateInternal with a fixed layout id,
 * no parent and no attaching, then casts the result to this type. The protected constructor lets
 * ViewDataBinding record the component, root and local field count before it stores the views it
 * is given. A subclass therefore decides, by argument position, which view lands in which field.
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

public abstract class CounterPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final TextView footerText;

  /**
   * Views are matched by position, not by name, so swapping two TextView arguments compiles but
   * fills the wrong fields.
   */
  protected CounterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView titleText, TextView valueText, TextView unitText,
      TextView hintText, TextView errorText, TextView helpText, ConstraintLayout rowOne,
      TextView labelText, TextView valueLabel, ConstraintLayout rowTwo, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helpText = helpText;
    this.rowOne = rowOne;
    this.labelText = labelText;
    this.valueLabel = valueLabel;
    this.rowTwo = rowTwo;
    this.footerText = footerText;
  }

  /**
   * Behaves the same as inflate(inflater, DataBindingUtil.getDefaultComponent()).
   */
  @NonNull
  public static CounterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up and passed on
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CounterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned binding's root is not in any
    // hierarchy, and the caller must add it to one.
    return (CounterPanelBinding) inflateInternal(inflater, 2131558478, null, false, component);
  }
}
