/*
 * Looks up five required child views inside a ConstraintLayout root and holds them in final
 * fields, failing loudly if any is absent. The inflate method creates the layout, optionally
 * attaches it to a parent, and always hands the new root to bind. The bind method checks each
 * child id in a fixed order and returns a binding only when every lookup succeeds.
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


public final class CommentCardBinding {
    /**
     * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final ImageView thumbnailView;
    public final TextView captionText;
    public final ImageView badgeView;
    public final ConstraintLayout cardLayout;

    private CommentCardBinding(ConstraintLayout rootLayout,
            Button actionButton, ImageView thumbnailView, TextView captionText,
            ImageView badgeView, ConstraintLayout cardLayout) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.thumbnailView = thumbnailView;
        this.captionText = captionText;
        this.badgeView = badgeView;
        this.cardLayout = cardLayout;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static CommentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent, while
        // the parent still supplies its layout params. Passing attachToParent as true with a null
        // parent throws at addView.
        View root = inflater.inflate(2131558681, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentCardBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so when a null result breaks out of the block, id
        // still names the first missing view. Later ids are never checked.
        missingId: {
            id = 2131362168;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;

            id = 2131362282;
            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) break missingId;

            id = 2131362286;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) break missingId;

            id = 2131362314;
            ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) break missingId;

            id = 2131362949;
            ConstraintLayout cardLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardLayout2 == null) break missingId;

            // Reached only when all five lookups succeed. A root that is not a ConstraintLayout
            // fails this cast with a ClassCastException.
            return new CommentCardBinding((ConstraintLayout) rootView, actionButton, thumbnailView,
                    captionText, badgeView, cardLayout2);
        }
        // Resolves the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
