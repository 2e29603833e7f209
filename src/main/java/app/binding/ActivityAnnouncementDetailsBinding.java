/*
 * Declares typed handles to fourteen views of the announcement-details layout, plus static methods
 * that inflate it. A subclass passes the views, already cast, to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with a fixed layout resource id, no parent and no attaching, and cast the result back to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAnnouncementDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Arguments follow this order, not the field order. leftText, rightText and rootLayout come
     * before firstText and secondText, and dividerView is last, so a subclass must pass its views
     * in exactly this sequence or two fields of the same type will be swapped without any error.
     */
    protected ActivityAnnouncementDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull AppCompatButton primaryButton, @NonNull ImageButton closeButton,
            @NonNull TextView titleText, @NonNull AppCompatButton secondaryButton,
            @NonNull TextView subtitleText, @NonNull ImageButton menuButton,
            @NonNull LinearLayout actionLayout, @NonNull RelativeLayout toolbarLayout,
            @NonNull TextView leftText, @NonNull TextView rightText,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.menuButton = menuButton;
        this.actionLayout = actionLayout;
        this.toolbarLayout = toolbarLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dividerView = dividerView;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attach set to false, the returned root belongs to no view group; the
     * caller adds getRoot() wherever it is needed.
     */
    @NonNull
    public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // bindingComponent may be null and is passed through unchanged; the cast fails if the
        // binding made for this layout id is not this type.
        return (ActivityAnnouncementDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, bindingComponent);
    }
}
