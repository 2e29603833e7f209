/*
 * Holds typed references to the views of a panel layout: a close button, two buttons, a title,
 * three constraint layouts and two guidelines. A subclass passes in the views it has already found
 * in the inflated layout through the protected constructor. Callers then read them through public
 * final fields that never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Panel with title and two buttons.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final AppCompatButton primaryButton;
    public final ConstraintLayout topLayout;
    public final AppCompatButton secondaryButton;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final TextView titleText;

    /**
     * Forwards the component, root and observable field count to ViewDataBinding, then stores each
     * view by position. The order of the nine view parameters must match the order a subclass
     * passes them. If the two buttons or the two guidelines were swapped, the code would still
     * compile but the fields would point at the wrong views.
     */
    protected ActionPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageButton closeButton, AppCompatButton primaryButton,
                                ConstraintLayout topLayout, AppCompatButton secondaryButton,
                                Guideline topGuideline, Guideline bottomGuideline,
                                ConstraintLayout leftLayout, ConstraintLayout rightLayout,
                                TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.topLayout = topLayout;
        this.secondaryButton = secondaryButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
    }

}
