/*
 * Wraps an inflated button_guidelines layout and holds typed references to its container, two
 * buttons, icon and two guidelines. inflate() builds the view tree and hands it to bind(), which
 * looks up each child by id in a fixed order and then either constructs the binding or throws for
 * the first id it cannot find. Callers reach the root through getRoot() and the children through
 * the final public fields, so one binding always refers to one view tree.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ButtonGuidelinesBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView icon;

    public final Guideline startGuide;

    public final Guideline endGuide;

    /**
     * Only bind() calls this, after every view has been found; the two button parameters are
     * stored as primaryButton and secondaryButton.
     */
    private ButtonGuidelinesBinding(
            ConstraintLayout rootView,
            ConstraintLayout container,
            MaterialButton container_button_primary,
            MaterialButton container_button_secondary, ImageView icon,
            Guideline startGuide, Guideline endGuide) {
        this.rootView = rootView;
        this.container = container;
        this.primaryButton = container_button_primary;
        this.secondaryButton = container_button_secondary;
        this.icon = icon;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent without attaching, so its layout attributes resolve
     * against parent's layout params; it is then attached by hand when asked. Passing
     * attachToParent true with a null parent fails at addView.
     */
    public static ButtonGuidelinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_guidelines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block is a single exit: each lookup records its id first, so a null result
     * breaks out with that id still set for the error message. The root itself must be a
     * ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static ButtonGuidelinesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }
            id = R.id.container_button_primary;
            MaterialButton containerButtonPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.container_button_primary);
            if (containerButtonPrimary == null) {
                break missingId;
            }
            id = R.id.container_button_secondary;
            MaterialButton containerButtonSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.container_button_secondary);
            if (containerButtonSecondary == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }
            id = R.id.start_guide;
            Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.start_guide);
            if (startGuide == null) {
                break missingId;
            }
            id = R.id.end_guide;
            Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.end_guide);
            if (endGuide == null) {
                break missingId;
            }
            return new ButtonGuidelinesBinding((ConstraintLayout) rootView, container, containerButtonPrimary,
                    containerButtonSecondary, icon, startGuide, endGuide);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id with no resource makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
