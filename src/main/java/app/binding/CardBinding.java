/*
 * View binding for the card layout: bind looks up three required children of a MaterialCardView
 * root and throws if one is absent, and inflate creates the layout and then binds it.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;


public final class CardBinding {
    private final MaterialCardView root;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    private CardBinding(final MaterialCardView root, final ImageView image,
            final TextView title, final TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static CardBinding bind(final View rootView) {
        int id;
        // Before each lookup, id records the resource being sought, so a break out of this block
        // leaves id at the first missing view for the error message.
        missingId: {
            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            final TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a MaterialCardView.
            return new CardBinding((MaterialCardView) rootView, image, title, subtitle);
        }
        final String missedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missedId));
    }

    public static CardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so parent only supplies layout parameters. The
        // view is added by hand when asked, so parent must be non-null if attachToParent is true.
        final View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
