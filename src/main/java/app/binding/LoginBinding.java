/*
 * Declares the typed view fields of the data-bound layout activity_account_number, which a
 * generated subclass fills through the protected constructor. The two static factories inflate
 * that layout with no parent and without attaching it. inflate uses the default binding component,
 * while inflateWithOwner takes one from the caller, which may be null.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final AutoCompleteTextView codeDropdown;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields. Each
   * view argument is stored in the field of the same name.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout usernameLayout, TextInputEditText usernameInput,
      TextInputLayout passwordLayout, TextInputEditText passwordInput,
      TextInputLayout phoneLayout, AutoCompleteTextView countryDropdown, ImageView flagImage,
      TextInputLayout codeLayout, AutoCompleteTextView codeDropdown, Button submitButton,
      ProgressBar progressBar, Guideline guidelineStart, Guideline guidelineEnd,
      LinearLayout formLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameLayout = usernameLayout;
    this.usernameInput = usernameInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.phoneLayout = phoneLayout;
    this.countryDropdown = countryDropdown;
    this.flagImage = flagImage;
    this.codeLayout = codeLayout;
    this.codeDropdown = codeDropdown;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.formLayout = formLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns the component set app-wide, or null when none
    // was set.
    return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result type is inferred as LoginBinding, so the binding created for this layout must be
    // a LoginBinding subclass or a ClassCastException follows. With a null parent and no
    // attaching, the inflated root comes back detached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_number, null, false, bindingComponent);
  }
}
