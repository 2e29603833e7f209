/*
 * Wraps a layout whose only referenced view is its root ConstraintLayout: inflate creates the view
 * detached and optionally adds it to parent, and bind stores it.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MinimalRootBinding {
    private final ConstraintLayout rootView;

    private MinimalRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MinimalRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.minimal_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root fails with the message "rootView"; a root of another class fails the cast with
     * ClassCastException.
     */
    public static MinimalRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MinimalRootBinding((ConstraintLayout) rootView);
    }
}
