/*
 * Holds thirteen views of a dialog layout as public final fields for a ViewDataBinding subclass to
 * fill. The constructor first passes bindingComponent, root and localFieldCount to
 * ViewDataBinding, then copies each view argument to the field of the same name. Each field is
 * therefore set exactly once, at construction. The class declares no inflate or bind method, so a
 * concrete subclass has to locate the views and call this constructor.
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
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView messageView;

    /**
     * Arguments are positional and several share a type: four ConstraintLayouts, two ImageButtons,
     * two Buttons and two TextViews. Swapping two of the same type still compiles but stores the
     * wrong views.
     */
    protected DialogBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                                @NonNull ImageButton closeButton, @NonNull ConstraintLayout topLayout,
                                @NonNull ConstraintLayout middleLayout, @NonNull LinearLayout buttonBar,
                                @NonNull RelativeLayout contentLayout, @NonNull TextView titleView,
                                @NonNull ImageView iconView, @NonNull Button positiveButton,
                                @NonNull ImageButton helpButton, @NonNull ConstraintLayout footerLayout,
                                @NonNull Button negativeButton, @NonNull ConstraintLayout bottomLayout,
                                @NonNull TextView messageView) {
        // Must run first, as Java requires; ViewDataBinding keeps root and prepares
        // localFieldCount slots for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.buttonBar = buttonBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.positiveButton = positiveButton;
        this.helpButton = helpButton;
        this.footerLayout = footerLayout;
        this.negativeButton = negativeButton;
        this.bottomLayout = bottomLayout;
        this.messageView = messageView;
    }

}
