/*
 * Wraps the progress_list layout. inflate creates the view detached and optionally adds it to
 * parent; then bind looks up ten children by id in a fixed order and either builds the holder or
 * throws, naming the first missing id. Most fields take names unlike their ids, and footerLayout
 * is read here as a LinearLayout, so the lookups in bind are the reference for which view each
 * field holds.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ProgressListBinding {
    public final Button retryButton;

    public final ConstraintLayout listLayout;

    public final ImageView avatarImage;

    public final ImageView iconImage;

    public final LinearLayout statusLayout;

    public final ProgressBar loadingBar;

    public final ProgressBar pagingBar;

    public final RecyclerView itemList;

    public final TextView nameText;

    public final TextView detailText;

    private final ConstraintLayout rootView;

    private ProgressListBinding(ConstraintLayout rootView, Button retryButton,
            ConstraintLayout listLayout, ImageView avatarImage, ImageView iconImage,
            LinearLayout statusLayout, ProgressBar loadingBar, ProgressBar pagingBar,
            RecyclerView itemList, TextView nameText, TextView detailText) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.listLayout = listLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.statusLayout = statusLayout;
        this.loadingBar = loadingBar;
        this.pagingBar = pagingBar;
        this.itemList = itemList;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root. id always holds the id of the lookup in progress, so the
     * throw below names the first view not found.
     */
    public static ProgressListBinding bind(View rootView) {
        // Looks up every required view; the first one missing is reported by its id.
        int id;
        missingId: {
            // The view with id submitButton is stored as retryButton. Likewise, contentLayout
            // becomes listLayout, leftImage becomes avatarImage and rightImage becomes iconImage.
            id = R.id.submitButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.leftImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            // A view with this id that is not a LinearLayout throws ClassCastException at this
            // assignment, not the missing-view error.
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The two progress bars are kept apart by id: loadingBar comes from R.id.loadingBar
            // and pagingBar from R.id.progressBar.
            id = R.id.progressBar;
            ProgressBar pagingBar = ViewBindings.findChildViewById(rootView, id);
            if (pagingBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // captionText supplies nameText, while detailText keeps its own id.
            id = R.id.captionText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            return new ProgressListBinding((ConstraintLayout) rootView, retryButton, listLayout,
                    avatarImage, iconImage, statusLayout, loadingBar, pagingBar, itemList, nameText,
                    detailText);
        }
        // Example: if every view but recyclerView exists, the block exits with id set to
        // R.id.recyclerView, and captionText and detailText are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
