/*
 * Holds the views of an item layout through view binding, not data binding: there are no dirty
 * flags or rebinds, only lookups done once. inflate builds the view tree and hands it to bind.
 * bind finds each required child by id in a fixed order and then calls the private constructor
 * with the root and all twelve children. If a child is missing, bind stops at that lookup and
 * throws with the id it was seeking, so a returned binding has every field non-null.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;


public final class GridItemBinding {

    /**
     * Kept private and exposed through getRoot(), typed as the root class that bind casts to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton btnReview;

    @NonNull
    public final ImageView image;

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
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    /**
     * The parameters actionButton and iconImage are stored in the fields btnReview and image. bind
     * passes its arguments in this parameter order.
     */
    private GridItemBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
            @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView detailText, @NonNull TextView priceText,
            @NonNull TextView countText, @NonNull TextView dateText,
            @NonNull TextView statusText, @NonNull TextView noteText,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.btnReview = actionButton;
        this.image = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false keeps the
        // view detached. Attaching by hand below means bind always receives the item's own root
        // rather than parent.
        final View view = inflater.inflate(2131558704, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if(attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View view) {

        // id always holds the id of the lookup in progress, so after a break it names the first
        // child that was not found.
        int id = 2131362102;
        // Every successful path returns from inside this labelled block. Reaching the code after
        // it means a lookup returned null.
        missingId: {
            // findChildViewById searches the children of view, not view itself. The cast throws
            // ClassCastException if this id belongs to a view that is not an ImageButton.
            final ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);

            if(closeButton == null) {
                break missingId;
            }

            id = 2131362197;
            final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);

            if(actionButton == null) {
                break missingId;
            }

            id = 2131362830;
            final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);

            if(iconImage == null) {
                break missingId;
            }

            id = 2131363731;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);

            if(titleText == null) {
                break missingId;
            }

            id = 2131363745;
            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);

            if(subtitleText == null) {
                break missingId;
            }

            id = 2131363751;
            final TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);

            if(detailText == null) {
                break missingId;
            }

            id = 2131363752;
            final TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);

            if(priceText == null) {
                break missingId;
            }

            id = 2131363769;
            final TextView countText = (TextView) ViewBindings.findChildViewById(view, id);

            if(countText == null) {
                break missingId;
            }

            id = 2131363772;
            final TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);

            if(dateText == null) {
                break missingId;
            }

            id = 2131363775;
            final TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);

            if(statusText == null) {
                break missingId;
            }

            id = 2131363782;
            final TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);

            if(noteText == null) {
                break missingId;
            }

            id = 2131363785;
            final TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);

            if(footerText == null) {
                break missingId;
            }

            // Casting view to ConstraintLayout throws if bind is given a view of another type.
            return new GridItemBinding(
                    (ConstraintLayout) view, closeButton, actionButton, iconImage, titleText, subtitleText,
                    detailText, priceText, countText, dateText, statusText, noteText, footerText
            );
        }

        // Turns the failed id into its full resource name for the message. If the id is unknown to
        // the resources, this throws Resources.NotFoundException instead.
        final String resourceName = view.getResources().getResourceName(id);

        // Example: if the first three lookups succeed and the titleText lookup fails, id still
        // holds 2131363731, and this message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
