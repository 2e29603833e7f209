/*
 * Binds a small layout by ID lookup. inflate builds the layout and passes its root to bind, which
 * finds four child views in order. It either returns them wrapped in a holder of final references
 * or throws with the resource name of the first ID it could not find. Nothing is observed or
 * rebound.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class FragmentAiCbtBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private FragmentAiCbtBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton closeButton,
                               @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
                               @NonNull TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentAiCbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflated root itself is returned, and parent, if any, still
        // provides its layout params.
        View root = inflater.inflate(2131558605, parent, false);
        // parent is dereferenced on this path, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiCbtBinding bind(@NonNull View rootView) {

        // Updated before each lookup so that the throw below reports the view that failed.
        int id;
        missingId: {
            id = 2131362102;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, 2131362102);
            if (closeButton == null) {
                break missingId;
            }

            // contentLayout is looked up by the same ID 2131363702 that DialogFormBinding uses for
            // its contentLayout.
            id = 2131363702;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131363702);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363736;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131363736);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363784;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, 2131363784);
            if (subtitleView == null) {
                break missingId;
            }

            // The root itself is not looked up; it is cast to ConstraintLayout, so a different
            // root type throws ClassCastException.
            return new FragmentAiCbtBinding((ConstraintLayout) rootView, closeButton, contentLayout,
                    titleView, subtitleView);
        }
        // For example, if contentLayout is absent, id is left at 2131363702 and the message
        // carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
