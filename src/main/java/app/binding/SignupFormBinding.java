/*
 * Abstract data-binding base holding nineteen view references, each set once in its constructor.
 * It covers four groups of a TextInputLayout, a TextInputEditText and a TextView, plus an
 * ImageButton, a CheckBox, three more TextViews, a ConstraintLayout and an AppCompatButton. The
 * two static inflate overloads inflate one fixed layout with no parent and cast the result; the
 * one-argument form supplies DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignupFormBinding extends ViewDataBinding {
    public final TextInputLayout emailLayout;

    public final TextInputEditText emailInput;

    public final TextView emailLabel;

    public final ImageButton closeButton;

    public final CheckBox rememberCheckBox;

    public final TextView forgotLabel;

    public final TextView signupLabel;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final TextView passwordLabel;

    public final ConstraintLayout formContainer;

    public final TextView loginLabel;

    public final AppCompatButton loginButton;

    public final TextInputLayout confirmLayout;

    public final TextInputEditText confirmInput;

    public final TextView confirmLabel;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText phoneInput;

    public final TextView phoneLabel;

    /**
     * Fifteen parameters are TextViews, TextInputLayouts or TextInputEditTexts in repeating
     * groups, and each is stored by position. A subclass that shifts one group still compiles and
     * then writes to the wrong input.
     */
    protected SignupFormBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout emailLayout, TextInputEditText emailInput, TextView emailLabel,
            ImageButton closeButton, CheckBox rememberCheckBox, TextView forgotLabel,
            TextView signupLabel, TextInputLayout passwordLayout, TextInputEditText passwordInput,
            TextView passwordLabel, ConstraintLayout formContainer, TextView loginLabel,
            AppCompatButton loginButton, TextInputLayout confirmLayout,
            TextInputEditText confirmInput, TextView confirmLabel, TextInputLayout phoneLayout,
            TextInputEditText phoneInput, TextView phoneLabel) {
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.closeButton = closeButton;
        this.rememberCheckBox = rememberCheckBox;
        this.forgotLabel = forgotLabel;
        this.signupLabel = signupLabel;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.formContainer = formContainer;
        this.loginLabel = loginLabel;
        this.loginButton = loginButton;
        this.confirmLayout = confirmLayout;
        this.confirmInput = confirmInput;
        this.confirmLabel = confirmLabel;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
    }

    public static SignupFormBinding inflate(LayoutInflater inflater) {
        // Delegates so both overloads inflate the same layout resource; only the component
        // differs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout must map to a SignupFormBinding subclass or the cast fails. A null component
     * stays null; DataBindingUtil's default is not put in its place.
     */
    public static SignupFormBinding inflate(LayoutInflater inflater, Object component) {
        return (SignupFormBinding) inflateInternal(inflater, 2131558437, null, false, component);
    }
}
