/*
 * Holds direct references to the eighteen views of a control bar layout, so callers can reach them
 * without searching the view tree. A concrete subclass first finds those views in the inflated
 * hierarchy and then passes them through the protected constructor. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores each view in
 * a final field. Since every field is final and set once, a binding instance stays tied to the
 * single view tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ControlBarBinding extends ViewDataBinding {

    @NonNull public final ImageButton backButton;
    @NonNull public final Button closeButton;
    @NonNull public final ImageView image;
    @NonNull public final ImageButton menuButton;
    @NonNull public final TextView titleText;
    @NonNull public final Guideline startGuide;
    @NonNull public final ConstraintLayout container;
    @NonNull public final ConstraintLayout panel;
    @NonNull public final LinearLayout row;
    @NonNull public final RelativeLayout overlay;
    @NonNull public final ImageView badge;
    @NonNull public final View divider;
    @NonNull public final ConstraintLayout footer;
    @NonNull public final Button submitButton;
    @NonNull public final ConstraintLayout header;
    @NonNull public final TextView caption;
    @NonNull public final Guideline topGuide;
    @NonNull public final Guideline bottomGuide;

    protected ControlBarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull ImageButton backButton,
            @NonNull Button closeButton,
            @NonNull ImageView image,
            @NonNull ImageButton menuButton,
            @NonNull TextView titleText,
            @NonNull Guideline startGuide,
            @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout panel,
            @NonNull LinearLayout row,
            @NonNull RelativeLayout overlay,
            @NonNull ImageView badge,
            @NonNull View divider,
            @NonNull ConstraintLayout footer,
            @NonNull Button submitButton,
            @NonNull ConstraintLayout header,
            @NonNull TextView caption,
            @NonNull Guideline topGuide,
            @NonNull Guideline bottomGuide) {

        // Java requires the superclass constructor to run first. localFieldCount tells
        // ViewDataBinding how many observable slots to reserve for this layout.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.image = image;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.startGuide = startGuide;
        this.container = container;
        this.panel = panel;
        this.row = row;
        this.overlay = overlay;
        this.badge = badge;
        this.divider = divider;
        this.footer = footer;
        this.submitButton = submitButton;
        this.header = header;
        this.caption = caption;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
    }
}
