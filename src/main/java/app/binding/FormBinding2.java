package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that stores 23 views of a form layout. Subclasses look the views up and pass them
 * in; this class only keeps them.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    public final android.widget.ImageView iconImage;

    public final android.widget.CheckBox rememberCheckBox;

    public final android.widget.Button actionButton;

    public final android.widget.TextView titleText;

    public final android.widget.ProgressBar progressBar;

    /**
     * Input layouts and their edit texts come in pairs: title, content, email, phone and name.
     * Each edit text comes right after its layout in the parameter list.
     */
    public final com.google.android.material.textfield.TextInputLayout titleInputLayout;

    public final com.google.android.material.textfield.TextInputEditText titleInput;

    public final com.google.android.material.textfield.TextInputLayout contentInputLayout;

    public final com.google.android.material.textfield.TextInputEditText contentInput;

    public final androidx.constraintlayout.widget.Guideline startGuideline;

    public final androidx.constraintlayout.widget.Guideline endGuideline;

    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;

    public final com.google.android.material.textfield.TextInputEditText emailInput;

    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;

    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;

    public final com.google.android.material.textfield.TextInputEditText nameInput;

    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

    public final android.widget.TextView labelOne;

    public final android.widget.TextView labelTwo;

    public final android.widget.TextView labelThree;

    public final android.widget.LinearLayout tagsLayout;

    public final com.google.android.flexbox.FlexboxLayout flexboxTags;

    /**
     * Parameter order is the contract subclasses pass by position. Many parameters share a type,
     * so reordering or inserting one can silently swap views without a compile error.
     */
    protected FormBinding2(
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
        this.iconImage = iconImage;
        this.rememberCheckBox = rememberCheckBox;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.titleInputLayout = titleInputLayout;
        this.titleInput = titleInput;
        this.contentInputLayout = contentInputLayout;
        this.contentInput = contentInput;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.emailInputLayout = emailInputLayout;
        this.emailInput = emailInput;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInput = phoneInput;
        this.nameInputLayout = nameInputLayout;
        this.nameInput = nameInput;
        this.formLayout = formLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.tagsLayout = tagsLayout;
        this.flexboxTags = flexboxTags;
    }
}
