/*
 * Holds typed references to a layout with a toolbar and back button, a header image, a title and
 * subtitle, a RecyclerView, an overlay, three constraint layouts and three guidelines. A subclass
 * collects the views and hands them to the protected constructor once. Callers read them through
 * public final fields that are never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout with a toolbar and a recycler view.
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline bottomGuideline;
    public final ImageView headerImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout bottomLayout;
    public final TextView titleText;
    public final RelativeLayout overlayLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleText;

    /**
     * Stores thirteen views in parameter order. The three Guideline, three ConstraintLayout and
     * two TextView parameters share types, so position alone decides, for example, which guideline
     * becomes middleGuideline.
     */
    protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageButton backButton, Guideline topGuideline, Guideline middleGuideline,
                                    Guideline bottomGuideline, ImageView headerImage, ConstraintLayout contentLayout,
                                    RecyclerView recyclerView, ConstraintLayout bottomLayout, TextView titleText,
                                    RelativeLayout overlayLayout, Toolbar toolbar, ConstraintLayout footerLayout,
                                    TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.overlayLayout = overlayLayout;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
    }

}
