/*
 * Gives typed access to the views of a layout with a close button, an icon, a title and subtitle,
 * an action button inside a button container, an overlay and two guidelines. The static inflate
 * overloads inflate the layout resource through ViewDataBinding.inflateInternal with no parent and
 * cast the result to this abstract type. The concrete subclass that looks up the views sets the
 * public final fields in its constructor. The single-argument form only adds the default binding
 * component, so both overloads return the same kind of object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Panel with an action button.
 */
public abstract class ActivityVcartPaymentSuccessBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final ImageView iconImage;
    public final AppCompatButton actionButton;
    public final TextView titleText;
    public final RelativeLayout overlayLayout;
    public final TextView subtitleText;
    public final LinearLayout buttonContainer;

    /**
     * Assigns nine views in parameter order after calling the base constructor. Both guidelines
     * share a type, and so do both text views, so a subclass must pass them in exactly this order
     * for topGuideline, bottomGuideline, titleText and subtitleText to point at the right views.
     */
    protected ActivityVcartPaymentSuccessBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageButton closeButton, Guideline topGuideline, Guideline bottomGuideline,
                                 ImageView iconImage, AppCompatButton actionButton, TextView titleText,
                                 RelativeLayout overlayLayout, TextView subtitleText,
                                 LinearLayout buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.overlayLayout = overlayLayout;
        this.subtitleText = subtitleText;
        this.buttonContainer = buttonContainer;
    }

    public static ActivityVcartPaymentSuccessBinding inflate(LayoutInflater layoutInflater) {
        // This overload binds with the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVcartPaymentSuccessBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The layout is inflated with no parent and attach false, so the caller must add the root
        // to a container. The cast holds only while this layout is mapped to an ActivityVcartPaymentSuccessBinding
        // subclass.
        return (ActivityVcartPaymentSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558501, null, false, bindingComponent);
    }

}
