/*
 * Binds a layout that holds an image, a TabLayout and a ViewPager under a ConstraintLayout root.
 * inflate creates the view, attaches it to the parent only on request, then calls bind, which
 * finds the three children by id in order and throws, naming the first missing id, if any is
 * absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class FragmentMultipleExamBinding {
    private final ConstraintLayout root;

    public final ImageView logoImage;

    public final TabLayout tabs;

    public final ViewPager viewPager;

    private FragmentMultipleExamBinding(ConstraintLayout root, ImageView logoImage,
            TabLayout tabs, ViewPager pager) {
        this.root = root;
        this.logoImage = logoImage;
        this.tabs = tabs;
        this.viewPager = pager;
    }

    public static FragmentMultipleExamBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here so the returned view is the layout root; the parent still
        // supplies layout parameters.
        var view = inflater.inflate(2131558676, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMultipleExamBinding bind(View view) {
        int _id;
        // leaves the block with the id of the first view that is missing
        getId:
        {
            // _id is set before each lookup so the exception below can name the view that was not
            // found.
            _id = 2131362322;
            var logoImage = (ImageView) ViewBindings.findChildViewById(view, _id);
            if (logoImage == null) {
                break getId;
            }
            _id = 2131363603;
            var tabs = (TabLayout) ViewBindings.findChildViewById(view, _id);
            if (tabs == null) {
                break getId;
            }
            _id = 2131363888;
            var pager = (ViewPager) ViewBindings.findChildViewById(view, _id);
            if (pager == null) {
                break getId;
            }
            // The constructor parameter pager becomes the viewPager field.
            return new FragmentMultipleExamBinding((ConstraintLayout) view, logoImage, tabs, pager);
        }
        // Reached only through a break, with _id naming the first child that was absent.
        String _fieldName = view.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(_fieldName));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
