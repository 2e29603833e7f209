/*
 * Finds eight required child views by id under a ConstraintLayout root and stores them, with the
 * root, in a view-binding holder. bind looks the ids up in a fixed order and throws on the first
 * missing one; inflate creates the layout's view tree and hands its root to bind. The root view
 * fills two fields: the private rootView returned by getRoot, and the public bottomBar.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


public final class FragmentMyForumTopicsBinding {

    private final ConstraintLayout rootView;
    public final Button submitButton;
    public final ConstraintLayout contentContainer;
    public final ImageView headerImage;
    public final ProgressBar loadingProgress;
    public final RecyclerView itemList;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout bottomBar;
    public final Guideline guideline;
    public final TextView titleText;
    public final TextView subtitleText;

    private FragmentMyForumTopicsBinding(ConstraintLayout rootView, Button submitButton, ConstraintLayout contentContainer,
            ImageView headerImage, ProgressBar loadingProgress, RecyclerView itemList, ConstraintLayout bottomBar,
            Guideline guideline, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.contentContainer = contentContainer;
        this.headerImage = headerImage;
        this.loadingProgress = loadingProgress;
        this.itemList = itemList;
        this.bottomBar = bottomBar;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static FragmentMyForumTopicsBinding bind(View view) {
        // i is set to each id just before its lookup, so the exception message names the first
        // missing view. If submitButton through itemList are found but the guideline is not, i
        // holds the guideline's id.
        int i = 2131362193;
        Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131362193);
        if (submitButton != null) {
            i = 2131362368;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362368);
            if (contentContainer != null) {
                i = 2131362840;
                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, 2131362840);
                if (headerImage != null) {
                    i = 2131363370;
                    ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(view, 2131363370);
                    if (loadingProgress != null) {
                        i = 2131363406;
                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363406);
                        if (itemList != null) {
                            // The root is cast only after the first five lookups succeed. A root
                            // that is not a ConstraintLayout throws ClassCastException here, and
                            // no view id is reported.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            i = 2131363524;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131363524);
                            if (guideline != null) {
                                i = 2131363670;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363670);
                                if (titleText != null) {
                                    i = 2131363758;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131363758);
                                    if (subtitleText != null) {
                                        return new FragmentMyForumTopicsBinding(rootView, submitButton, contentContainer,
                                                headerImage, loadingProgress,
                                                itemList, rootView, guideline, titleText, subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id into its resource
        // name; an id with no resource there raises Resources.NotFoundException instead.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentMyForumTopicsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root rather than parent, so bind
        // searches the layout's own tree; the root is added to parent afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(2131558682, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
