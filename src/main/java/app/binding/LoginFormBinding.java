/*
 * Holds typed references to sixteen views of a login form: e-mail and password input layouts with
 * their edit texts and hints, a password toggle, a checkbox, a login button, text links and the
 * layouts that contain them. A concrete subclass gathers these from the inflated tree and passes
 * them to the protected constructor, which stores each in a public final field. No inflate helper
 * is declared, so instances come only from subclasses or the data binding library.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  /**
   * Each field is non-null and assigned once, so callers may keep a reference for the life of the
   * binding.
   */
  @NonNull
  public final android.widget.ImageButton passwordToggle;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.CheckBox rememberCheckBox;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailInput;

  @NonNull
  public final android.widget.TextView emailHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emailContainer;

  @NonNull
  public final android.widget.TextView forgotText;

  @NonNull
  public final android.widget.TextView signUpText;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordInput;

  @NonNull
  public final android.widget.TextView passwordHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.TextView footerText;

  /**
   * Argument order decides which view ends up in which field; a subclass that swaps two views of
   * the same type compiles but wires them wrongly.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton passwordToggle, android.widget.ImageView logoImage,
      android.widget.CheckBox rememberCheckBox,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputEditText emailInput,
      android.widget.TextView emailHint,
      androidx.constraintlayout.widget.ConstraintLayout emailContainer,
      android.widget.TextView forgotText, android.widget.TextView signUpText,
      android.widget.Button loginButton,
      androidx.constraintlayout.widget.ConstraintLayout formLayout,
      com.google.android.material.textfield.TextInputLayout passwordLayout,
      com.google.android.material.textfield.TextInputEditText passwordInput,
      android.widget.TextView passwordHint,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      android.widget.TextView footerText) {
    // The base constructor must run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordToggle = passwordToggle;
    this.logoImage = logoImage;
    this.rememberCheckBox = rememberCheckBox;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.emailHint = emailHint;
    this.emailContainer = emailContainer;
    this.forgotText = forgotText;
    this.signUpText = signUpText;
    this.loginButton = loginButton;
    this.formLayout = formLayout;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.passwordHint = passwordHint;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
  }
}
