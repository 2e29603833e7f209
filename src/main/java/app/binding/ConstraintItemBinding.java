/*
 * Locates seventeen required child views under a ConstraintLayout root and exposes them as final
 * public fields. The inflate method creates the layout detached, adds it to the parent on request,
 * and passes the root to bind. The bind method searches for each child id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first missing view.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintItemBinding {
    /**
     * Private and returned through getRoot. It is the same view that was handed to bind.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView footerText;
    /**
     * Typed as plain View because its lookup is not cast.
     */
    public final View dividerView;

    /**
     * The parameters go one-to-one into fields of the same name. There are five ImageViews in a
     * row and eight TextViews in a row, so the argument order in bind must follow this list
     * exactly, or views silently swap fields.
     */
    private ConstraintItemBinding(ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, Button firstButton, Button secondButton,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, TextView titleText,
            TextView subtitleText, TextView labelText, TextView valueText, TextView countText, TextView dateText, TextView statusText,
            TextView footerText, View dividerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ConstraintItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root while the parent still provides
        // layout params. The optional addView then attaches it.
        View root = inflater.inflate(2131558539, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintItemBinding bind(View rootView) {
        int id;
        // The id is written before each lookup. If, for example, the view at 2131363742 is
        // missing, every earlier lookup has succeeded, the break leaves id at 2131363742, and the
        // five ids after it are never searched.
        missingId: {
            id = 2131362096;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;

            id = 2131362183;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) break missingId;

            // ConfirmDialogBinding does not look up this id or the ones for iconFour, labelText
            // and dateText. A layout that satisfies that class can still fail here.
            id = 2131362184;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) break missingId;

            id = 2131362188;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) break missingId;

            id = 2131362859;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) break missingId;

            id = 2131362860;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) break missingId;

            id = 2131362862;
            ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) break missingId;

            id = 2131362864;
            ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) break missingId;

            id = 2131363730;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = 2131363736;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;

            id = 2131363742;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) break missingId;

            id = 2131363744;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) break missingId;

            id = 2131363754;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) break missingId;

            id = 2131363756;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;

            id = 2131363757;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break missingId;

            id = 2131363782;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) break missingId;

            id = 2131363787;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) break missingId;

            // Built only after all seventeen lookups return non-null. A root that is not a
            // ConstraintLayout fails the cast.
            return new ConstraintItemBinding((ConstraintLayout) rootView, contentLayout, firstButton,
                    secondButton, iconOne, iconTwo, iconThree, iconFour, iconFive, titleText, subtitleText, labelText, valueText,
                    countText, dateText, statusText, footerText, dividerView);
        }
        // The message takes the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
