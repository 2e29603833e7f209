/*
 * Holds typed references to the views of a dialog form: a header and toolbar, a body, name and
 * email inputs with their error texts, a divider, a footer and a status area. It has no inflate or
 * bind method. Whatever subclass resolves the views passes them to the protected constructor. That
 * constructor first lets ViewDataBinding record the component, root and local field count, then
 * stores each view in a final field. Because every field is final and is set only there, each
 * reference stays fixed for as long as the binding exists.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Twenty-two views follow the three superclass arguments, and they are matched purely by
   * position. Several share a type (TextView for titleText, nameError, statusHint, emailError and
   * statusText; ConstraintLayout for four layouts). Reordering any two of them still compiles but
   * stores the wrong view.
   */
  protected DialogFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      LinearLayout actionsLayout, RelativeLayout toolbarLayout, TextView titleText,
      ImageView avatarImage, Button saveButton, ImageButton deleteButton,
      TextInputLayout nameLayout, TextInputEditText nameInput, TextView nameError,
      TextView statusHint, View divider, LinearLayout footerLayout, ConstraintLayout formLayout,
      Button submitButton, TextInputLayout emailLayout, TextInputEditText emailInput,
      TextView emailError, ConstraintLayout statusLayout, TextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // this binding. Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.actionsLayout = actionsLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.nameError = nameError;
    this.statusHint = statusHint;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.emailError = emailError;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }
}
