/*
 * Holds references to the 23 child views of the login_form layout, whose root is a
 * ConstraintLayout. inflate builds that tree and passes its root to bind. bind looks up each view
 * by id in a fixed order and throws a NullPointerException naming the first missing id. When every
 * lookup succeeds, bind calls the private constructor, which stores each view by position. Several
 * fields take their view from an id or parameter with a different name.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class LoginFormBinding8 {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Read from R.id.btnBack, not from an id named backButton.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final MaterialButton forgotButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Holds the password input: the constructor stores the passwordInput parameter, read from
   * R.id.passwordInput, here.
   */
  @NonNull
  public final TextInputEditText titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Holds the TextView read from R.id.titleText.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Holds the input read from R.id.phoneInput.
   */
  @NonNull
  public final TextInputEditText postText;

  /**
   * Read from R.id.videoBox.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView hintThree;

  @NonNull
  public final TextView hintFour;

  /**
   * Read from R.id.tagText.
   */
  @NonNull
  public final TextView hintFive;

  /**
   * Fields are filled by parameter position, so bind's argument list must keep this order. Four
   * parameters are TextInputEditText (emailInput, passwordInput, nameInput, phoneInput), so
   * swapping two of them would still compile but would bind the wrong view.
   */
  private LoginFormBinding8(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton backButton,
      @NonNull MaterialButton loginButton, @NonNull MaterialButton signupButton,
      @NonNull MaterialButton forgotButton, @NonNull MaterialButton googleButton,
      @NonNull MaterialButton facebookButton, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailInput, @NonNull ImageView logoImage,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput,
      @NonNull Guideline guideline, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText nameInput, @NonNull TextView titleText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneInput,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView hintOne, @NonNull TextView hintTwo,
      @NonNull TextView hintThree, @NonNull TextView hintFour, @NonNull TextView hintFive) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.forgotButton = forgotButton;
    this.googleButton = googleButton;
    this.facebookButton = facebookButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.logoImage = logoImage;
    this.passwordLayout = passwordLayout;
    this.titleText = passwordInput;
    this.guideline = guideline;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.headerText = titleText;
    this.phoneLayout = phoneLayout;
    this.postText = phoneInput;
    this.footerLayout = footerLayout;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
    this.hintFive = hintFive;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the form's root rather than parent. parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding8 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the error path with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.forgotButton;
      MaterialButton forgotButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The footer container is looked up under the id videoBox, so the layout must define that id
      // on a ConstraintLayout.
      id = R.id.videoBox;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.hintOne;
      TextView hintOne = ViewBindings.findChildViewById(rootView, id);
      if (hintOne == null) {
        break missingId;
      }

      id = R.id.hintTwo;
      TextView hintTwo = ViewBindings.findChildViewById(rootView, id);
      if (hintTwo == null) {
        break missingId;
      }

      id = R.id.hintThree;
      TextView hintThree = ViewBindings.findChildViewById(rootView, id);
      if (hintThree == null) {
        break missingId;
      }

      id = R.id.hintFour;
      TextView hintFour = ViewBindings.findChildViewById(rootView, id);
      if (hintFour == null) {
        break missingId;
      }

      // hintFive comes from R.id.tagText, so renaming that id in the layout breaks this lookup.
      id = R.id.tagText;
      TextView hintFive = ViewBindings.findChildViewById(rootView, id);
      if (hintFive == null) {
        break missingId;
      }

      // The root cast requires login_form's root to be a ConstraintLayout. The argument order
      // mirrors the constructor parameters.
      return new LoginFormBinding8((ConstraintLayout) rootView, backButton, loginButton,
          signupButton, forgotButton, googleButton, facebookButton, emailLayout, emailInput,
          logoImage, passwordLayout, passwordInput, guideline, nameLayout, nameInput, titleText,
          phoneLayout, phoneInput, footerLayout, hintOne, hintTwo, hintThree, hintFour, hintFive);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
