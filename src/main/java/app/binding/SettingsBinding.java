/*
 * Abstract binding base exposing 23 views as public final fields, each assigned exactly once in
 * the protected constructor. Unlike the other bases here, it declares no inflate methods, so a
 * subclass constructor is the only way its fields get set.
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

/**
 * Field values come only from the constructor arguments. The fields are final, so they cannot be
 * reassigned after construction.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ConstraintLayout bottomRow;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * cancelButton and saveButton are AppCompatButtons, while confirmButton is a plain Button. The
     * parameter type therefore limits which views can be passed to each.
     */
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final Button confirmButton;
    /**
     * Typed as plain View, so any view type is accepted for this parameter.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emailError;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView passwordError;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are ordered differently from the field declarations, and subclasses bind them by
     * position. Four ConstraintLayouts, five TextViews and several other repeated types appear
     * among them. Swapping two same-typed arguments compiles and silently binds the wrong views,
     * so caller and parameter order must change together.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ConstraintLayout bottomRow, ConstraintLayout contentLayout,
            LinearLayout actionRow, RelativeLayout toolbarLayout, TextView bottomText,
            ImageView iconImage, Button confirmButton, ImageButton closeButton,
            TextInputLayout emailLayout, TextInputEditText emailInput, TextView emailError,
            AppCompatButton cancelButton, TextView summaryText, View divider,
            LinearLayout footerRow, ConstraintLayout footerLayout, AppCompatButton saveButton,
            TextInputLayout passwordLayout, TextInputEditText passwordInput,
            TextView passwordError, ConstraintLayout headerLayout, TextView titleText) {
        // The local field count goes to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.actionRow = actionRow;
        this.bottomRow = bottomRow;
        this.bottomText = bottomText;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.emailError = emailError;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.footerRow = footerRow;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.passwordError = passwordError;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.saveButton = saveButton;
        this.summaryText = summaryText;
        this.toolbarLayout = toolbarLayout;
        // Each of the 23 parameters is stored under its own name. No view is dropped or renamed on
        // the way in.
        this.titleText = titleText;
    }
}
