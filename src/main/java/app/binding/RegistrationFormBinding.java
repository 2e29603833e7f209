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

  /**
   * Each field is final and keeps whatever view the subclass passed to the constructor, including
   * null.
   */
  public final ImageView avatarView;

  public final CheckBox termsCheckBox;

  public final Button confirmButton;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText nameInput;

  /**
   * Guidelines are ConstraintLayout positioning aids. They draw nothing and exist only as anchors
   * for constraints.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText phoneInput;

  public final TextInputLayout addressLayout;

  public final TextInputEditText addressInput;

  public final TextInputLayout cityLayout;

  public final TextInputEditText cityInput;

  public final ConstraintLayout formLayout;

  public final TextView errorView;

  public final TextView helperView;

  public final TextView labelView;

  public final LinearLayout footerLayout;

  /**
   * FlexboxLayout comes from the Google flexbox library, so that library must stay a dependency
   * for this class to load.
   */
  public final FlexboxLayout tagsLayout;

  /**
   * Subclasses supply views by position only. The adjacent TextInputLayout and TextInputEditText
   * pairs share types with one another, so a swapped pair still compiles yet ties each input to
   * the wrong field.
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
    // localFieldCount sets how many local observable fields ViewDataBinding tracks for this
    // binding.
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.termsCheckBox = termsCheckBox;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.addressInput = addressInput;
    this.cityLayout = cityLayout;
    this.cityInput = cityInput;
    this.formLayout = formLayout;
    this.errorView = errorView;
    this.helperView = helperView;
    this.labelView = labelView;
    this.footerLayout = footerLayout;
    this.tagsLayout = tagsLayout;
  }
}
