/*
 * Stores typed references to 25 views of a page: top and bottom bars, e-mail and password input
 * layouts with their edit texts, several buttons, guidelines, a divider, images and text views. A
 * concrete subclass gathers the views from the inflated tree and passes them to the protected
 * constructor, which fills each public final field once. Nothing here binds data or observes
 * changes; the class only gives callers direct, typed access to views without searching the tree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageViewBinding extends ViewDataBinding {
  /**
   * Every field is non-null and never reassigned, so a subclass must supply a real view for each
   * of the 25 arguments.
   */
  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.RelativeLayout overlayLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailInput;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton primaryButton;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightGuideline;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout actionsLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondaryButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText titleInput;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

  @NonNull
  public final android.widget.TextView counterText;

  /**
   * Argument order fixes which view goes where; since many arguments share a type, a subclass that
   * passes two of them in the wrong order still compiles but wires the wrong views.
   */
  protected PageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backButton,
      androidx.constraintlayout.widget.ConstraintLayout topBar,
      androidx.constraintlayout.widget.ConstraintLayout bottomBar,
      android.widget.LinearLayout contentLayout, android.widget.RelativeLayout overlayLayout,
      android.widget.TextView titleText, android.widget.ImageView coverImage,
      android.widget.Button submitButton, android.widget.ImageButton closeButton,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputEditText emailInput,
      android.widget.TextView errorText,
      androidx.appcompat.widget.AppCompatButton primaryButton,
      android.widget.TextView subtitleText,
      androidx.constraintlayout.widget.Guideline leftGuideline,
      androidx.constraintlayout.widget.Guideline rightGuideline,
      android.view.View divider, android.widget.LinearLayout actionsLayout,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      androidx.appcompat.widget.AppCompatButton secondaryButton,
      com.google.android.material.textfield.TextInputLayout passwordLayout,
      com.google.android.material.textfield.TextInputEditText passwordInput,
      android.widget.TextView hintText,
      androidx.constraintlayout.widget.ConstraintLayout summaryLayout,
      android.widget.TextView counterText) {
    // ViewDataBinding receives the component, root and local field count before any field is
    // assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.divider = divider;
    this.actionsLayout = actionsLayout;
    this.footerLayout = footerLayout;
    this.secondaryButton = secondaryButton;
    this.passwordLayout = passwordLayout;
    this.titleInput = passwordInput;
    this.hintText = hintText;
    this.summaryLayout = summaryLayout;
    this.counterText = counterText;
  }
}
