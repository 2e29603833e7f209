/*
 * View-binding class, without data binding, for a ConstraintLayout root that holds two
 * MaterialButtons, two ConstraintLayouts, two RadioButtons, four TextViews and a plain View.
 * inflate builds the view tree and hands it to bind, which looks up each child by ID and either
 * returns a fully populated instance or throws. Nothing changes after construction: all fields are
 * final and there is no rebind cycle.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;


public final class OptionBinding {
    /**
     * Typed as ConstraintLayout because bind casts rootView to that class.
     */
    private final ConstraintLayout root;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final TextView firstTitle;

    public final ConstraintLayout firstContainer;

    public final RadioButton firstRadio;

    public final TextView firstSubtitle;

    public final ConstraintLayout secondContainer;

    public final RadioButton secondRadio;

    public final TextView secondTitle;

    public final TextView secondSubtitle;

    public final View divider;

    private OptionBinding(ConstraintLayout root, MaterialButton firstButton,
            MaterialButton secondButton, TextView firstTitle, ConstraintLayout firstContainer,
            RadioButton firstRadio, TextView firstSubtitle, ConstraintLayout secondContainer,
            RadioButton secondRadio, TextView secondTitle, TextView secondSubtitle, View divider) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstTitle = firstTitle;
        this.firstContainer = firstContainer;
        this.firstRadio = firstRadio;
        this.firstSubtitle = firstSubtitle;
        this.secondContainer = secondContainer;
        this.secondRadio = secondRadio;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent but not attached, so the root takes its layout parameters from
        // parent while this method controls attachment. parent may be null only when
        // attachToParent is false, since addView is called on it.
        View root = inflater.inflate(2131558650, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so a missing child still throws after the root has
        // already been added to parent.
        return bind(root);
    }

    public static OptionBinding bind(View rootView) {
        // Set before each lookup so that, when the block is left early, id names the view that was
        // not found.
        int id;
        // A labeled block: each failed lookup breaks out to the error code after it, and only a
        // full set of 11 views reaches the return.
        missingId: {
            id = 2131362162;
            // findChildViewById searches below rootView. Its generic return type takes the type of
            // the variable, so a view of another class with this ID fails with ClassCastException
            // rather than at the null check.
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, 2131362162);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362182;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, 2131362182);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131362652;
            TextView firstTitle = ViewBindings.findChildViewById(rootView, 2131362652);
            if (firstTitle == null) {
                break missingId;
            }

            id = 2131362653;
            ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, 2131362653);
            if (firstContainer == null) {
                break missingId;
            }

            id = 2131362654;
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, 2131362654);
            if (firstRadio == null) {
                break missingId;
            }

            id = 2131362688;
            TextView firstSubtitle = ViewBindings.findChildViewById(rootView, 2131362688);
            if (firstSubtitle == null) {
                break missingId;
            }

            id = 2131362689;
            ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, 2131362689);
            if (secondContainer == null) {
                break missingId;
            }

            id = 2131362690;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, 2131362690);
            if (secondRadio == null) {
                break missingId;
            }

            id = 2131363764;
            TextView secondTitle = ViewBindings.findChildViewById(rootView, 2131363764);
            if (secondTitle == null) {
                break missingId;
            }

            id = 2131363784;
            TextView secondSubtitle = ViewBindings.findChildViewById(rootView, 2131363784);
            if (secondSubtitle == null) {
                break missingId;
            }

            id = 2131363880;
            View divider = ViewBindings.findChildViewById(rootView, 2131363880);
            if (divider == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here even though every child was found.
            return new OptionBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    firstTitle, firstContainer, firstRadio, firstSubtitle, secondContainer,
                    secondRadio, secondTitle, secondSubtitle, divider);
        }
        // Only the first missing ID in lookup order is reported. The local name missingId can
        // reuse the label's name because labels and variables are in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName itself throws Resources.NotFoundException if the ID is not a known
        // resource, before this exception is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
