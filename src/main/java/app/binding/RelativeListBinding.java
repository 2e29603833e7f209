/*
 * View binding for a layout whose root is a RelativeLayout containing two buttons, an icon, two
 * column layouts, a title, a RecyclerView, two guidelines, an action button and a footer. inflate
 * builds the view tree and delegates to bind. bind looks up the eleven child views one by one and
 * constructs the binding only after every lookup has found a view. A failed lookup throws at once
 * with the resource name of the id being looked up, so an instance either holds every view or is
 * never created.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


public final class RelativeListBinding {

    /**
     * Returned by getRoot(); it is the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Every public view field is non-null once constructed, because bind reaches the constructor
     * only after all eleven lookups succeed.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public final ImageView iconImage;

    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;

    public final TextView titleLabel;

    public final RecyclerView itemList;

    public final Guideline startGuide;
    public final Guideline endGuide;

    public final AppCompatButton actionButton;
    public final ConstraintLayout footerLayout;

    private RelativeListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn,
            @NonNull TextView titleLabel,
            @NonNull RecyclerView itemList,
            @NonNull Guideline startGuide,
            @NonNull Guideline endGuide,
            @NonNull AppCompatButton actionButton,
            @NonNull ConstraintLayout footerLayout
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.titleLabel = titleLabel;
        this.itemList = itemList;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Inflating with attachToRoot false still lets parent supply layout params, and attachment
        // is done by hand only when requested. With attachToRoot true, parent must not be null,
        // since addView is called on it.
        View root = inflater.inflate(2131558631, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        // If the inflated tree lacks a required child, bind throws NullPointerException, and the
        // root stays added to parent when attachToRoot was true.
        return bind(root);
    }

    @NonNull
    public static RelativeListBinding bind(@NonNull View rootView) {
        // rootId is reassigned just before each lookup. When a check fails, every later lookup is
        // skipped and control falls through to the throw, so the message names the first absent
        // view.
        int rootId = 2131362231;
        // ViewBindings.findChildViewById searches only the descendants of rootView, so the root
        // itself is never matched.
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, rootId);
        if (firstButton != null) {
            rootId = 2131362374;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, rootId);
            if (secondButton != null) {
                rootId = 2131362836;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, rootId);
                if (iconImage != null) {
                    rootId = 2131362949;
                    LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, rootId);
                    if (leftColumn != null) {
                        // ActivityCbtIncomeBinding expects a ConstraintLayout under this same ID. Here
                        // it must be a LinearLayout.
                        rootId = 2131363157;
                        // If a view is found under this id but has another type, the cast throws
                        // ClassCastException instead of the missing-view error.
                        LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, rootId);
                        if (rightColumn != null) {
                            rootId = 2131363364;
                            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, rootId);
                            if (titleLabel != null) {
                                // The item list shares its ID with ActivityCbtIncomeBinding. Each
                                // binding searches only the root it was given.
                                rootId = 2131363406;
                                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, rootId);
                                if (itemList != null) {
                                    rootId = 2131363864;
                                    Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, rootId);
                                    if (startGuide != null) {
                                        rootId = 2131363865;
                                        Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, rootId);
                                        if (endGuide != null) {
                                            rootId = 2131363882;
                                            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, rootId);
                                            if (actionButton != null) {
                                                rootId = 2131363933;
                                                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, rootId);
                                                if (footerLayout != null) {
                                                    // The root cast comes last, so a root that is not a
                                                    // RelativeLayout is detected only after every child
                                                    // has been found.
                                                    return new RelativeListBinding(
                                                            (RelativeLayout) rootView,
                                                            firstButton,
                                                            secondButton,
                                                            iconImage,
                                                            leftColumn,
                                                            rightColumn,
                                                            titleLabel,
                                                            itemList,
                                                            startGuide,
                                                            endGuide,
                                                            actionButton,
                                                            footerLayout
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: the two buttons and the icon are found but leftColumn is not. rootId still
        // holds leftColumn's id, and the message reports that resource's name, raised as
        // NullPointerException although no null was dereferenced.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(rootId)
        );
    }
}
