/*
 * Binds a form layout by direct id lookup rather than through data binding. bind walks the
 * inflated view tree for nine required child views and wraps them together with the root. The
 * inflate overloads inflate the layout resource and then call bind. The first view that is not
 * found stops the walk, and the method throws with that view's resource name.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Form with an input field, images, a title and a button.
 */
public final class FormInputBinding {

    public final ImageButton backButton;
    public final TextInputEditText edtSearch;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout overlayLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    /**
     * The layout root. bind casts the passed view to ConstraintLayout, so a root of any other type
     * fails with ClassCastException instead of producing a binding.
     */
    private final ConstraintLayout rootView;

    private FormInputBinding(ConstraintLayout root,
                            ImageButton backButton,
                            TextInputEditText inputField,
                            ImageView avatarImage,
                            ImageView iconImage,
                            TextInputLayout inputLayout,
                            ConstraintLayout contentLayout,
                            RelativeLayout overlayLayout,
                            ConstraintLayout footerLayout,
                            TextView titleText) {
        this.rootView = root;
        this.backButton = backButton;
        this.edtSearch = inputField;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }

    /**
     * Checks each required child in turn, setting id before each lookup so that on failure id
     * still holds the view that was missing. A null from ViewBindings.findChildViewById at any
     * step falls through to the throw below.
     */
    public static FormInputBinding bind(View view) {
        int id = 2131362102;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = 2131362507;
            TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (inputField != null) {
                id = 2131362854;
                ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (avatarImage != null) {
                    id = 2131362867;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = 2131362948;
                        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (inputLayout != null) {
                            id = 2131362982;
                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (contentLayout != null) {
                                id = 2131363477;
                                RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (overlayLayout != null) {
                                    id = 2131363702;
                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (footerLayout != null) {
                                        id = 2131363784;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (titleText != null) {
                                            // Reached only when all nine views were found. Note
                                            // that the input field is stored in edtSearch.
                                            return new FormInputBinding((ConstraintLayout) view, backButton, inputField, avatarImage, iconImage, inputLayout, contentLayout, overlayLayout, footerLayout, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id tried into a resource name for the message. For example, if
        // inputLayout was not found, the id of inputLayout is named. getResourceName itself throws
        // if the resources do not know the id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormInputBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take layout params from
        // parent while returning the root itself, which bind needs. The root is then added by hand
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(2131558473, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
