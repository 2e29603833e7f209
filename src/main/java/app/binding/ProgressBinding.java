/*
 * View-binding class for a ConstraintLayout root with a CircularProgressIndicator and a TextView.
 * inflate creates the views and passes them to bind, which finds the two children in turn and
 * throws NullPointerException naming the first one missing. Otherwise both references and the root
 * are fixed for the life of the instance.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public final class ProgressBinding {
    private final ConstraintLayout root;

    public final CircularProgressIndicator progressIndicator;

    public final TextView titleView;

    private ProgressBinding(ConstraintLayout root, CircularProgressIndicator progressIndicator,
            TextView titleView) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only; attachment happens explicitly below, and a null
        // parent is allowed only when attachToParent is false.
        View root = inflater.inflate(2131558649, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressBinding bind(View rootView) {
        int id;
        missingId: {
            // Recorded first so a failed lookup reports this ID; the second lookup overwrites it
            // only after the first has succeeded.
            id = 2131363369;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, 2131363369);
            if (progressIndicator == null) {
                break missingId;
            }

            id = 2131363734;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131363734);
            if (titleView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // children were found.
            return new ProgressBinding((ConstraintLayout) rootView, progressIndicator, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
