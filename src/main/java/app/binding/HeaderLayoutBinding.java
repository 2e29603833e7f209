/*
 * Binds a header layout, rooted at a LinearLayout, by ID lookup. inflate creates the layout and
 * passes its root to bind, which finds four children (three ConstraintLayouts and a TextView) in a
 * fixed order. If all are found, bind returns a holder of final references. Otherwise it throws
 * with the resource name of the first missing ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class HeaderLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout footerLayout;

    private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentLayout,
                                @NonNull ConstraintLayout headerLayout, @NonNull TextView titleView, @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind receives the layout's own root rather than parent.
        View root = inflater.inflate(2131558686, parent, false);
        // parent is used only when attachToParent is true and must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView) {

        int id;
        // Any lookup that returns null leaves this block early; the code after the block runs only
        // on failure.
        missingId: {
            // Lookups run in this order, so if two views are missing the error names the earlier
            // one; for example, contentLayout's ID is reported before headerLayout's.
            id = 2131362426;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362426);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362495;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, 2131362495);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131363788;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131363788);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363884;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131363884);
            if (footerLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout matches getRoot's return type; a layout with another root
            // type throws here.
            return new HeaderLayoutBinding((LinearLayout) rootView, contentLayout, headerLayout, titleView,
                    footerLayout);
        }
        // id is set before each lookup, never after, so here it still holds the ID of the lookup
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
