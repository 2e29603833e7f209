/*
 * Holds the twenty-nine views of one layout as public final fields, so callers reach each view
 * directly instead of looking it up. Nothing is computed here: the protected constructor hands
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores the view
 * arguments. FragmentVideoUploadStep2BindingImpl finds the views with mapBindings, casts each slot
 * and calls this constructor in parameter order. Dirty flags, rebinds and variables live in that
 * subclass.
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

/**
 * Base class that only stores the view references for one layout. Subclasses handle the flags and
 * find each view.
 */
public abstract class FragmentVideoUploadStep2Binding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonFooter;

    @NonNull
    public final ConstraintLayout panelTop;

    @NonNull
    public final ConstraintLayout panelMiddle;

    /**
     * The subclass fills this from slot 25, which its map ties to R.id.componentContainerLayout.
     */
    @NonNull
    public final LinearLayout linearPanel;

    @NonNull
    public final RelativeLayout relativePanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final ImageView imageSecondary;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final ImageButton buttonNext;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final ConstraintLayout panelA;

    @NonNull
    public final ConstraintLayout panelB;

    @NonNull
    public final LinearLayout linearPanelB;

    @NonNull
    public final RelativeLayout relativePanelB;

    @NonNull
    public final ImageView imageTop;

    /**
     * Declared as plain View, so the subclass cast accepts any view class for slot 5.
     * dividerBottom below takes slot 18 the same way.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * The subclass passes slot 0 here, the root view itself, which is why it clears panelC's tag
     * before setRootTag.
     */
    @NonNull
    public final ConstraintLayout panelC;

    @NonNull
    public final Button buttonUpload;

    /**
     * Filled from slot 1, which the subclass map ties to R.id.titleView.
     */
    @NonNull
    public final ConstraintLayout panelD;

    @NonNull
    public final TextView footerText;

    /**
     * Together with guideBottom, this is filled from slots 8 and 9, the last two arguments of the
     * subclass call.
     */
    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final Guideline guideBottom;

    /**
     * Parameters are positional, and several share a type: ConstraintLayout, TextView, Guideline,
     * ImageButton and ImageView. Swapping two of the same type still compiles but points a field
     * at the wrong view. Keep this order in step with every subclass call.
     */
    protected FragmentVideoUploadStep2Binding(Object bindingComponent, View root, int localFieldCount,
            ImageButton imageButtonTop, ConstraintLayout panelTop, ConstraintLayout panelMiddle,
            LinearLayout linearPanel, RelativeLayout relativePanel, TextView titleText,
            TextView subtitleText, ImageView imageMain, Button buttonPrimary,
            Button buttonSecondary, ImageView imageSecondary, ImageButton buttonBack,
            ImageButton buttonNext, TextView labelText, Guideline guideStart, Guideline guideEnd,
            ConstraintLayout panelA, ConstraintLayout panelB, LinearLayout linearPanelB,
            RelativeLayout relativePanelB, ImageView imageTop, View dividerTop, View dividerBottom,
            ConstraintLayout panelC, Button buttonFooter, ConstraintLayout panelD, TextView footerText,
            Guideline guideTop, Guideline guideBottom) {
        // Java requires this call first. FragmentVideoUploadStep2BindingImpl passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.buttonFooter = imageButtonTop;
        // The fields are final, so this constructor is the only place they are set, and each
        // reference holds for the binding's whole life.
        this.panelTop = panelTop;
        this.panelMiddle = panelMiddle;
        this.linearPanel = linearPanel;
        this.relativePanel = relativePanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageMain = imageMain;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageSecondary = imageSecondary;
        this.buttonBack = buttonBack;
        this.buttonNext = buttonNext;
        this.labelText = labelText;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.panelA = panelA;
        this.panelB = panelB;
        this.linearPanelB = linearPanelB;
        this.relativePanelB = relativePanelB;
        this.imageTop = imageTop;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.panelC = panelC;
        this.buttonUpload = buttonFooter;
        this.panelD = panelD;
        this.footerText = footerText;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
    }
}
