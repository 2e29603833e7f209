/*
 * Abstract binding that holds a registration-style layout's views in public final fields and can
 * inflate that layout itself. The protected constructor stores each view argument by position
 * after calling ViewDataBinding's constructor. Several parameters carry names that differ from
 * their fields, so the position, not the name, decides where a view lands. The two static inflate
 * methods share one path: the one-argument form passes a null parent and no attach, and the
 * three-argument form inflates the layout through ViewDataBinding.inflateInternal with the default
 * component.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding holder for generated layout components. Provides type-safe access to the layout's
 * views.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final CheckBox termsCheckBox;

  public final Button signupButton;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailEditText;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText firstNameEditText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText phoneEditText;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText lastNameEditText;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordEditText;

  public final ConstraintLayout parentLayout;

  public final TextView termsStartText;

  public final TextView termsMiddleText;

  public final TextView termsEndText;

  public final LinearLayout footerLayout;

  public final FlexboxLayout tagsLayout;

  /**
   * Parameters are matched to fields by position only. For example, avatarView is stored in
   * backButton and confirmButton in signupButton, so a subclass must pass views in this order,
   * whatever the parameter names say.
   */
  protected RegistrationFormBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView avatarView, CheckBox termsCheckBox, Button confirmButton, TextView titleView,
      ProgressBar progressBar, TextInputLayout emailLayout, TextInputEditText emailInput,
      TextInputLayout nameLayout, TextInputEditText nameInput, Guideline startGuideline,
      Guideline endGuideline, TextInputLayout phoneLayout, TextInputEditText phoneInput,
      TextInputLayout addressLayout, TextInputEditText addressInput, TextInputLayout cityLayout,
      TextInputEditText cityInput, ConstraintLayout formLayout, TextView errorView,
      TextView helperView, TextView labelView, LinearLayout footerLayout,
      FlexboxLayout tagsLayout) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = avatarView;
    this.termsCheckBox = termsCheckBox;
    this.signupButton = confirmButton;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.emailLayout = emailLayout;
    this.emailEditText = emailInput;
    this.firstNameLayout = nameLayout;
    this.firstNameEditText = nameInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.phoneLayout = phoneLayout;
    this.phoneEditText = phoneInput;
    // addressLayout and addressInput fill lastNameLayout and lastNameEditText, and the next pair,
    // cityLayout and cityInput, fill the password fields.
    this.lastNameLayout = addressLayout;
    this.lastNameEditText = addressInput;
    this.passwordLayout = cityLayout;
    this.passwordEditText = cityInput;
    this.parentLayout = formLayout;
    // errorView, helperView and labelView go to termsStartText, termsMiddleText and termsEndText,
    // in that order.
    this.termsStartText = errorView;
    this.termsMiddleText = helperView;
    this.termsEndText = labelView;
    this.footerLayout = footerLayout;
    this.tagsLayout = tagsLayout;
  }

  /**
   * With a null parent, the inflated root is not attached to any view group, and LayoutInflater
   * has no parent to build its layout params from.
   */
  public static RegistrationFormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegistrationFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument makes inflateInternal return this binding type directly. The
    // default component from DataBindingUtil is used, so callers cannot supply their own here.
    return androidx.databinding.ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, app.R.layout.activity_video_signup, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
