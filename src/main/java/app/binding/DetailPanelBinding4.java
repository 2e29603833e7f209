/*
 * Holds typed references into an already inflated panel whose root is a ConstraintLayout. There is
 * no inflate method, so callers hand bind a view tree. bind looks up twenty children by id in a
 * fixed order, stops at the first missing one and throws with its resource name; otherwise it
 * passes the views plus the root to the private constructor. Most public fields carry names unlike
 * the ids they come from, so the constructor's assignments, not the field names, tell which view a
 * field holds.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class DetailPanelBinding4 {
    public final Button aboutButton;

    public final RecyclerView busRecycler;

    public final TextView cartCount;

    public final RecyclerView carRecycler;

    public final TextView historyTitle;

    public final ImageButton closeBanner;

    public final ConstraintLayout searchLayout;

    public final AppCompatButton helpButton;

    public final ImageButton menuButton;

    public final TextInputEditText queryInput;

    public final RecyclerView eduRecycler;

    public final TextView suggestionTitle;

    public final ImageButton chatButton;

    public final ImageButton cartIcon;

    public final ConstraintLayout toolbarLayout;

    public final AppCompatButton askButton;

    public final TextInputLayout queryLayout;

    public final ConstraintLayout banner;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout cartButton;

    public final ConstraintLayout containerLayout;

    /**
     * Set once in the constructor and equal to rootLayout, since bind passes the root for both
     * parameters; no getter here exposes it.
     */
    private final ConstraintLayout rootView;

    /**
     * Parameters are named after ids and stored into fields with other names. For example,
     * cancelButton goes to aboutButton, resultList to busRecycler, bodyLayout to banner and
     * mainLayout to cartButton.
     */
    private DetailPanelBinding4(ConstraintLayout rootView, Button cancelButton,
            RecyclerView resultList, TextView resultTitle, RecyclerView historyList,
            TextView historyTitle, ImageButton clearButton, ConstraintLayout searchLayout,
            AppCompatButton searchButton, ImageButton backButton, TextInputEditText queryInput,
            RecyclerView suggestionList, TextView suggestionTitle, ImageButton micButton,
            ImageButton filterButton, ConstraintLayout toolbarLayout, AppCompatButton applyButton,
            TextInputLayout queryLayout, ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout, RelativeLayout mainLayout,
            ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.aboutButton = cancelButton;
        this.busRecycler = resultList;
        this.cartCount = resultTitle;
        this.carRecycler = historyList;
        this.historyTitle = historyTitle;
        this.closeBanner = clearButton;
        this.searchLayout = searchLayout;
        this.helpButton = searchButton;
        this.menuButton = backButton;
        this.queryInput = queryInput;
        this.eduRecycler = suggestionList;
        this.suggestionTitle = suggestionTitle;
        this.chatButton = micButton;
        this.cartIcon = filterButton;
        this.toolbarLayout = toolbarLayout;
        this.askButton = applyButton;
        this.queryLayout = queryLayout;
        this.banner = bodyLayout;
        // rootLayout receives the footerLayout parameter, which bind fills with the root view
        // itself, so rootLayout and rootView point to the same object.
        this.rootLayout = footerLayout;
        this.cartButton = mainLayout;
        this.containerLayout = containerLayout;
    }

    /**
     * rootView must not be null and must be a ConstraintLayout containing every id below. The
     * labelled-block pattern reports only the first missing id.
     */
    public static DetailPanelBinding4 bind(View rootView) {
        // Looks up every required view; the first one missing is reported by its id.
        int id;
        // id is written before each search so that, on a break, it names the lookup that failed.
        // The return inside the block skips the throw.
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.resultList;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.resultTitle;
            TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultTitle == null) {
                break missingId;
            }

            id = R.id.historyList;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.historyTitle;
            TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyTitle == null) {
                break missingId;
            }

            id = R.id.clearButton;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchButton;
            AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.queryInput;
            // A view found under this id that is not a TextInputEditText raises ClassCastException
            // here instead of the missing-view error, because the generic result is cast on
            // assignment.
            TextInputEditText queryInput = ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }

            id = R.id.suggestionList;
            RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }

            id = R.id.suggestionTitle;
            TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTitle == null) {
                break missingId;
            }

            id = R.id.micButton;
            ImageButton micButton = ViewBindings.findChildViewById(rootView, id);
            if (micButton == null) {
                break missingId;
            }

            id = R.id.filterButton;
            ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.applyButton;
            AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.queryLayout;
            TextInputLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
            if (queryLayout == null) {
                break missingId;
            }

            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            // Not a lookup: the root itself is used, so no id check applies. A root that is not a
            // ConstraintLayout throws ClassCastException here, after the first eighteen lookups
            // have passed.
            ConstraintLayout footerLayout = (ConstraintLayout) rootView;

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // The view with id sectionLayout is the one stored as containerLayout.
            id = R.id.sectionLayout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as footerLayout. Argument order must match
            // the constructor's parameter order, because several neighbouring parameters share a
            // type and a swap would still compile.
            return new DetailPanelBinding4((ConstraintLayout) rootView, cancelButton, resultList,
                    resultTitle, historyList, historyTitle, clearButton, searchLayout, searchButton,
                    backButton, queryInput, suggestionList, suggestionTitle, micButton, filterButton,
                    toolbarLayout, applyButton, queryLayout, bodyLayout, footerLayout, mainLayout,
                    containerLayout);
        }
        // Example: with all views present except suggestionList, the block stops at that lookup
        // and id equals R.id.suggestionList, so the exception message carries that resource name.
        // Later ids such as micButton are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
