/*
 * Abstract data-binding holder for one inflated layout that keeps final references to seventeen
 * child views, which a subclass passes up through the protected constructor. The static inflate
 * methods inflate the layout resource through ViewDataBinding and cast the result, so callers get
 * this type without naming the subclass that did the view lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView forgotView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView termsView;

  /**
   * Parameters must arrive in exactly this order. Six are TextViews, four are EditTexts and three
   * are ConstraintLayouts, so a swapped argument still compiles but binds the wrong view to a
   * field.
   */
  protected ActivityDownloadPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout rootLayout, EditText searchInput,
      TextView searchLabel, EditText passwordInput, TextView errorView, TextView hintView,
      ImageView clearIcon, EditText emailInput, TextView forgotView, AppCompatButton submitButton,
      ConstraintLayout formLayout, TextView titleView, ConstraintLayout footerLayout,
      ImageView eyeIcon, EditText phoneInput, TextView termsView) {
    // The base constructor must run first. _localFieldCount tells ViewDataBinding how many
    // observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchLabel = searchLabel;
    this.passwordInput = passwordInput;
    this.errorView = errorView;
    this.hintView = hintView;
    this.clearIcon = clearIcon;
    this.emailInput = emailInput;
    this.forgotView = forgotView;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.eyeIcon = eyeIcon;
    this.phoneInput = phoneInput;
    this.termsView = termsView;
  }

  @NonNull
  public static ActivityDownloadPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set
    // globally. In that case this form behaves like passing null as the component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it. The result is cast to this type, so the layout must
   * produce a ActivityDownloadPaymentBinding.
   */
  @NonNull
  public static ActivityDownloadPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDownloadPaymentBinding)androidx.databinding.ViewDataBinding.<ActivityDownloadPaymentBinding>inflateInternal(inflater, 2131558461, null, false, bindingComponent);
  }
}
