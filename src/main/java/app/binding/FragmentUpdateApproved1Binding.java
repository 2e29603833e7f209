/*
 * Declares the shape of a data-binding class for a form layout: seventeen typed child views and
 * one bindable viewModel variable. A concrete subclass passes the views it has located to the
 * protected constructor and implements setViewModel. The fields are final and assigned once, so
 * they keep referring to the same views for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.BindingViewModel;

/**
 * Abstract, so only a subclass that implements setViewModel can be instantiated.
 */
public abstract class FragmentUpdateApproved1Binding extends ViewDataBinding {
    /**
     * Sets the binding variable 'viewModel'.
     * @param viewModel  the new value.
     */
    public abstract void setViewModel(BindingViewModel viewModel);

    /**
     * Protected so a subclass implementation of setViewModel can keep the value and read it when
     * binding.
     */
    protected BindingViewModel viewModel;

    /**
     * Parameter order decides which view ends up in which field, so a subclass must pass the views
     * in exactly this order; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentUpdateApproved1Binding(Object bindingComponent, View root, int localFieldCount,
        ImageButton closeButton,
        ImageView leadingIcon,
        TextInputLayout inputLayout,
        TextInputEditText inputEditText,
        TextView titleText,
        ImageView trailingIcon,
        ConstraintLayout fieldContainer,
        TextView helperText,
        TextView errorText,
        ConstraintLayout suffixContainer,
        TextView prefixText,
        TextView counterText,
        Button submitButton,
        ConstraintLayout buttonRow,
        RelativeLayout bottomLayout,
        ConstraintLayout footerContainer,
        TextView footerText) {
        // Runs first, as Java requires, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.leadingIcon = leadingIcon;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
        this.fieldContainer = fieldContainer;
        this.helperText = helperText;
        this.errorText = errorText;
        this.suffixContainer = suffixContainer;
        this.prefixText = prefixText;
        this.counterText = counterText;
        this.submitButton = submitButton;
        this.buttonRow = buttonRow;
        this.bottomLayout = bottomLayout;
        this.footerContainer = footerContainer;
        this.footerText = footerText;

    }

    /**
     * Each field is final and refers to the view handed to the constructor, never changing
     * afterwards.
     */
    public final ImageButton closeButton;
    public final ImageView leadingIcon;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;
    public final TextView titleText;
    public final ImageView trailingIcon;
    public final ConstraintLayout fieldContainer;
    public final TextView helperText;
    public final TextView errorText;
    public final ConstraintLayout suffixContainer;
    public final TextView prefixText;
    public final TextView counterText;
    public final Button submitButton;
    public final ConstraintLayout buttonRow;
    public final RelativeLayout bottomLayout;
    public final ConstraintLayout footerContainer;
    public final TextView footerText;
}
