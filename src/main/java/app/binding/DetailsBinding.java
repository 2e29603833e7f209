/*
 * Gives typed access to the fourteen child views and the ConstraintLayout root of one inflated
 * layout. An inflate overload either leaves the view unattached or adds it to a parent, and both
 * overloads pass the view to bind. bind resolves every child by id in a fixed order, stops at the
 * first one that is absent, and reports that id in a NullPointerException. On success the root is
 * stored twice, as root and as panel, so both refer to the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class DetailsBinding {
    private final ConstraintLayout root;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView valueText;

    public final TextView statusText;

    public final LinearLayout infoList;

    public final TextView captionText;

    public final TextView footerText;

    /**
     * Same object as root: bind passes the cast root view for both arguments.
     */
    public final ConstraintLayout panel;

    public final TextView hintText;

    public final TextView labelText;

    public final TextView noteText;

    public final ConstraintLayout bottomBar;

    public final TextView actionText;

    private DetailsBinding(ConstraintLayout root, ImageButton closeButton,
            TextView titleText, TextView subtitleText, TextView detailText,
            TextView valueText, TextView statusText, LinearLayout infoList,
            TextView captionText, TextView footerText, ConstraintLayout panel,
            TextView hintText, TextView labelText, TextView noteText,
            ConstraintLayout bottomBar, TextView actionText) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.infoList = infoList;
        this.captionText = captionText;
        this.footerText = footerText;
        this.panel = panel;
        this.hintText = hintText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.bottomBar = bottomBar;
        this.actionText = actionText;
    }

    /**
     * With no parent the view gets no parent layout parameters and is never attached; the caller
     * adds it, for example through setContentView.
     */
    public static DetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false so the returned view is the layout root; attaching
        // happens separately through addView below.
        var view = inflater.inflate(2131558455, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailsBinding bind(View view) {
        int _id;
        // leaves the block with the id of the first view that is missing
        getId:
        {
            // Lookups run in ascending id order; the first null result jumps past the constructor
            // call to the exception.
            _id = 2131362102;
            var backButton = (ImageButton) ViewBindings.findChildViewById(view, _id);
            if (backButton == null) {
                break getId;
            }
            _id = 2131362232;
            var companyName = (TextView) ViewBindings.findChildViewById(view, _id);
            if (companyName == null) {
                break getId;
            }
            _id = 2131362233;
            var confirmationText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (confirmationText == null) {
                break getId;
            }
            _id = 2131362415;
            var detailText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (detailText == null) {
                break getId;
            }
            _id = 2131362433;
            var valueText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (valueText == null) {
                break getId;
            }
            _id = 2131362436;
            var statusText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (statusText == null) {
                break getId;
            }
            _id = 2131362949;
            var infoList = (LinearLayout) ViewBindings.findChildViewById(view, _id);
            if (infoList == null) {
                break getId;
            }
            _id = 2131363359;
            var captionText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (captionText == null) {
                break getId;
            }
            _id = 2131363363;
            var footerText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (footerText == null) {
                break getId;
            }
            // The root is cast here, between lookups, so a non-ConstraintLayout root throws
            // ClassCastException before the remaining ids are checked.
            var rootParticle = (ConstraintLayout) view;
            _id = 2131363689;
            var hintText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (hintText == null) {
                break getId;
            }
            _id = 2131363690;
            var labelText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (labelText == null) {
                break getId;
            }
            _id = 2131363694;
            var noteText = (TextView) ViewBindings.findChildViewById(view, _id);
            if (noteText == null) {
                break getId;
            }
            _id = 2131363702;
            var toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, _id);
            if (toolbarLayout == null) {
                break getId;
            }
            _id = 2131363727;
            var confirmButton = (TextView) ViewBindings.findChildViewById(view, _id);
            if (confirmButton == null) {
                break getId;
            }
            // Local names map to fields by position: companyName becomes titleText,
            // confirmationText becomes subtitleText, toolbarLayout becomes bottomBar and
            // confirmButton becomes actionText.
            return new DetailsBinding(rootParticle, backButton, companyName, confirmationText, detailText, valueText, statusText, infoList, captionText, footerText, rootParticle, hintText, labelText, noteText, toolbarLayout, confirmButton);
        }
        // _id still holds the last id assigned, which is the one whose lookup returned null.
        String _fieldName = view.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(_fieldName));
    }

    /**
     * Returns the same ConstraintLayout that the panel field also holds.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
