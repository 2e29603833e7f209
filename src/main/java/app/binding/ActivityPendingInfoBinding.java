/*
 * Gives the code typed access to the views of one data-binding layout and provides static methods
 * that inflate that layout. Both inflate methods pass the work to ViewDataBinding.inflateInternal,
 * which inflates the layout and returns its binding. A concrete subclass then runs the protected
 * constructor, which passes component, root and variable to ViewDataBinding and stores each view.
 * The view fields are final, so the references are fixed once the binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPendingInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView noteText;

    /**
     * Only subclasses can call this constructor. Java requires super(...) to run before any of the
     * final view fields below are assigned.
     */
    protected ActivityPendingInfoBinding(
            @NonNull Object component, @NonNull View root, int variable,
            @NonNull ImageButton closeButton, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView priceText,
            @NonNull TextView countText, @NonNull TextView dateText, @NonNull ConstraintLayout footerContainer,
            @NonNull TextView nameText, @NonNull TextView emailText, @NonNull RelativeLayout rowLayout,
            @NonNull TextView statusText, @NonNull ConstraintLayout container, @NonNull TextView noteText
    ) {
        super(component, root, variable);

        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.footerContainer = footerContainer;
        this.nameText = nameText;
        this.emailText = emailText;
        this.rowLayout = rowLayout;
        this.statusText = statusText;
        this.container = container;
        this.noteText = noteText;
    }

    /**
     * This overload uses the default component that DataBindingUtil holds as the owner. That
     * component may be null when none has been set.
     */
    @NonNull
    public static ActivityPendingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingInfoBinding inflateWithOwner(@NonNull LayoutInflater inflater, @Nullable Object owner) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a hierarchy. inflateInternal is generic, which lets its result
        // be returned as this type.
        return ViewDataBinding.inflateInternal(inflater, 2131558481, null, false, owner);
    }

}
