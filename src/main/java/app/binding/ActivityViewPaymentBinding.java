/*
 * Holds final references to seventeen views of one layout: email, password, phone and notes inputs
 * with their labels, a name label, avatar and logo images, close and submit buttons, and three
 * constraint containers. A subclass supplies all of them through the protected constructor. The
 * static inflate methods inflate the layout through ViewDataBinding.inflateInternal with no parent
 * and without attaching it, so the caller must add the returned root to a view hierarchy.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityViewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final TextView notesLabel;

  /**
   * Stores each view exactly as passed. The arguments are positional and many share a type, so a
   * subclass that swaps two TextViews or two EditTexts still compiles but fills the wrong fields.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field tracking.
   */
  protected ActivityViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout formLayout, EditText emailInput,
      TextView emailLabel, EditText passwordInput, TextView passwordLabel, TextView nameLabel,
      ImageView avatarImage, EditText phoneInput, TextView phoneLabel,
      AppCompatButton submitButton, ConstraintLayout buttonLayout, TextView termsLabel,
      ConstraintLayout footerLayout, ImageView logoImage, EditText notesInput,
      TextView notesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.formLayout = formLayout;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.nameLabel = nameLabel;
    this.avatarImage = avatarImage;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.submitButton = submitButton;
    this.buttonLayout = buttonLayout;
    this.termsLabel = termsLabel;
    this.footerLayout = footerLayout;
    this.logoImage = logoImage;
    this.notesInput = notesInput;
    this.notesLabel = notesLabel;
  }

  @NonNull
  public static ActivityViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root comes back detached and without
    // parent layout params. The component is stored on the binding for any binding adapters the
    // layout needs.
    return ViewDataBinding.<ActivityViewPaymentBinding>inflateInternal(inflater, 2131558515, null, false, component);
  }
}
