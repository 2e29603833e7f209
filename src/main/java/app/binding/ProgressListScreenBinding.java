/*
 * Finds eight required child views by id under a ConstraintLayout root and keeps them, with the
 * root, in a view-binding holder. bind checks the ids in a fixed order and stops with an exception
 * at the first missing one; inflate builds the layout and passes its root to bind. The root object
 * fills both the private rootView behind getRoot and the public rootLayout.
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


public final class ProgressListScreenBinding {

    private final ConstraintLayout rootView;
    public final Button submitButton;
    public final ConstraintLayout contentContainer;
    public final ImageView headerImage;
    public final ProgressBar loadingProgress;
    public final RecyclerView itemList;
    /**
     * Same object as rootView: the constructor stores its bottomBar argument here, and bind passes
     * the root for it.
     */
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final TextView titleText;
    public final TextView subtitleText;

    private ProgressListScreenBinding(ConstraintLayout rootView, Button submitButton,
            ConstraintLayout contentContainer, ImageView headerImage, ProgressBar loadingProgress,
            RecyclerView itemList,
            ConstraintLayout bottomBar, Guideline guideline, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.contentContainer = contentContainer;
        this.headerImage = headerImage;
        this.loadingProgress = loadingProgress;
        this.itemList = itemList;
        this.rootLayout = bottomBar;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ProgressListScreenBinding bind(View view) {
        // Before each lookup i is set to that id, so a failure reports the first view not found.
        // If every view up to the title is present, a missing subtitle leaves i at the subtitle's
        // id.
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
                            // Cast only after five lookups succeed; a root that is not a
                            // ConstraintLayout throws ClassCastException rather than the
                            // missing-view exception.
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
                                        return new ProgressListScreenBinding(rootView, submitButton, contentContainer,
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
        // Every null lookup ends here; the message carries the resource name resolved from i
        // through the view's Resources.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ProgressListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than parent, so bind
        // searches only this layout's tree. Attaching happens afterwards, only on request, and
        // needs a non-null parent.
        View root = inflater.inflate(2131558683, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
