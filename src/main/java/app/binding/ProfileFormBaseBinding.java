/*
 * Holds the views of a profile form: a toolbar with a menu button and title, an avatar, save,
 * delete and submit buttons, name and email inputs with their error texts, a footer, and a status
 * area. SettingsFormBinding is a subclass that resolves these views and passes them to the
 * protected constructor. The constructor stores each one in a final field after ViewDataBinding
 * has recorded the component, root and local field count. submitButton is typed as
 * AppCompatButton, so the subclass must supply a view of that type.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton menuButton;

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
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatButton submitButton;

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
   * Twenty views follow the three superclass arguments, and they are matched by position. Because
   * TextView, ConstraintLayout and LinearLayout each appear more than once, swapping two arguments
   * of the same type compiles but misplaces views.
   */
  protected ProfileFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menuButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      LinearLayout actionsLayout, RelativeLayout toolbarLayout, TextView titleText,
      ImageView avatarImage, Button saveButton, ImageButton deleteButton,
      TextInputLayout nameLayout, TextInputEditText nameInput, TextView nameError,
      LinearLayout footerLayout, ConstraintLayout formLayout, AppCompatButton submitButton,
      TextInputLayout emailLayout, TextInputEditText emailInput, TextView emailError,
      ConstraintLayout statusLayout, TextView statusText) {
    // _localFieldCount sets how many observable local fields ViewDataBinding tracks.
    // SettingsFormBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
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
