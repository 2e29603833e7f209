/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a back button, an image, a
 * TabLayout, two text views and a ViewPager. inflate creates the tree from a layout resource,
 * optionally attaches it, and calls bind. bind finds the six children by id in order and throws on
 * the first one that is missing. The holder keeps only final view references plus the root.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class FragmentMultipleResultBinding {

    /**
     * The inflated root, returned by getRoot; bind casts rootView to ConstraintLayout to fill it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Reached only from bind, after every lookup returned a view, so none of the public fields is
     * null.
     */
    private FragmentMultipleResultBinding(ConstraintLayout rootLayout, ImageButton button, ImageView imageView1, TabLayout tabLayout1, TextView textView1, TextView textView2, ViewPager viewPager1) {
        this.rootLayout = rootLayout;
        this.backButton = button;
        this.image = imageView1;
        this.tabLayout = tabLayout1;
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.viewPager = viewPager1;
    }

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final TextView titleText;

    public final ImageButton backButton;

    public final ImageView image;

    public ConstraintLayout getRoot() {
        return rootLayout;
    }


    public final TextView subtitleText;

    /**
     * Inflates unattached and adds the view to viewGroup only when attachToRoot is true, which
     * requires viewGroup to be non-null in that case.
     */
    public static FragmentMultipleResultBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                                               boolean attachToRoot) {
        View root = inflater.inflate(2131558679, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. For example, if the TabLayout lookup returns null, the
     * break leaves id at that third value and the exception names it; the ViewPager lookup is
     * never tried.
     */
    public static FragmentMultipleResultBinding bind(View rootView) {
        int id;
        missingId:{
            id = 2131362102;
            ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362102);
            if (button == null) {
                break missingId;
            }

            id = 2131362830;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362830);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131363603;
            TabLayout tabLayout1 = (TabLayout) ViewBindings.findChildViewById(rootView, 2131363603);
            if (tabLayout1 == null) {
                break missingId;
            }

            id = 2131363731;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363731);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131363745;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363745);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131363888;
            ViewPager viewPager1 = (ViewPager) ViewBindings.findChildViewById(rootView, 2131363888);
            if (viewPager1 == null) {
                break missingId;
            }

            // The root cast happens only here, after all six children were found, so a wrong root
            // type surfaces as ClassCastException only when no child is missing.
            return new FragmentMultipleResultBinding((ConstraintLayout) rootView, button, imageView1,
                    tabLayout1, textView1, textView2, viewPager1);
        }
        // Converts the failing id to its resource name for the message; this call throws its own
        // exception if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
