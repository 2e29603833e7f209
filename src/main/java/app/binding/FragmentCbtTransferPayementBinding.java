/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout. inflate creates
 * the tree without attaching it, optionally adds it to the given ViewGroup, and then calls bind.
 * bind finds thirteen required children by id and takes one more reference by casting the root
 * itself. It either builds the holder or throws, naming the first id that is missing. The holder
 * only stores these final references, and getRoot returns the root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class FragmentCbtTransferPayementBinding {

    public final TextView titleText;

    /**
     * The inflated root, returned by getRoot; it is the same object stored in actionsLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it always
     * equals getRoot().
     */
    public final ConstraintLayout actionsLayout;

    public final ScrollView scrollPanel;

    public final TextView subtitleText;

    public final ImageButton copyButton;

    public final TextView priceText;

    public final ImageView imageView;

    public final ConstraintLayout footerLayout;

    public final TextView discountText;

    public final AppCompatButton shareButton;

    public final AppCompatButton buyButton;

    public final ConstraintLayout detailsLayout;

    public final TextView descriptionText;

    public final ImageView closeButton;

    /**
     * Private, so instances exist only after bind has found every child. Parameters follow bind's
     * lookup order, not the field order. For example, imageView1 becomes closeButton and
     * imageView2 becomes imageView, so editing the argument list means editing these assignments
     * too.
     */
    private FragmentCbtTransferPayementBinding(ConstraintLayout rootLayout, TextView textView1, TextView textView2, ImageButton button1, TextView textView3, ImageView imageView1, ConstraintLayout layout1, ImageView imageView2, ScrollView scrollView,
                                                            TextView textView4, ConstraintLayout layout2, AppCompatButton button2, TextView textView5, ConstraintLayout layout3, AppCompatButton button3) {
        this.rootLayout = rootLayout;
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.copyButton = button1;
        this.priceText = textView3;
        this.closeButton = imageView1;
        this.detailsLayout = layout1;
        this.imageView = imageView2;
        this.scrollPanel = scrollView;
        this.descriptionText = textView4;
        this.actionsLayout = layout2;
        this.buyButton = button2;
        this.discountText = textView5;
        this.footerLayout = layout3;
        this.shareButton = button3;
    }

    /**
     * Passes false to the inflater so viewGroup only supplies layout parameters, then adds the
     * view by hand when attachToRoot is true. viewGroup must therefore be non-null in that case. A
     * failing bind throws after the add has happened.
     */
    public static FragmentCbtTransferPayementBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View root = inflater.inflate(2131558636, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Same search pattern as the other bindings: id is set before each lookup, so a null result
     * breaks out with id naming the view that could not be found. If the root is not a
     * ConstraintLayout, the cast in the middle throws ClassCastException rather than the
     * missing-view error.
     */
    public static FragmentCbtTransferPayementBinding bind(View rootView) {
        int id;
        missingId:{
            id = 2131361875;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, 2131361875);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131361878;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131361878);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131362102;
            ImageButton button1 = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362102);
            if (button1 == null) {
                break missingId;
            }

            id = 2131362108;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131362108);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131362382;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362382);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131362835;
            ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362835);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131362836;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362836);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131362949;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131362949);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131363364;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363364);
            if (textView4 == null) {
                break missingId;
            }

            // The root cast has no id and no null check, since rootView is the argument itself; it
            // is done here only so its result can be passed to the constructor twice.
            ConstraintLayout layout2 = (ConstraintLayout) rootView;

            id = 2131363592;
            AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131363592);
            if (button2 == null) {
                break missingId;
            }

            id = 2131363695;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131363695);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131363702;
            ConstraintLayout layout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363702);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131363848;
            AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131363848);
            if (button3 == null) {
                break missingId;
            }

            // layout2 appears twice, as the stored root and as actionsLayout.
            return new FragmentCbtTransferPayementBinding(layout2, textView1, textView2, button1, textView3, imageView1, layout1, imageView2, scrollView, textView4, layout2, button2, textView5,
                    layout3, button3);
        }
        // Builds the error message from the resource name of the last id recorded, which is the id
        // of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
