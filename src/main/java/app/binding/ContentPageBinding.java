/*
 * Wraps the content_page layout in a holder of typed references to its root ConstraintLayout and
 * twenty child views. Both inflate methods end in bind, which looks up every child by id in a
 * fixed order. It either builds the holder or throws, naming the first id it could not find. There
 * is no data binding and no state beyond the final fields, so a holder stays tied to the one view
 * tree it was built from.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


public final class ContentPageBinding {
    public final Guideline bottomGuideline;

    public final Button submitButton;

    /**
     * Kept private and returned by getRoot; it is the same object as the view passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ImageButton closeButton;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final View divider;

    public final Guideline middleGuideline;

    public final ConstraintLayout footerLayout;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    public final RelativeLayout overlayLayout;

    public final TextView captionText;

    public final ConstraintLayout sectionLayout;

    public final TextView labelText;

    public final TextView valueText;

    public final ConstraintLayout actionLayout;

    public final Guideline topGuideline;

    /**
     * Private, so instances come from bind, which has already checked every argument for null.
     */
    private ContentPageBinding(ConstraintLayout rootView, ImageButton closeButton,
            Button submitButton, ConstraintLayout contentLayout, Guideline topGuideline,
            Guideline middleGuideline, Guideline bottomGuideline, ImageView leftImage,
            ImageView rightImage, View divider, ConstraintLayout footerLayout, TextView titleText,
            ProgressBar progressBar, RecyclerView recyclerView, TextView subtitleText,
            RelativeLayout overlayLayout, TextView captionText, ConstraintLayout sectionLayout,
            TextView labelText, TextView valueText, ConstraintLayout actionLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.overlayLayout = overlayLayout;
        this.captionText = captionText;
        this.sectionLayout = sectionLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
    }

    /**
     * Returns the same view that bind received; the holder never replaces it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the view is created detached and the caller attaches
     * it.
     */
    public static ContentPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attachment, so when parent is non-null the layout params
     * come from it while attaching is done separately. With attachToParent true, parent must not
     * be null or addView throws NullPointerException.
     */
    public static ContentPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_page, parent, false);
        if (attachToParent) {
            // The binding is built whether or not the root was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all twenty ids. A root of another type passes
     * every lookup and then fails the cast in the constructor call with ClassCastException.
     */
    public static ContentPageBinding bind(View rootView) {
        // Looks up every required view; the first one missing is reported by its id.
        int id;
        // Each lookup stores its id in id before searching, so when a break leaves the block, id
        // still names the missing view. Reaching the return skips the error code below.
        missingId: {
            id = R.id.closeButton;
            // findChildViewById is generic, so a view found under this id but of another type
            // throws ClassCastException at this assignment rather than breaking out.
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.middleGuideline;
            Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so any view class with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.overlayLayout;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.sectionLayout;
            ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            return new ContentPageBinding((ConstraintLayout) rootView, closeButton, submitButton,
                    contentLayout, topGuideline, middleGuideline, bottomGuideline, leftImage,
                    rightImage, divider, footerLayout, titleText, progressBar, recyclerView,
                    subtitleText, overlayLayout, captionText, sectionLayout, labelText, valueText,
                    actionLayout);
        }
        // Example: if closeButton is found but submitButton is not, id holds R.id.submitButton
        // here and the message carries its resource name. Only the first missing view is reported,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception comes from a missing view, not a null reference in this code, so its
        // message is the only clue to which view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
