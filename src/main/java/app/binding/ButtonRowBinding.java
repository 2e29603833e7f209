/*
 * Abstract data binding base for the activity_cart_payment_success layout, holding nine final view
 * references that a subclass fills once through the protected constructor. The static inflate
 * methods are the entry points: the one-argument form forwards the default binding component, and
 * the two-argument form inflates the layout through ViewDataBinding.inflateInternal and casts the
 * result back to this type.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout footerLayout;

    protected ButtonRowBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, Guideline startGuideline, Guideline endGuideline, ImageView iconImage, AppCompatButton actionButton, TextView titleText, RelativeLayout detailLayout, TextView subtitleText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    /**
     * The one-argument form uses the default binding component.
     */
    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned binding's root is
        // detached and the caller must add it to a view hierarchy; the cast assumes the binding
        // created for this layout id is a ButtonRowBinding.
        return (ButtonRowBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_cart_payment_success, null, false, bindingComponent);
    }

}
