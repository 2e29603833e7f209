/*
 * Declares a data-binding base for a screen with a back button, four guidelines, an icon and
 * title, two buttons and a message area, plus static factories that inflate one fixed layout. The
 * protected constructor sets up ViewDataBinding and then copies each view into a public final
 * field. Both inflate overloads end in ViewDataBinding.inflateInternal, whose result is cast to
 * this type.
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
import androidx.databinding.ViewDataBinding;

public abstract class GuidedBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final Guideline startGuide;
    public final Guideline centerGuide;
    public final Guideline endGuide;
    public final Guideline bottomGuide;

    public final ImageView iconImage;
    public final TextView titleLabel;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public final RelativeLayout contentLayout;
    public final TextView messageLabel;
    public final LinearLayout buttonRow;

    /**
     * View arguments arrive in the same order as the fields. Four Guideline parameters sit side by
     * side, so swapping two of them compiles but attaches the wrong guide.
     */
    protected GuidedBinding(Object bindingComponent, View view, int fieldCount,
                            ImageButton backButton, Guideline startGuide, Guideline centerGuide,
                            Guideline endGuide, Guideline bottomGuide,
                            ImageView iconImage, TextView titleLabel,
                            AppCompatButton primaryButton, AppCompatButton secondaryButton,
                            RelativeLayout contentLayout, TextView messageLabel,
                            LinearLayout buttonRow) {
        super(bindingComponent, view, fieldCount);

        this.backButton = backButton;
        this.startGuide = startGuide;
        this.centerGuide = centerGuide;
        this.endGuide = endGuide;
        this.bottomGuide = bottomGuide;
        this.iconImage = iconImage;
        this.titleLabel = titleLabel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.messageLabel = messageLabel;
        this.buttonRow = buttonRow;
    }

    public static GuidedBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated with no parent and is not attached, so the caller must add getRoot() to
     * a hierarchy itself. If the binding created for this layout is not a GuidedBinding, the cast
     * throws ClassCastException.
     */
    public static GuidedBinding inflate(LayoutInflater inflater, Object component) {
        return (GuidedBinding) ViewDataBinding.inflateInternal(inflater, 2131558516, null, false, component);
    }
}
