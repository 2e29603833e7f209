/*
 * View binding for the scroll layout: bind requires an image and three titles under a ScrollView
 * root and throws naming the first one missing. The inflate overloads create the layout,
 * optionally attach it, then bind it.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;


public final class ScrollBinding {
    private final ScrollView root;

    public final ImageView image;

    public final TextView title1;

    public final TextView title2;

    public final TextView title3;

    private ScrollBinding(final ScrollView root, final ImageView image,
            final TextView title1, final TextView title2, final TextView title3) {
        this.root = root;
        this.image = image;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ScrollBinding bind(final View rootView) {
        int id;
        // id tracks the view being looked up, so the resource name reported after a break is the
        // first of image, title_1, title_2 and title_3 not found. The ones after it are not
        // searched.
        missingId: {
            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }
            id = R.id.title_1;
            final TextView title1 = ViewBindings.findChildViewById(rootView, R.id.title_1);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title_2;
            final TextView title2 = ViewBindings.findChildViewById(rootView, R.id.title_2);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title_3;
            final TextView title3 = ViewBindings.findChildViewById(rootView, R.id.title_3);
            if (title3 == null) {
                break missingId;
            }
            // rootView must be a ScrollView, or this cast throws ClassCastException.
            return new ScrollBinding((ScrollView) rootView, image, title1, title2, title3);
        }
        final String missedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missedId));
    }

    public static ScrollBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned detached and is inflated
        // without parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static ScrollBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, addView attaches the
        // view afterwards, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
