/*
 * Abstract data-binding base with ten public view references, filled once by its constructor, and
 * two static inflate overloads for one fixed layout. Inflation always uses a null parent and no
 * attachment, so the caller must add the returned root to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public final ImageView icon;

    public final ProgressBar progressBar;

    public final Guideline guideline;

    public final ImageView photoView;

    public final TextView labelView;

    public final TextInputLayout amountLayout;

    public final TextInputEditText amountInput;

    public final ConstraintLayout actionContainer;

    public final Button submitButton;

    public final TextView hintView;

    /**
     * Fields are assigned by position. ImageView appears twice, as icon and photoView, so a
     * subclass that swaps those two arguments compiles and binds the wrong views.
     */
    protected PaymentFormBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, ProgressBar progressBar, Guideline guideline, ImageView photoView,
            TextView labelView, TextInputLayout amountLayout, TextInputEditText amountInput,
            ConstraintLayout actionContainer, Button submitButton, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.photoView = photoView;
        this.labelView = labelView;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
        this.actionContainer = actionContainer;
        this.submitButton = submitButton;
        this.hintView = hintView;
    }

    public static PaymentFormBinding inflate(LayoutInflater inflater) {
        // Supplies the component set globally through DataBindingUtil, so both overloads inflate
        // the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentFormBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated root gets no layout parameters from a container; the cast
        // fails if the layout maps to a binding that is not a PaymentFormBinding.
        return (PaymentFormBinding) inflateInternal(inflater, 2131558471, null, false, component);
    }
}
