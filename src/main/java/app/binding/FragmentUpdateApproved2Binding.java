/*
 * Abstract data-binding base holding sixteen views of one layout as public final fields. A
 * subclass finds the views and passes them to the protected constructor along with the binding
 * component, root and observable field count. The constructor forwards those three to
 * ViewDataBinding and stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUpdateApproved2Binding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final Button button;
    public final ImageView icon;
    public final ImageButton actionButton;
    public final Guideline guideline;
    public final ConstraintLayout containerA;
    public final ConstraintLayout containerB;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView image;
    public final ConstraintLayout containerC;
    public final Button button2;
    public final ConstraintLayout containerD;
    public final TextView title;
    public final Guideline guideline2;
    public final Guideline guideline3;

    /**
     * Views are matched by position only. There are four ConstraintLayouts, three Guidelines, two
     * Buttons, two ImageButtons and two ImageViews, so swapping arguments within one of those
     * groups compiles but fills the wrong fields.
     */
    protected FragmentUpdateApproved2Binding(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageButton closeButton, final Button button,
            final ImageView icon, final ImageButton actionButton, final Guideline guideline,
            final ConstraintLayout containerA, final ConstraintLayout containerB,
            final LinearLayout linearLayout, final RelativeLayout relativeLayout,
            final ImageView image, final ConstraintLayout containerC, final Button button2,
            final ConstraintLayout containerD, final TextView title, final Guideline guideline2,
            final Guideline guideline3) {
        // The superclass constructor runs first, so the fields are assigned only after
        // ViewDataBinding has recorded the root and component.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.button = button;
        this.icon = icon;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.containerA = containerA;
        this.containerB = containerB;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.image = image;
        this.containerC = containerC;
        this.button2 = button2;
        this.containerD = containerD;
        this.title = title;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
    }
}
