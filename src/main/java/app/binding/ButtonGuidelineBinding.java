/*
 * Abstract data-binding holder for a layout with one Button and one Guideline. Its static methods
 * inflate that layout with no parent and cast the result, and a subclass supplies both views
 * through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGuidelineBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Guideline startGuideline;

    protected ButtonGuidelineBinding(Object dataBindingComponent, View root, int index, Button confirmButton, Guideline startGuideline) {
        super(dataBindingComponent, root, index);
        this.confirmButton = confirmButton;
        this.startGuideline = startGuideline;
    }

    public static ButtonGuidelineBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ButtonGuidelineBinding inflateWith(LayoutInflater inflater, Object dataBindingComponent) {
        // Detached inflation, so the caller attaches the returned root itself.
        return (ButtonGuidelineBinding) ViewDataBinding.inflateInternal(inflater, 2131558498, null, false, dataBindingComponent);
    }
}
