/*
 * Looks up six required child views by id inside a card root and wraps them, plus the root, in a
 * view-binding holder. bind searches for them in a fixed order and stops at the first one missing;
 * inflate creates the view tree and then calls bind on its root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;


public final class ContentSearchItemBinding {

    private final MaterialCardView rootView;
    public final ImageView iconImage;
    public final ImageView image;
    public final ConstraintLayout priceLayout;
    public final TextView title;
    public final TextView txtLocation;
    public final TextView txtPrice;

    /**
     * Parameters are stored under different field names: badgeImage goes in image, bodyLayout in
     * priceLayout, titleText in title, subtitleText in txtLocation and priceText in txtPrice.
     */
    private ContentSearchItemBinding(MaterialCardView rootView, ImageView iconImage, ImageView badgeImage,
            ConstraintLayout bodyLayout,
            TextView titleText, TextView subtitleText, TextView priceText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.image = badgeImage;
        this.priceLayout = bodyLayout;
        this.title = titleText;
        this.txtLocation = subtitleText;
        this.txtPrice = priceText;
    }

    public static ContentSearchItemBinding bind(View view) {
        // i holds the id currently being looked up, so when a lookup fails the exception names
        // that id. For example, if the icon and badge are found but the third view is missing, i
        // is the third id.
        int i = 2131362830;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362830);
        if (iconImage != null) {
            i = 2131362861;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, 2131362861);
            if (badgeImage != null) {
                i = 2131363362;
                ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363362);
                if (bodyLayout != null) {
                    i = 2131363690;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363690);
                    if (titleText != null) {
                        i = 2131363755;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131363755);
                        if (subtitleText != null) {
                            i = 2131363767;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131363767);
                            if (priceText != null) {
                                // The root is cast to MaterialCardView only after all six children
                                // are found; a different root type throws ClassCastException.
                                return new ContentSearchItemBinding((MaterialCardView) view, iconImage, badgeImage,
                                        bodyLayout, titleText,
                                        subtitleText, priceText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContentSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, so bind receives the
        // layout's top view, which is added to parent only on request. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(2131558541, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
