/*
 * Holds final references to the views of a form layout: an image, a progress bar, two guidelines,
 * name and email inputs, a panel and a submit button. A subclass pulls these out of its layout and
 * passes them up through the protected constructor. The static inflate methods inflate
 * R.layout.activity_change_password and return whatever binding the data binding library creates
 * for it, cast to this type. ActivityChangePasswordBindingImpl is the subclass that fills these
 * fields.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final LinearLayout formLayout;

    public final TextInputLayout nameInput;

    public final TextInputEditText nameText;

    public final TextInputLayout emailInput;

    public final TextInputEditText emailText;

    public final ConstraintLayout panelLayout;

    public final Button submitButton;

    /**
     * Every view argument is stored as given. The subclass decides which layout view lands in
     * which field, so a field name need not match the view id it came from.
     */
    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ProgressBar progressBar, Guideline topGuideline,
            Guideline bottomGuideline, LinearLayout formLayout, TextInputLayout nameInput,
            TextInputEditText nameText, TextInputLayout emailInput, TextInputEditText emailText,
            ConstraintLayout panelLayout, Button submitButton) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ActivityChangePasswordBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.nameText = nameText;
        this.emailInput = emailInput;
        this.emailText = emailText;
        this.panelLayout = panelLayout;
        this.submitButton = submitButton;
    }

    /**
     * Inflates with no parent and no attachment, passing the default binding component.
     */
    public static AbstractFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attachment, so the returned root has no parent and the
     * caller must add it to a hierarchy itself.
     */
    public static AbstractFormBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The cast assumes the binding created for R.layout.activity_change_password is an
        // AbstractFormBinding; any other type throws ClassCastException.
        return (AbstractFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, _bindingComponent);
    }
}
