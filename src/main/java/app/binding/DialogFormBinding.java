/*
 * Binds a form dialog layout with plain view lookups instead of data binding. inflate builds the
 * layout by resource ID, optionally attaches it, and hands the root to bind. bind looks up twelve
 * children by ID in a fixed order and stops at the first one that is absent. It either returns a
 * holder with all of them or throws naming the missing ID, and every field is final and set in the
 * private constructor.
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


public final class DialogFormBinding {
    /**
     * Private and exposed only through getRoot; it is the rootView passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Named image, but filled from the iconView argument, which bind takes from the lookup of ID
     * 2131362830.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Filled from the input argument, the TextInputEditText that bind finds by ID 2131363341.
     */
    @NonNull
    public final TextInputEditText postText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView footerView;

    private DialogFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton closeButton,
                              @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
                              @NonNull MaterialButton tertiaryButton, @NonNull ImageView iconView,
                              @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText input,
                              @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
                              @NonNull TextView titleView, @NonNull TextView messageView,
                              @NonNull TextView footerView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.image = iconView;
        this.inputLayout = inputLayout;
        this.postText = input;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than parent, while
        // parent, if given, still supplies layout params.
        View root = inflater.inflate(2131558643, parent, false);
        // The manual attach path calls addView on parent, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFormBinding bind(@NonNull View rootView) {

        // Holds the ID of the lookup in progress, so the failure path can name the exact view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw, so reaching the return
        // means all twelve views were found. For example, if the primary button is absent, id is
        // still 2131362175 when the break happens.
        missingId: {
            id = 2131362102;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, 2131362102);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362175;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, 2131362175);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131362198;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, 2131362198);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131362215;
            MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, 2131362215);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = 2131362830;
            ImageView iconView = ViewBindings.findChildViewById(rootView, 2131362830);
            if (iconView == null) {
                break missingId;
            }

            id = 2131363340;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, 2131363340);
            if (inputLayout == null) {
                break missingId;
            }

            id = 2131363341;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, 2131363341);
            if (inputField == null) {
                break missingId;
            }

            id = 2131363524;
            Guideline guideline = ViewBindings.findChildViewById(rootView, 2131363524);
            if (guideline == null) {
                break missingId;
            }

            id = 2131363702;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131363702);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363749;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131363749);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363765;
            TextView messageView = ViewBindings.findChildViewById(rootView, 2131363765);
            if (messageView == null) {
                break missingId;
            }

            id = 2131363784;
            TextView footerView = ViewBindings.findChildViewById(rootView, 2131363784);
            if (footerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of any type other than
            // ConstraintLayout throws ClassCastException here, after every lookup has succeeded.
            return new DialogFormBinding((ConstraintLayout) rootView, closeButton, primaryButton,
                    secondaryButton, tertiaryButton, iconView, inputLayout, inputField, guideline,
                    contentLayout, titleView, messageView, footerView);
        }
        // getResourceName turns the numeric ID into its resource name for the message, and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
