/*
 * Declares the view fields for the login screen's data binding and two factory methods that
 * inflate its layout. inflate supplies DataBindingUtil's default component and defers to
 * inflateWith, which inflates the layout by resource id with no parent and casts the resulting
 * binding to this type. The protected constructor only stores the views it is given, so a concrete
 * subclass must locate them and pass them in the constructor's parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button submitButton;
    public final ImageView avatarImage;
    public final ConstraintLayout footerLayout;
    public final TextView errorText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final Guideline endGuideline;
    public final TextView forgotText;
    public final ConstraintLayout formLayout;
    public final RelativeLayout headerContainer;
    public final LinearLayout optionsRow;
    public final TextInputEditText passwordInput;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout passwordContainer;
    public final TextInputLayout passwordLayout;
    public final ProgressBar loadingBar;
    public final TextView signupText;
    public final Guideline startGuideline;

    /**
     * Uses whatever component DataBindingUtil currently holds as its default, so a later
     * setDefaultComponent call changes what new inflations receive.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflateWith(LayoutInflater inflater, Object dataBindingComponent) {
        // With a null parent and attachToParent false, the root comes back detached, and the
        // caller must add getRoot() to a view tree itself. The cast fails if the layout is bound
        // by a different class.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, null, false, dataBindingComponent);
    }

    /**
     * Parameters arrive in a different order than the fields are declared, so callers must follow
     * this list, not the field list. Every field is final and set once here.
     */
    protected ActivityLoginBinding(Object dataBindingComponent, View root, int index, ImageView avatarImage, Button submitButton, ProgressBar loadingBar, TextInputLayout emailLayout, TextInputEditText emailInput, RelativeLayout passwordContainer, TextView errorText, RelativeLayout headerContainer, Guideline startGuideline, Guideline endGuideline, LinearLayout optionsRow, Button cancelButton, ConstraintLayout formLayout, TextView forgotText, TextInputLayout passwordLayout, TextInputEditText passwordInput, ConstraintLayout footerLayout, TextView signupText, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, index);
        this.avatarImage = avatarImage;
        this.submitButton = submitButton;
        this.loadingBar = loadingBar;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordContainer = passwordContainer;
        this.errorText = errorText;
        this.headerContainer = headerContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.optionsRow = optionsRow;
        this.cancelButton = cancelButton;
        this.formLayout = formLayout;
        this.forgotText = forgotText;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.footerLayout = footerLayout;
        this.signupText = signupText;
        this.rootLayout = rootLayout;
    }
}
