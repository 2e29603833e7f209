/*
 * Holds typed references to a panel layout with three buttons, an icon, a title, a RecyclerView
 * list, top and bottom linear containers, a constraint content layout and two guidelines. A
 * subclass finds these views and passes them once through the protected constructor. Callers then
 * read the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Panel with buttons and a list.
 */
public abstract class DualButtonPanelBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ImageView iconImage;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;

    /**
     * Stores eleven views after the base constructor has received the component, root and
     * observable field count. There are three AppCompatButton parameters, two LinearLayout
     * parameters and two Guideline parameters, so only their position keeps firstButton,
     * secondButton and actionButton apart.
     */
    protected DualButtonPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatButton firstButton, AppCompatButton secondButton,
                                    ImageView iconImage, LinearLayout topContainer,
                                    LinearLayout bottomContainer, TextView titleText,
                                    RecyclerView recyclerView, Guideline topGuideline,
                                    Guideline bottomGuideline, AppCompatButton actionButton,
                                    ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

}
