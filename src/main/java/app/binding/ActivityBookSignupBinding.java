/*
 * Exposes the views of the activity_book_signup layout as final fields and provides the entry
 * points that inflate that layout. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the default binding component, and the constructor of the binding it returns is what fills
 * these fields. No field is reassigned after construction, and the class keeps no other state.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that stores 23 views of a form layout. Subclasses look the views up and pass them
 * in; this class only keeps them.
 */
public abstract class ActivityBookSignupBinding extends ViewDataBinding {

    /**
     * Each field is filled from the constructor parameter in the same position, and the names
     * often differ: cancelButton comes from iconImage, termsCheckBox from rememberCheckBox and
     * submitButton from actionButton.
     */
    public final android.widget.ImageView cancelButton;

    public final android.widget.CheckBox termsCheckBox;

    public final android.widget.Button submitButton;

    public final android.widget.TextView titleText;

    public final android.widget.ProgressBar progressBar;

    /**
     * Input layouts and their edit texts come in pairs: title, content, email, phone and name.
     * Each edit text comes right after its layout in the parameter list.
     */
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;

    /**
     * firstNameInput is filled from titleInput, and passwordLayout and passwordInput from
     * contentInputLayout and contentInput, following the constructor's order.
     */
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;

    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    /**
     * The guidelines are stored like any other view, so a subclass must supply a Guideline
     * instance for each of the two parameters.
     */
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    public final androidx.constraintlayout.widget.Guideline endGuideline;

    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public final com.google.android.material.textfield.TextInputEditText emailInput;

    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    /**
     * lastNameLayout and lastNameInput are filled from nameInputLayout and nameInput.
     */
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;

    public final com.google.android.material.textfield.TextInputEditText lastNameInput;

    /**
     * Filled from the formLayout parameter.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout snackbarAnchor;

    /**
     * policyLink, termsBanner and termsLink come from labelOne, labelTwo and labelThree in that
     * order. All three are TextViews, so only their position decides which field gets which view.
     */
    public final android.widget.TextView policyLink;

    public final android.widget.TextView termsBanner;

    public final android.widget.TextView termsLink;

    public final android.widget.LinearLayout tagsLayout;

    public final com.google.android.flexbox.FlexboxLayout flexboxTags;

    /**
     * Parameter order is the contract subclasses pass by position. Many parameters share a type,
     * so reordering or inserting one can silently swap views without a compile error.
     */
    protected ActivityBookSignupBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final android.widget.ImageView iconImage,
            final android.widget.CheckBox rememberCheckBox,
            final android.widget.Button actionButton,
            final android.widget.TextView titleText,
            final android.widget.ProgressBar progressBar,
            final com.google.android.material.textfield.TextInputLayout titleInputLayout,
            final com.google.android.material.textfield.TextInputEditText titleInput,
            final com.google.android.material.textfield.TextInputLayout contentInputLayout,
            final com.google.android.material.textfield.TextInputEditText contentInput,
            final androidx.constraintlayout.widget.Guideline startGuideline,
            final androidx.constraintlayout.widget.Guideline endGuideline,
            final com.google.android.material.textfield.TextInputLayout emailInputLayout,
            final com.google.android.material.textfield.TextInputEditText emailInput,
            final com.google.android.material.textfield.TextInputLayout phoneInputLayout,
            final com.google.android.material.textfield.TextInputEditText phoneInput,
            final com.google.android.material.textfield.TextInputLayout nameInputLayout,
            final com.google.android.material.textfield.TextInputEditText nameInput,
            final androidx.constraintlayout.widget.ConstraintLayout formLayout,
            final android.widget.TextView labelOne,
            final android.widget.TextView labelTwo,
            final android.widget.TextView labelThree,
            final android.widget.LinearLayout tagsLayout,
            final com.google.android.flexbox.FlexboxLayout flexboxTags
    ) {
        // Component, root and local field count go to ViewDataBinding before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference as given, and none is checked for null.
        this.cancelButton = iconImage;
        this.termsCheckBox = rememberCheckBox;
        this.submitButton = actionButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.firstNameLayout = titleInputLayout;
        this.firstNameInput = titleInput;
        this.passwordLayout = contentInputLayout;
        this.passwordInput = contentInput;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.emailLayout = emailInputLayout;
        this.emailInput = emailInput;
        this.phoneLayout = phoneInputLayout;
        this.phoneInput = phoneInput;
        this.lastNameLayout = nameInputLayout;
        this.lastNameInput = nameInput;
        this.snackbarAnchor = formLayout;
        this.policyLink = labelOne;
        this.termsBanner = labelTwo;
        this.termsLink = labelThree;
        this.tagsLayout = tagsLayout;
        this.flexboxTags = flexboxTags;
    }

    /**
     * Passes no parent and false, so the binding's root comes back unattached.
     */
    public static ActivityBookSignupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When root is non-null and attachToRoot is false, the inflater uses root only to build the
     * inflated view's layout params. When attachToRoot is true, it also adds the view to root.
     */
    public static ActivityBookSignupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The layout is named through app.R.layout rather than a raw ID, and the type argument
        // fixes the result type as ActivityBookSignupBinding.
        return androidx.databinding.ViewDataBinding.<ActivityBookSignupBinding>inflateInternal(inflater, app.R.layout.activity_book_signup, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
