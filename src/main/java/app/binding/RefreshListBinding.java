/*
 * View binding for R.layout.refresh_list. inflate creates the tree, and bind fetches fourteen
 * required descendants under a ConstraintLayout root. If one is missing, bind throws a
 * NullPointerException that names the first id it cannot find. The root is stored twice, as the
 * private rootView returned by getRoot and as the public rootLayout, so both refer to the same
 * object. The binding only holds references and sets nothing on the views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class RefreshListBinding {
    private final ConstraintLayout rootView;

    public final ImageButton menuButton;

    public final MaterialButton actionButton;

    public final ImageView logoImage;

    public final Button retryButton;

    /**
     * Found by R.id.content_container.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView avatarImage;

    public final ProgressBar loadingBar;

    public final RecyclerView listView;

    /**
     * The same object that getRoot returns; it is not looked up by id.
     */
    public final ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    /**
     * Found by R.id.footer_layout, despite the field name.
     */
    public final ConstraintLayout toolbarLayout;

    public final TextView bodyText;

    public final TextView footerText;

    private RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton menuButton,
            @NonNull MaterialButton actionButton, @NonNull ImageView logoImage,
            @NonNull Button retryButton, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView avatarImage, @NonNull ProgressBar loadingBar,
            @NonNull RecyclerView listView, @NonNull ConstraintLayout emptyLayout,
            @NonNull Guideline guideline, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView titleText, @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView bodyText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.rootLayout = emptyLayout;
        this.guideline = guideline;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Same instance as rootLayout; use it when adding the list to a container.
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root's layout_ attributes become LayoutParams for it;
        // adding to the parent happens below.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when an id is absent. The lookup order decides which id is reported. For example, if
        // both listView and titleText are missing, the block breaks at listView and the message
        // names that one.
        missingId: {
            id = R.id.menuButton;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root itself fills the rootLayout slot. This cast runs before the later lookups,
            // so a root that isn't a ConstraintLayout throws ClassCastException even if guideline
            // or titleText is also missing.
            ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

            id = R.id.guideline;
            // A Guideline is a View inside ConstraintLayout, so it is found and required like any
            // other child.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail here, because the earlier emptyLayout cast
            // already passed.
            return new RefreshListBinding((ConstraintLayout) rootView, menuButton, actionButton,
                    logoImage, retryButton, contentLayout, avatarImage, loadingBar, listView,
                    emptyLayout, guideline, refreshLayout, titleText, toolbarLayout, bodyText,
                    footerText);
        }
        // getResourceName yields a package:type/entry name, and throws Resources.NotFoundException
        // if the id doesn't resolve. Otherwise the NullPointerException carries that name after
        // the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
