/*
 * Binds the children of one inflated card layout to typed final fields. inflate builds the view
 * tree unattached, optionally adds it to a parent, and hands the root to bind. bind finds each
 * required child by resource id in ascending id order and casts it. On success it passes the root
 * and every child to the private constructor in parameter order. The first missing child ends the
 * search with a NullPointerException carrying that id's resource name, so no partially filled
 * binding is ever returned.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tolu.v2.utils.RoundedImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Plain view binding for a card layout. The root view also serves as contentLayout, so both fields
 * hold the same ConstraintLayout.
 */
public final class FragmentExamDescriptionBinding {
    /**
     * Filled from the first MaterialCardView that bind finds. detailCard comes from the second, so
     * the two cards, which share a type, are told apart only by which lookup produced them.
     */
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView detailCard;
    public final ImageButton closeButton;
    /**
     * Receives the constructor's coverImage argument, the RoundedImageView that bind finds sixth.
     */
    public final RoundedImageView image;
    public final TextView dateText;
    public final TextView footerText;
    public final RelativeLayout headerLayout;
    public final LinearLayout infoContainer;
    /**
     * labelText, valueText, dateText, priceText, statusText and footerText take, in that order,
     * the six TextView lookups that bind makes after infoContainer.
     */
    public final TextView labelText;
    /**
     * primaryButton, secondaryButton and tertiaryButton take the three MaterialButton lookups in
     * the order bind tries them, which is also ascending id order.
     */
    public final MaterialButton primaryButton;
    public final TextView priceText;
    public final MaterialButton secondaryButton;
    public final TextView statusText;
    public final MaterialButton tertiaryButton;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Private, so callers reach the root only through getRoot, while the same object is also
     * public as contentLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * rootView and contentLayout receive the same object from bind. A change to one is a change to
     * the other.
     */
    private FragmentExamDescriptionBinding(ConstraintLayout rootView, RelativeLayout headerLayout, ImageButton closeButton, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, RoundedImageView coverImage, MaterialCardView cardView, TextView titleText, ConstraintLayout contentLayout, MaterialCardView detailCard, LinearLayout infoContainer, TextView labelText, TextView valueText, TextView dateText, TextView priceText, TextView statusText, TextView footerText) {
        // Assignments follow the parameter list, not the field declarations. bind must pass
        // arguments in parameter order, because two same-typed arguments, such as two TextViews,
        // can be swapped without a compile error and would put a view in the wrong field.
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.image = coverImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.detailCard = detailCard;
        this.infoContainer = infoContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * Looks up the required views in a fixed order and stops at the first null. Only that ID is
     * reported, so a layout missing several views shows one error at a time.
     */
    public static FragmentExamDescriptionBinding bind(View rootView) {
        // Left unassigned on the success path, which returns early. Each else branch sets it,
        // which Java's definite-assignment rule requires before getResourceName reads it below.
        int missingId;
        // Each cast runs before its null check. A null result casts without error, but a child of
        // another type under this id throws ClassCastException instead of the missing-view error.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361885);
        if (relativeLayout != null) {
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362102);
            if (imageButton != null) {
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362208);
                if (materialButton != null) {
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362209);
                    if (materialButton2 != null) {
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362210);
                        if (materialButton3 != null) {
                            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131362830);
                            if (roundedImageView != null) {
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362835);
                                if (materialCardView != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363166);
                                    if (textView != null) {
                                        // This cast runs only after the first eight lookups
                                        // succeed. A root of another type therefore throws
                                        // ClassCastException instead of a missing-view error.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                        // Looked up after the root cast. This second card becomes
                                        // detailCard, while the earlier card lookup became
                                        // cardView.
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131363452);
                                        if (materialCardView2 != null) {
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363693);
                                            if (linearLayout != null) {
                                                // Example: if the layout lacks only this TextView,
                                                // the ten lookups before it and the root cast
                                                // succeed, this check fails, and its else branch
                                                // records this id as missingId.
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363731);
                                                if (textView2 != null) {
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363741);
                                                    if (textView3 != null) {
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363750);
                                                        if (textView4 != null) {
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131363751);
                                                            if (textView5 != null) {
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131363761);
                                                                if (textView6 != null) {
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131363782);
                                                                    if (textView7 != null) {
                                                                        // constraintLayout is passed twice, as the root and
                                                                        // as contentLayout.
                                                                        return new FragmentExamDescriptionBinding(constraintLayout, relativeLayout, imageButton, materialButton, materialButton2, materialButton3, roundedImageView, materialCardView, textView, constraintLayout, materialCardView2, linearLayout, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                    }
                                                                    // Each branch records the ID of the lookup that just
                                                                    // failed. These IDs must match the lookups above, or
                                                                    // the error names the wrong view.
                                                                    missingId = 2131363782;
                                                                } else {
                                                                    missingId = 2131363761;
                                                                }
                                                            } else {
                                                                missingId = 2131363751;
                                                            }
                                                        } else {
                                                            missingId = 2131363750;
                                                        }
                                                    } else {
                                                        missingId = 2131363741;
                                                    }
                                                } else {
                                                    missingId = 2131363731;
                                                }
                                            } else {
                                                missingId = 2131363693;
                                            }
                                        } else {
                                            missingId = 2131363452;
                                        }
                                    } else {
                                        missingId = 2131363166;
                                    }
                                } else {
                                    missingId = 2131362835;
                                }
                            } else {
                                missingId = 2131362830;
                            }
                        } else {
                            missingId = 2131362210;
                        }
                    } else {
                        missingId = 2131362209;
                    }
                } else {
                    missingId = 2131362208;
                }
            } else {
                missingId = 2131362102;
            }
        } else {
            // Reached only when the very first lookup fails. In that case no other child is
            // searched, even if several are missing.
            missingId = 2131361885;
        }
        // getResourceName throws Resources.NotFoundException if the recorded ID is not a known
        // resource, which replaces the missing-view error.
        String missingName = rootView.getResources().getResourceName(missingId);
        // bind never returns null. A missing child always ends in this unchecked exception, so a
        // caller that can face an incomplete layout has to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * The layout is inflated with attachToRoot false, so the returned view is the layout's own
     * root, which bind needs to search and cast. Passing parent still lets the inflater give that
     * root layout params suited to parent.
     */
    public static FragmentExamDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(2131558648, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws, the view stays attached to
            // parent with no binding returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root handed to bind, already cast to ConstraintLayout there, so it is never null
     * for a constructed binding.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
