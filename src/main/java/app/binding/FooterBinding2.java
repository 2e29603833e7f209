/*
 * Abstract holder for one layout's views. A subclass passes fourteen already-resolved views to the
 * constructor, which stores them in public final fields for callers to use directly. The static
 * inflate path goes through the library's inflateInternal, which builds the concrete binding for
 * the given layout id and returns it typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageButton closeButton;

    public final TextView messageText;

    public final ImageView image;

    public final ConstraintLayout topPanel;

    public final ImageView logo;

    public final ScrollView scrollContainer;

    public final TextView label;

    public final ConstraintLayout bottomPanel;

    public final AppCompatButton primaryButton;

    public final TextView footerText;

    public final ConstraintLayout imageLayout;

    public final AppCompatButton secondaryButton;

    /**
     * Each view argument is assigned once here and never reassigned, since every field is final.
     * _localFieldCount is passed to the library unchanged.
     */
    protected FooterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ImageButton closeButton, TextView messageText,
            ImageView image, ConstraintLayout topPanel, ImageView logo, ScrollView scrollContainer, TextView label,
            ConstraintLayout bottomPanel, AppCompatButton primaryButton, TextView footerText,
            ConstraintLayout footerPanel, AppCompatButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.image = image;
        this.topPanel = topPanel;
        this.logo = logo;
        this.scrollContainer = scrollContainer;
        this.label = label;
        this.bottomPanel = bottomPanel;
        this.primaryButton = primaryButton;
        this.footerText = footerText;
        this.imageLayout = footerPanel;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static FooterBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, so both inflate entry
        // points share one code path.
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterBinding2 inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent set to false, so the caller must add the
        // returned root view to a container itself. The numeric argument is the layout id that the
        // library inflates.
        return ViewDataBinding.<FooterBinding2>inflateInternal(inflater, 2131558503, null, false, component);
    }
}
