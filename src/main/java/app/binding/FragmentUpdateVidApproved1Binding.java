/*
 * Holds final references to the views of one data-binding layout, plus a view-model slot that
 * subclasses fill through setViewModel. The protected constructor stores each view after the
 * superclass constructor runs and does not touch viewModel.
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

import app.model.ItemDetailViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUpdateVidApproved1Binding extends ViewDataBinding {

    /**
     * Not assigned by this class; it stays null until a subclass sets it.
     */
    protected ItemDetailViewModel viewModel;

    public final ImageButton backButton;
    public final ImageView logoImage;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextView titleText;
    public final ConstraintLayout priceButton;
    public final TextView hintText;
    public final TextView errorText;
    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView priceInput;

    /**
     * Three arguments land in differently named fields: footerLayout in priceButton, formLayout in
     * rootLayout and statusText in priceInput; the rest keep their names. Several parameters share
     * a type, so arguments must follow parameter order.
     */
    protected FragmentUpdateVidApproved1Binding(Object bindingComponent, View root, int localFieldCount,
            ImageButton backButton, ImageView logoImage,
            TextInputLayout emailLayout, TextInputEditText emailInput, TextView titleText,
            ConstraintLayout footerLayout, TextView hintText, TextView errorText, Button submitButton,
            ConstraintLayout formLayout, RelativeLayout headerLayout, ConstraintLayout contentLayout,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.priceButton = footerLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.rootLayout = formLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.priceInput = statusText;
    }

    /**
     * Implemented by subclasses; this class defines no behavior for it.
     */
    public abstract void setViewModel(ItemDetailViewModel viewModel);
}
