/*
 * Declares typed handles to ten views of the forgot-password layout, plus static methods that
 * inflate it. A subclass casts each view and hands it to the protected constructor, which forwards
 * the binding component, root and local field count to ViewDataBinding before filling the final
 * fields. The one-argument inflate supplies the default binding component; both end in
 * ViewDataBinding.inflateInternal with a fixed layout id, no parent and no attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView secondIconView;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters come in the same order as the fields. ActivityForgotPasswordBindingImpl passes 0
     * for localFieldCount because it watches no observable fields.
     */
    protected ActivityForgotPasswordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageView iconView, @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputField,
            @NonNull Guideline guideline, @NonNull ImageView secondIconView, @NonNull Button button,
            @NonNull ConstraintLayout container, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.guideline = guideline;
        this.secondIconView = secondIconView;
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Same as the two-argument form with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The result is not attached to any parent; the cast succeeds only when the binding
        // created for this layout id is an ActivityForgotPasswordBinding.
        return (ActivityForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, 2131558466, null, false, bindingComponent);
    }
}
