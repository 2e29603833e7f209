/*
 * Abstract data binding that exposes 23 views of one layout as public final fields, together with
 * static inflate helpers. A concrete subclass gets the views from the inflated hierarchy and
 * passes them to the protected constructor positionally. The constructor stores each one once,
 * after the ViewDataBinding base is set up. The inflate methods go through
 * ViewDataBinding.inflateInternal, which picks the concrete binding for the layout and returns it
 * cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base of the login sheet's layout (fragment_login_dialog), used by LoginDialogFragment and
 * app.ui.login.LoginFragment: email and password login, and the phone form that a new social-login
 * user fills in. ProfileFormBinding is its Impl; the constructor takes the views in field order.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final Button termsText;

    @NonNull
    public final ImageButton skipButton;

    @NonNull
    public final LinearLayout phoneLoginLayout;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final RelativeLayout emailRowLayout;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final ScrollView emailLoginLayout;

    @NonNull
    public final TextView greetingText;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextInputEditText editTextPassword;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText editTextPhone;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatButton phoneLoginButton;

    @NonNull
    public final TextView phoneTitleText;

    @NonNull
    public final ConstraintLayout phoneFormLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched only by position, and many share a type: six TextViews, three each of
     * TextInputLayout, TextInputEditText and RelativeLayout, and two each of AppCompatButton and
     * ConstraintLayout. A swap within one type compiles but binds the wrong view, so this list,
     * the field list and every subclass call must stay in step.
     */
    protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button termsText,
            ImageButton skipButton,
            LinearLayout phoneLoginLayout,
            TextInputLayout emailInputLayout,
            TextInputEditText editTextEmail,
            RelativeLayout emailRowLayout,
            TextView forgotPasswordText,
            RelativeLayout headerLayout,
            AppCompatButton loginButton,
            ScrollView emailLoginLayout,
            TextView greetingText,
            ConstraintLayout formLayout,
            TextView subtitleText,
            TextInputLayout passwordInputLayout,
            TextInputEditText editTextPassword,
            TextInputLayout phoneInputLayout,
            TextInputEditText editTextPhone,
            RelativeLayout rootLayout,
            AppCompatButton phoneLoginButton,
            TextView phoneTitleText,
            ConstraintLayout phoneFormLayout,
            TextView footerText,
            TextView titleText) {
        // The base must be built before any field is stored. _localFieldCount sets how many
        // observable slots the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are stored as given; nothing here checks the @NonNull arguments, so a null from a
        // subclass stays null.
        this.termsText = termsText;
        this.skipButton = skipButton;
        this.phoneLoginLayout = phoneLoginLayout;
        this.emailInputLayout = emailInputLayout;
        this.editTextEmail = editTextEmail;
        this.emailRowLayout = emailRowLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.headerLayout = headerLayout;
        this.loginButton = loginButton;
        this.emailLoginLayout = emailLoginLayout;
        this.greetingText = greetingText;
        this.formLayout = formLayout;
        this.subtitleText = subtitleText;
        this.passwordInputLayout = passwordInputLayout;
        this.editTextPassword = editTextPassword;
        this.phoneInputLayout = phoneInputLayout;
        this.editTextPhone = editTextPhone;
        this.rootLayout = rootLayout;
        this.phoneLoginButton = phoneLoginButton;
        this.phoneTitleText = phoneTitleText;
        this.phoneFormLayout = phoneFormLayout;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    @NonNull
    public static FormBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Passes no binding component, so the layout is inflated with only the default adapters.
        return inflate(inflater, null);
    }

    @NonNull
    public static FormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root has no parent layout params.
        // If the binding made for this layout is not a FormBindingBase, the cast throws
        // ClassCastException.
        return (FormBindingBase) ViewDataBinding.inflateInternal(inflater, com.example.tolu.R.layout.fragment_login_dialog, null, false, bindingComponent);
    }
}
