/*
 * Gives typed access to the root ConstraintLayout of a form-item layout and twelve views inside
 * it. inflate builds the layout, optionally adds it to a parent and then hands it to bind. bind
 * looks up each required view by resource id beneath the root and throws NullPointerException
 * naming the first id it cannot find. When every view is present, bind passes them to the private
 * constructor in a fixed order. The resulting object holds only final references and has no
 * binding state.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class FormItemBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInputEditText postText;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final Guideline guideline;

    /**
     * Two parameters are stored under different names: iconView goes to image and inputField goes
     * to postText. The order here must match the argument order in bind.
     */
    private FormItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull MaterialButton tertiaryButton, @NonNull ImageView iconView,
            @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputField,
            @NonNull Guideline guideline, @NonNull ConstraintLayout container,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.image = iconView;
        this.inputLayout = inputLayout;
        this.postText = inputField;
        this.guideline = guideline;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Returns the view passed to bind, which is the layout's root after inflate.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout is always inflated with attach set to false so that LayoutInflater returns the
     * layout's own root rather than the parent; the parent still supplies layout parameters.
     */
    @NonNull
    public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558645, parent, false);
        if (attachToParent) {
            // Adding the view here, after inflation, gives the same result as attaching during
            // inflate while keeping root as the value handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in a fixed order, so when several views are missing only the first one, the
     * ImageButton's id, is reported. A root that is not a ConstraintLayout passes the checks but
     * fails the final cast with ClassCastException.
     */
    @NonNull
    public static FormItemBinding bind(@NonNull View rootView) {
        // id holds the id being reported when a lookup fails; it is assigned just before each
        // failure message is built.
        int id = 0;

        // findChildViewById searches beneath rootView, so an id on rootView itself is not found.
        ImageButton root_imageButton = ViewBindings.findChildViewById(rootView, 2131362102);
        if (root_imageButton == null) {
            id = 2131362102;
            // getResourceName turns the numeric id into a readable resource name for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        MaterialButton root_materialButton = ViewBindings.findChildViewById(rootView, 2131362175);
        if (root_materialButton == null) {
            id = 2131362175;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        MaterialButton root_materialButton2 = ViewBindings.findChildViewById(rootView, 2131362198);
        if (root_materialButton2 == null) {
            id = 2131362198;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        MaterialButton root_materialButton3 = ViewBindings.findChildViewById(rootView, 2131362215);
        if (root_materialButton3 == null) {
            id = 2131362215;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView root_imageView = ViewBindings.findChildViewById(rootView, 2131362830);
        if (root_imageView == null) {
            id = 2131362830;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextInputLayout root_textInputLayout = ViewBindings.findChildViewById(rootView, 2131363340);
        if (root_textInputLayout == null) {
            id = 2131363340;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextInputEditText root_textInputEditText = ViewBindings.findChildViewById(rootView, 2131363341);
        if (root_textInputEditText == null) {
            id = 2131363341;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        Guideline root_guideline = ViewBindings.findChildViewById(rootView, 2131363524);
        if (root_guideline == null) {
            id = 2131363524;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ConstraintLayout root_constraintLayout = ViewBindings.findChildViewById(rootView, 2131363702);
        if (root_constraintLayout == null) {
            id = 2131363702;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView root_textView = ViewBindings.findChildViewById(rootView, 2131363749);
        if (root_textView == null) {
            id = 2131363749;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView root_textView2 = ViewBindings.findChildViewById(rootView, 2131363765);
        if (root_textView2 == null) {
            id = 2131363765;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView root_textView3 = ViewBindings.findChildViewById(rootView, 2131363784);
        if (root_textView3 == null) {
            id = 2131363784;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The argument order follows the constructor: the three MaterialButtons in lookup order
        // become primaryButton, secondaryButton and tertiaryButton, and the three TextViews become
        // titleText, subtitleText and captionText.
        return new FormItemBinding((ConstraintLayout) rootView, (ImageButton) root_imageButton,
                (MaterialButton) root_materialButton, (MaterialButton) root_materialButton2, (MaterialButton) root_materialButton3, (ImageView) root_imageView, (TextInputLayout) root_textInputLayout, (TextInputEditText) root_textInputEditText, (Guideline) root_guideline, (ConstraintLayout) root_constraintLayout, (TextView) root_textView, (TextView) root_textView2, (TextView) root_textView3);
    }
}
