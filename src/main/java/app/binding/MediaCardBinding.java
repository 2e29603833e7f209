/*
 * Binds a media card layout without data binding. bind looks up nine child views by id under the
 * given root and returns a binding holding them all, or throws if any is absent. inflate creates
 * the layout, optionally attaches it and then runs bind, so a returned binding always wraps a
 * fully resolved view set. There is no rebind state, and the fields are fixed references.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Plain view binding for a media card with three images. The root must be a ConstraintLayout, and
 * contentLayout is a separate child here, unlike in FragmentExamDescriptionBinding.
 */
public final class MediaCardBinding {
    public final ImageButton closeButton;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final MaterialCardView detailCard;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Private, so callers reach the root only through getRoot, which returns it as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    private MediaCardBinding(ConstraintLayout rootView, ImageButton closeButton, MaterialCardView cardView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ConstraintLayout contentLayout, MaterialCardView detailCard, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootView;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.contentLayout = contentLayout;
        this.detailCard = detailCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Lookups run in a fixed order and stop at the first miss. findChildViewById searches the
     * root's children rather than the root itself. The root is cast to ConstraintLayout, so a root
     * of another type throws ClassCastException even when all children are found.
     */
    public static MediaCardBinding bind(View rootView) {
        // Holds the id of the first view not found; only that one is reported, even if later views
        // are also absent.
        int missingId;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362102);
        if (imageButton != null) {
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362239);
            if (materialCardView != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362579);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362852);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362868);
                        if (imageView3 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363702);
                            if (constraintLayout != null) {
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131363718);
                                if (materialCardView2 != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363727);
                                    if (textView != null) {
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363784);
                                        if (textView2 != null) {
                                            // titleText gets the view with id 2131363727 and
                                            // subtitleText the one with 2131363784, matching the
                                            // constructor's parameter order rather than the field
                                            // order.
                                            return new MediaCardBinding((ConstraintLayout) rootView, imageButton, materialCardView, imageView, imageView2, imageView3, constraintLayout, materialCardView2, textView, textView2);
                                        }
                                        missingId = 2131363784;
                                    } else {
                                        missingId = 2131363727;
                                    }
                                } else {
                                    missingId = 2131363718;
                                }
                            } else {
                                missingId = 2131363702;
                            }
                        } else {
                            missingId = 2131362868;
                        }
                    } else {
                        missingId = 2131362852;
                    }
                } else {
                    // For example, if the close button and card are found but this image is not,
                    // missingId is 2131362579 and the remaining six lookups never run.
                    missingId = 2131362579;
                }
            } else {
                missingId = 2131362239;
            }
        } else {
            missingId = 2131362102;
        }
        // getResourceName turns the id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static MediaCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params from it, and the
        // view is added afterward only when asked. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(2131558691, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
