/*
 * Binds a layout whose ConstraintLayout root holds one required ConstraintLayout child, without
 * data binding. bind finds that child and returns a binding, or throws NullPointerException naming
 * the missing id. The inflate methods create the layout and then run bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleContainerBinding {
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;

    private SingleContainerBinding(ConstraintLayout rootView, ConstraintLayout container, ConstraintLayout containerLayout) {
        this.rootLayout = rootView;
        this.contentLayout = container;
        this.containerLayout = containerLayout;
    }

    public static SingleContainerBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362982);
        if (constraintLayout != null) {
            // The root is passed twice, so containerLayout and rootLayout refer to the same view,
            // while contentLayout is the found child.
            return new SingleContainerBinding((ConstraintLayout) rootView, constraintLayout, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(2131362982);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SingleContainerBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflateInto(inflater, null, false);
    }

    public static SingleContainerBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558468, parent, false);
        // With a null parent, attachToParent true makes this addView call throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
