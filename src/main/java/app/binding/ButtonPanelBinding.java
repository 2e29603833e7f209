/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout. inflate turns the layout resource into a view, adds it to the parent only when
 * asked, and hands it to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. All fields are final and
 * set once in the private constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ButtonPanelBinding {
    private final ConstraintLayout root;

    public final Button firstButton;

    public final ImageButton closeButton;

    public final ConstraintLayout buttonContainer;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    private ButtonPanelBinding(ConstraintLayout root, Button firstButton,
            ImageButton closeButton, ConstraintLayout buttonContainer,
            androidx.appcompat.widget.AppCompatButton actionButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.closeButton = closeButton;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // and the parent still supplies layout parameters; attachToParent true needs a non-null
        // parent for addView.
        var view = inflater.inflate(2131558632, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonPanelBinding bind(View view) {
        int _id;
        // leaves the block with the id of the first view that is missing
        getId:
        {
            // Each lookup stores its id in _id before testing, so a break leaves _id holding the
            // missing view's id.
            _id = 2131362165;
            var btnLogout = (Button) ViewBindings.findChildViewById(view, _id);
            if (btnLogout == null) {
                break getId;
            }
            _id = 2131362266;
            var closeButton = (ImageButton) ViewBindings.findChildViewById(view, _id);
            if (closeButton == null) {
                break getId;
            }
            _id = 2131362267;
            var content = (ConstraintLayout) ViewBindings.findChildViewById(view, _id);
            if (content == null) {
                break getId;
            }
            _id = 2131362268;
            var editBtn = (androidx.appcompat.widget.AppCompatButton) ViewBindings.findChildViewById(view, _id);
            if (editBtn == null) {
                break getId;
            }
            // The root view itself is cast, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            return new ButtonPanelBinding((ConstraintLayout) view, btnLogout, closeButton, content, editBtn);
        }
        // getResourceName turns the numeric id into the resource's full name for the exception
        // message.
        String _fieldName = view.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(_fieldName));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
