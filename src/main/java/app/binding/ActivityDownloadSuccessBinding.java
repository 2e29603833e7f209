/*
 * Holds final references to the twelve views of one layout and inflates that layout through data
 * binding. inflate picks the default binding component and delegates to inflateWithBinding, which
 * asks ViewDataBinding.inflateInternal for the layout with no parent and casts the result to this
 * type. Subclasses supply the view references through the protected constructor.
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

public abstract class ActivityDownloadSuccessBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final ImageView iconImage;
    public final TextView label;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final RelativeLayout container;
    public final TextView counterText;
    public final LinearLayout buttonRow;

    /**
     * Each view parameter is stored in the field of the same name, after the superclass
     * constructor has run with the binding component, root and local field count.
     */
    protected ActivityDownloadSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton closeButton, Guideline guidelineStart, Guideline guidelineEnd,
            Guideline guidelineTop, Guideline guidelineBottom, ImageView iconImage, TextView label,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, RelativeLayout container,
            TextView counterText, LinearLayout buttonRow) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.iconImage = iconImage;
        this.label = label;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.counterText = counterText;
        this.buttonRow = buttonRow;
    }

    public static ActivityDownloadSuccessBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() runs before inflation. It is passed on as the binding component.
        return inflateWithBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadSuccessBinding inflateWithBinding(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must add it to a hierarchy. The cast throws ClassCastException if the binding created
        // for this layout is not an ActivityDownloadSuccessBinding.
        return (ActivityDownloadSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558462, null, false,
                bindingComponent);
    }
}
