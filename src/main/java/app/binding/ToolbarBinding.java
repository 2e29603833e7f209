/*
 * Abstract data binding base for the activity_video_payment_notice layout, holding twelve final
 * view references filled by a subclass: a back button, nine text views and two constraint layouts.
 * Instances come from the inflate methods. The one-argument form supplies the default binding
 * component, and the two-argument form inflates through ViewDataBinding.inflateInternal and casts
 * the result.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView valueThree;

    /**
     * Assigns the twelve views in parameter order without null checks and forwards localFieldCount
     * to ViewDataBinding.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, ConstraintLayout contentLayout, TextView valueOne, TextView valueTwo, ConstraintLayout footerLayout, TextView valueThree) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.contentLayout = contentLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.footerLayout = footerLayout;
        this.valueThree = valueThree;
    }

    /**
     * The one-argument form passes the default binding component.
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached; the
        // cast assumes the binding built for this layout id is a ToolbarBinding.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_video_payment_notice, null, false, bindingComponent);
    }

}
