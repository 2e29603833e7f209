/*
 * Inflates a row layout whose root is a LinearLayout, and binds it by finding a button, an image
 * and a text view by id. inflate creates the view without attaching it, adds it to a parent only
 * on request, then calls bind. bind throws NullPointerException naming the first missing id and
 * otherwise builds the object through the private constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;


/**
 * Typed handles to three views of one layout whose root is a LinearLayout, unlike the
 * ConstraintLayout root of FragmentPassageBottomSheetBinding.
 */
public final class ItemRowBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    /**
     * Parameter order must match the call at the end of bind.
     */
    private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
            @NonNull ImageView iconView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(2131558646, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is checked first, then the image, then the text; the first missing one is the one
     * reported.
     */
    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        int id = 0;

        MaterialButton root_materialButton = ViewBindings.findChildViewById(rootView, 2131362177);
        if (root_materialButton == null) {
            id = 2131362177;
            // Turns the numeric id into its resource name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView root_imageView = ViewBindings.findChildViewById(rootView, 2131362838);
        if (root_imageView == null) {
            id = 2131362838;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView root_textView = ViewBindings.findChildViewById(rootView, 2131363723);
        if (root_textView == null) {
            id = 2131363723;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException even though
        // every child was found.
        return new ItemRowBinding((LinearLayout) rootView, (MaterialButton) root_materialButton,
                (ImageView) root_imageView, (TextView) root_textView);
    }
}
