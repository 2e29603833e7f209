/*
 * Abstract base that keeps references to a layout's views as public final fields. A subclass
 * passes each view through the protected constructor, which first hands the component, root and
 * observable-field count to ViewDataBinding and then assigns every view argument to the field of
 * the same name. The fields are final and set only there, so the references stay fixed for the
 * binding's lifetime. Nothing is bound to data here, and no inflate helper is declared.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding holder for generated layout components. Provides type-safe access to the layout's
 * views.
 */
public abstract class DetailFormBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  public final ImageView iconView;

  public final ConstraintLayout headerLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * The TextInputLayout and its TextInputEditText are held apart: errors and hints go on the
   * layout, while the typed text is read from the edit text.
   */
  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final TextView hintView;

  public final ImageView avatarView;

  public final ConstraintLayout detailsLayout;

  public final TextView nameView;

  public final TextView roleView;

  public final ImageView photoView;

  public final ConstraintLayout footerLayout;

  public final TextView dateView;

  public final TextView timeView;

  public final Button submitButton;

  public final ConstraintLayout contentLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final TextView statusView;

  public final ConstraintLayout noteLayout;

  public final TextView footnoteView;

  /**
   * The arguments are positional. Many neighbours share a type, such as titleView and
   * subtitleView, so passing them in the wrong order still compiles but stores the wrong view in
   * each field.
   */
  protected DetailFormBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton closeButton, ImageView iconView, ConstraintLayout headerLayout,
      TextView titleView, TextView subtitleView, TextInputLayout emailLayout,
      TextInputEditText emailInput, TextView hintView, ImageView avatarView,
      ConstraintLayout detailsLayout, TextView nameView, TextView roleView, ImageView photoView,
      ConstraintLayout footerLayout, TextView dateView, TextView timeView, Button submitButton,
      ConstraintLayout contentLayout, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextView statusView, ConstraintLayout noteLayout,
      TextView footnoteView) {
    // The superclass constructor must run before any field is assigned. It receives the component
    // as a plain Object.
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.hintView = hintView;
    this.avatarView = avatarView;
    this.detailsLayout = detailsLayout;
    this.nameView = nameView;
    this.roleView = roleView;
    this.photoView = photoView;
    this.footerLayout = footerLayout;
    this.dateView = dateView;
    this.timeView = timeView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.statusView = statusView;
    this.noteLayout = noteLayout;
    this.footnoteView = footnoteView;
  }
}
