/*
 * Gives typed access to the sixteen child views and the ConstraintLayout root of a list screen
 * layout with pull-to-refresh. inflate creates the view, attaches it to the parent only on
 * request, and calls bind. bind resolves fifteen children by id in ascending order and stops at
 * the first missing one, throwing with its resource name. It also casts the root once more as
 * rootLayout, so rootLayout and root are the same object. The constructor parameters are
 * positional and several local names differ from the fields they fill.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;


public final class RefreshableListBinding {
    private final ConstraintLayout root;

    public final ImageButton backButton;

    public final MaterialButton actionButton;

    public final ImageView avatarImage;

    public final Button retryButton;

    public final RecyclerView categoryRecycler;

    public final ConstraintLayout headerLayout;

    public final ImageView logoImage;

    public final ProgressBar progressBar;

    public final RecyclerView gridList;

    /**
     * Same object as root: bind passes the cast root view for both arguments.
     */
    public final ConstraintLayout rootLayout;

    public final Guideline topGuideline;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    public final ConstraintLayout footerLayout;

    public final TextView statusText;

    /**
     * Typed as plain View because its lookup in bind casts to nothing, so any view class is
     * accepted.
     */
    public final View overlayView;

    /**
     * Parameters schoolList and contentLayout become categoryRecycler and rootLayout.
     */
    private RefreshableListBinding(ConstraintLayout root, ImageButton backButton,
            MaterialButton actionButton, ImageView avatarImage, Button retryButton,
            RecyclerView schoolList, ConstraintLayout headerLayout, ImageView logoImage,
            ProgressBar progressBar, RecyclerView gridList, ConstraintLayout contentLayout,
            Guideline topGuideline, SwipeRefreshLayout refreshLayout, TextView emptyText,
            ConstraintLayout footerLayout, TextView statusText, View overlayView) {
        this.root = root;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.retryButton = retryButton;
        this.categoryRecycler = schoolList;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.gridList = gridList;
        this.rootLayout = contentLayout;
        this.topGuideline = topGuideline;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.overlayView = overlayView;
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root; attachToParent true needs a
        // non-null parent.
        var view = inflater.inflate(2131558675, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RefreshableListBinding bind(View view) {
        int _id;
        // leaves the block with the id of the first view that is missing
        getId:
        {
            // Every lookup sets _id first, so a break leaves the id of the missing view for the
            // exception message.
            _id = 2131362102;
            var backButton = (ImageButton) ViewBindings.findChildViewById(view, _id);
            if (backButton == null) {
                break getId;
            }
            _id = 2131362173;
            var btnLogin = (MaterialButton) ViewBindings.findChildViewById(view, _id);
            if (btnLogin == null) {
                break getId;
            }
            _id = 2131362191;
            var headerIcon = (ImageView) ViewBindings.findChildViewById(view, _id);
            if (headerIcon == null) {
                break getId;
            }
            _id = 2131362193;
            var loadBtn = (Button) ViewBindings.findChildViewById(view, _id);
            if (loadBtn == null) {
                break getId;
            }
            _id = 2131362274;
            var myRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, _id);
            if (myRecyclerView == null) {
                break getId;
            }
            _id = 2131362368;
            var filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, _id);
            if (filterLayout == null) {
                break getId;
            }
            _id = 2131362840;
            var logoImage = (ImageView) ViewBindings.findChildViewById(view, _id);
            if (logoImage == null) {
                break getId;
            }
            _id = 2131363370;
            var progressBar = (ProgressBar) ViewBindings.findChildViewById(view, _id);
            if (progressBar == null) {
                break getId;
            }
            _id = 2131363406;
            var recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, _id);
            if (recyclerView == null) {
                break getId;
            }
            // The root is cast between lookups, so a root of another type throws
            // ClassCastException before the later ids are checked.
            var rootParticle = (ConstraintLayout) view;
            _id = 2131363524;
            var topGuideline = (Guideline) ViewBindings.findChildViewById(view, _id);
            if (topGuideline == null) {
                break getId;
            }
            _id = 2131363598;
            var pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, _id);
            if (pullToRefresh == null) {
                break getId;
            }
            _id = 2131363670;
            var notifQty = (TextView) ViewBindings.findChildViewById(view, _id);
            if (notifQty == null) {
                break getId;
            }
            _id = 2131363702;
            var footerView = (ConstraintLayout) ViewBindings.findChildViewById(view, _id);
            if (footerView == null) {
                break getId;
            }
            _id = 2131363758;
            var btnNext = (TextView) ViewBindings.findChildViewById(view, _id);
            if (btnNext == null) {
                break getId;
            }
            _id = 2131363880;
            // No cast, so a view of any class with this id satisfies the check.
            var separator = ViewBindings.findChildViewById(view, _id);
            if (separator == null) {
                break getId;
            }
            // Positional mapping: btnLogin becomes actionButton, headerIcon becomes avatarImage,
            // loadBtn becomes retryButton, filterLayout becomes headerLayout, recyclerView becomes
            // gridList, pullToRefresh becomes refreshLayout, notifQty becomes emptyText,
            // footerView becomes footerLayout, btnNext becomes statusText and separator becomes
            // overlayView.
            return new RefreshableListBinding((ConstraintLayout) view, backButton, btnLogin, headerIcon, loadBtn, myRecyclerView, filterLayout, logoImage, progressBar, recyclerView, rootParticle, topGuideline, pullToRefresh, notifQty, footerView, btnNext, separator);
        }
        // Reached only through a break; getResourceName turns the stored id into a readable name.
        String _fieldName = view.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(_fieldName));
    }

    /**
     * Returns the same ConstraintLayout that rootLayout also refers to.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
