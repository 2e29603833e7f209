/*
 * Holds twenty views of a login-style form as public final fields for data binding subclasses. The
 * only member is the constructor: it passes the component, root and local field count to
 * ViewDataBinding and then stores each view under the field of the same position. Nothing here
 * looks views up or inflates a layout. Whatever subclass extends this must find the views and pass
 * them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBaseBinding extends ViewDataBinding {

  public final ImageButton closeButton;
  public final ImageView logoImage;
  public final CheckBox rememberCheckBox;
  public final TextInputLayout emailLayout;
  public final TextInputEditText emailInput;
  public final TextView emailHint;
  public final ConstraintLayout emailContainer;
  public final TextView forgotText;
  public final TextView signUpText;
  public final Button loginButton;
  public final ConstraintLayout formLayout;
  public final ImageView bannerImage;
  public final ConstraintLayout footerLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextInputLayout passwordLayout;
  public final TextInputEditText passwordInput;
  public final TextView passwordHint;
  public final ConstraintLayout passwordContainer;
  public final TextView errorText;

  /**
   * Many parameters share a type, such as the six TextViews and three ConstraintLayouts, so
   * swapping two arguments of the same type in a subclass still compiles and silently stores the
   * views under the wrong fields. _localFieldCount is handed to ViewDataBinding unchanged and is
   * not used here.
   */
  protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView logoImage, CheckBox rememberCheckBox,
      TextInputLayout emailLayout, TextInputEditText emailInput, TextView emailHint,
      ConstraintLayout emailContainer, TextView forgotText, TextView signUpText, Button loginButton,
      ConstraintLayout formLayout, ImageView bannerImage, ConstraintLayout footerLayout,
      TextView titleText, TextView subtitleText, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextView passwordHint, ConstraintLayout passwordContainer,
      TextView errorText) {
    // The superclass must be set up before the fields are assigned, as Java requires for a super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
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
    this.bannerImage = bannerImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.passwordHint = passwordHint;
    this.passwordContainer = passwordContainer;
    this.errorText = errorText;
  }
}
