/*
 * Holds typed references to one inflated form view tree, built by ID lookup rather than data
 * binding. inflate creates the tree with attach false, adds it to parent only when attachToParent
 * is true, and then calls bind. bind looks up every required child and builds the holder through
 * the private constructor. bind stops at the first view it cannot find and throws a
 * NullPointerException naming that ID, so a layout lacking any of these views fails at bind time,
 * not on later use.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentEditPostBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, and getRoot returns that same view.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.backButton.
   */
  public final ImageButton closeButton;

  public final MaterialButton loginButton;

  public final MaterialButton signupButton;

  public final MaterialButton resetButton;

  /**
   * Holds the view found under R.id.logoImage.
   */
  public final ImageView image;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final Guideline centerGuideline;

  /**
   * Holds the view found under R.id.formTitleText.
   */
  public final TextView titleText;

  public final TextInputLayout passwordLayout;

  /**
   * Holds the view found under R.id.passwordInput.
   */
  public final TextInputEditText postText;

  /**
   * Holds the view found under R.id.bottomLayout.
   */
  public final ConstraintLayout formLayout;

  public final TextView forgotText;

  public final TextView registerText;

  public final TextView footerText;

  private FragmentEditPostBinding(ConstraintLayout rootView, ImageButton closeButton,
      MaterialButton loginButton, MaterialButton signupButton,
      MaterialButton resetButton, ImageView logoImage,
      TextInputLayout emailLayout, TextInputEditText emailInput,
      Guideline centerGuideline, TextView titleText,
      TextInputLayout passwordLayout, TextInputEditText passwordInput,
      ConstraintLayout formLayout, TextView forgotText,
      TextView registerText, TextView footerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.resetButton = resetButton;
    this.image = logoImage;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.centerGuideline = centerGuideline;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.postText = passwordInput;
    this.formLayout = formLayout;
    this.forgotText = forgotText;
    this.registerText = registerText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false, so it only supplies layout params. When attachToParent
    // is true, the root is added below by addView, which needs a non-null parent.
    View root = inflater.inflate(2131558644, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  public static FragmentEditPostBinding bind(View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside is the
    // only normal exit.
    missingId: {
      id = R.id.backButton;
      // Only a null result leads to the throw. A match of the wrong type fails on the cast with
      // ClassCastException instead.
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      MaterialButton signupButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.signupButton);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.resetButton);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logoImage);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.emailLayout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.emailInput);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.centerGuideline);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.formTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.formTitleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.passwordInput);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.forgotText;
      TextView forgotText = (TextView) ViewBindings.findChildViewById(rootView, R.id.forgotText);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.registerText);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.footerText);
      if (footerText == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups succeed, so a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new FragmentEditPostBinding((ConstraintLayout) rootView, closeButton, loginButton,
          signupButton, resetButton, logoImage, emailLayout, emailInput, centerGuideline, titleText,
          passwordLayout, passwordInput, formLayout, forgotText, registerText, footerText);
    }
    // id still holds the ID whose lookup returned null. For example, if R.id.emailInput is
    // missing, the earlier IDs have been overwritten, and the message ends with emailInput's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
