/*
 * Holds the views of a screen with a tab strip and a pager through view binding, with no
 * data-binding cycle. inflate builds the layout, optionally adds it to parent, and passes it to
 * bind. bind looks up five required children in a fixed order and constructs the binding only when
 * all are present. Otherwise it throws with the resource name of the first missing child, so every
 * field of a returned binding is non-null.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class TabPagerBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    private TabPagerBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
            @NonNull View divider, @NonNull TabLayout tabLayout,
            @NonNull TextView titleText, @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false yields the layout's own root, with layout
        // params suited to parent.
        final View view = inflater.inflate(2131558663, parent, false);
        // parent must be non-null when attachToParent is true.
        if(attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {

        // id tracks the current lookup so the throw below can name the child that failed. For
        // example, if tabLayout is missing, id holds 2131363603.
        int id = 2131362102;
        missingId: {
            final ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);

            if(backButton == null) {
                break missingId;
            }

            id = 2131362971;
            // No cast is needed because the field is a plain View, so any view type with this id
            // is accepted.
            final View divider = ViewBindings.findChildViewById(view, id);

            if(divider == null) {
                break missingId;
            }

            id = 2131363603;
            final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);

            if(tabLayout == null) {
                break missingId;
            }

            id = 2131363784;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);

            if(titleText == null) {
                break missingId;
            }

            id = 2131363888;
            final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);

            if(viewPager == null) {
                break missingId;
            }

            // view must be the ConstraintLayout root, or this cast throws ClassCastException.
            return new TabPagerBinding((ConstraintLayout) view, backButton, divider, tabLayout, titleText, viewPager);
        }

        // getResourceName throws Resources.NotFoundException if the id is not in the resources.
        final String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
