/*
 * Gives typed access to the views of a list item layout whose root is a MaterialCardView. inflate
 * builds the view tree from a layout resource, adds it to the parent only on request, and then
 * passes it to bind. bind looks up eighteen child views by id in a fixed order. It returns a
 * holder only when every lookup succeeds; otherwise it throws, naming the first id that was not
 * found. After construction the holder keeps no state other than its final view references, so
 * callers read the public fields and getRoot directly.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;


public final class CatExamItemBinding {

    /**
     * Root of the inflated tree, returned by getRoot. bind casts the root view to
     * MaterialCardView, so a layout with any other root type fails there with ClassCastException
     * instead of reaching this field.
     */
    private final MaterialCardView rootCard;

    /**
     * Private, so the only way to get an instance is through bind after all eighteen lookups have
     * returned non-null views; this is why no public field here can be null. Parameters follow
     * bind's lookup order, not the order the fields are declared in. For example, textView4 is
     * stored as edtQuestion and imageView5 as arrowImage, so any reordering must change the call
     * in bind and these assignments together.
     */
    private CatExamItemBinding(MaterialCardView rootCard, ConstraintLayout layout1, AppCompatButton button1, ImageView imageView1, CheckBox checkBox, TextView textView1, RelativeLayout relativeLayout1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
                                                                              ConstraintLayout layout2, ConstraintLayout layout3, RelativeLayout relativeLayout2, TextView textView2, ConstraintLayout layout4, TextView textView3, TextView textView4, TextView textView5, ImageView imageView5) {
        this.rootCard = rootCard;
        this.bottomLayout = layout1;
        this.btnQuestion = button1;
        this.image = imageView1;
        this.checkBox = checkBox;
        this.title = textView1;
        this.questionLayout = relativeLayout1;
        this.check = imageView2;
        this.uncheck = imageView3;
        this.statusImage = imageView4;
        this.topLayout = layout2;
        this.priceLayout = layout3;
        this.selectLayout = relativeLayout2;
        this.txtPrice = textView2;
        this.actionsLayout = layout4;
        this.txtViews = textView3;
        this.edtQuestion = textView4;
        this.countText = textView5;
        this.arrowImage = imageView5;
    }

    public final AppCompatButton btnQuestion;

    public final ImageView arrowImage;

    public final ConstraintLayout actionsLayout;

    public final ImageView uncheck;

    public final ImageView statusImage;

    public final TextView countText;

    public final TextView edtQuestion;

    public final TextView txtPrice;

    public final TextView txtViews;

    public final ConstraintLayout bottomLayout;

    public final TextView title;


    public final ConstraintLayout priceLayout;

    public final CheckBox checkBox;

    /**
     * Returns the card that inflate created or that was passed to bind, not a copy, so it is the
     * view to attach or hand back to a list adapter.
     */
    public MaterialCardView getRoot() {
        return rootCard;
    }


    public final RelativeLayout questionLayout;

    public final RelativeLayout selectLayout;

    public final ConstraintLayout topLayout;


    public final ImageView check;

    public final ImageView image;

    /**
     * Inflates with attachToRoot fixed to false so the parent only supplies layout parameters,
     * then adds the view itself when attachToParent is true. In that case parent must be non-null,
     * because addView is called on it. bind runs after the add, so a missing child id throws after
     * the view is already in the parent.
     */
    public static CatExamItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(2131558535, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView and stops at the first one that is missing. id
     * is assigned before each lookup, so when a lookup returns null the break leaves id holding
     * exactly that view's id. For example, if the first three views are found and the CheckBox
     * lookup returns null, the later lookups never run and the error names the fourth id.
     */
    public static CatExamItemBinding bind(View rootView) {
        int id;
        // Labeled block: any break jumps straight to the error path below the block, skipping the
        // constructor call at its end.
        missingId:{
            id = 2131362144;
            ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362144);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131362192;
            AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362192);
            if (button1 == null) {
                break missingId;
            }

            id = 2131362310;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362310);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131362311;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362311);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131362506;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, 2131362506);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131362521;
            RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362521);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = 2131362587;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362587);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131362830;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362830);
            if (imageView3 == null) {
                break missingId;
            }

            id = 2131362861;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362861);
            if (imageView4 == null) {
                break missingId;
            }

            id = 2131363362;
            ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363362);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131363395;
            ConstraintLayout layout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363395);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131363489;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363489);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = 2131363690;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363690);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131363702;
            ConstraintLayout layout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363702);
            if (layout4 == null) {
                break missingId;
            }

            id = 2131363767;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363767);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131363768;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363768);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131363789;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131363789);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131363829;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, 2131363829);
            if (imageView5 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root itself is never looked up
            // by id, only cast.
            return new CatExamItemBinding((MaterialCardView) rootView, layout1, button1, imageView1,
                    checkBox, textView1, relativeLayout1, imageView2, imageView3, imageView4, layout2, layout3, relativeLayout2, textView2, layout4, textView3,
                    textView4, textView5, imageView5);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException itself if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
