/*
 * Gives typed access to a bottom-sheet layout whose root is a ConstraintLayout holding a button,
 * an image and a text view. inflate creates the layout without attaching it, adds it to the parent
 * only on request and passes the root to bind. bind finds each child by id, throws
 * NullPointerException naming the first missing id, and otherwise builds the object through the
 * private constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;


public final class FragmentPassageBottomSheetBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imgPassage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The iconView argument is stored as imgPassage; the parameter order must match the call at
     * the end of bind.
     */
    private FragmentPassageBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
            @NonNull ImageView iconView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imgPassage = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(2131558689, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is checked first, then the image, then the text; a root that is not a
     * ConstraintLayout fails the final cast with ClassCastException.
     */
    @NonNull
    public static FragmentPassageBottomSheetBinding bind(@NonNull View rootView) {
        int id = 0;

        MaterialButton root_materialButton = ViewBindings.findChildViewById(rootView, 2131362187);
        if (root_materialButton == null) {
            id = 2131362187;
            // Turns the numeric id into its resource name so the exception message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView root_imageView = ViewBindings.findChildViewById(rootView, 2131362863);
        if (root_imageView == null) {
            id = 2131362863;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView root_textView = ViewBindings.findChildViewById(rootView, 2131363626);
        if (root_textView == null) {
            id = 2131363626;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentPassageBottomSheetBinding((ConstraintLayout) rootView, (MaterialButton) root_materialButton,
                (ImageView) root_imageView, (TextView) root_textView);
    }
}
