/*
 * Looks up fourteen child views of an inflated search dialog layout by id and keeps them, with the
 * root, as final fields. inflate creates the layout unattached, optionally adds it to parent, and
 * hands it to bind. bind stops with a NullPointerException at the first id it cannot find, then
 * casts the root to ConstraintLayout and passes everything to the private constructor.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class DialogSearchBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Holds the ImageButton with id actionBack.
     */
    public final ImageButton backButton;

    public final TextInputEditText searchInput;

    public final TextInputLayout searchInputLayout;

    public final View divider1;

    public final View divider2;

    public final ProgressBar progressBar;

    public final RecyclerView listView;

    public final ConstraintLayout contentLayout;

    /**
     * The RecyclerView found under id downloadRecycler.
     */
    public final RecyclerView recentRecyclerView;

    /**
     * The ConstraintLayout found under id containerContent.
     */
    public final ConstraintLayout loadingLayout;

    public final TextView titleView;

    /**
     * A TextView, found under id subtitleView.
     */
    public final TextView secondListView;

    /**
     * A TextView, found under id valueView.
     */
    public final TextView deleteButton;

    /**
     * A TextView, found under id footerView.
     */
    public final TextView emptyLayout;

    /**
     * Stores each argument in order. The parameter names follow the ids looked up in bind, so
     * footerView is stored as emptyLayout and emptyLayout (id containerContent) is stored as
     * loadingLayout.
     */
    private DialogSearchBinding(
            ConstraintLayout rootLayout,
            ImageButton closeButton,
            TextInputEditText searchInput,
            TextInputLayout searchInputLayout,
            View divider1,
            View divider2,
            ProgressBar progressBar,
            RecyclerView listView,
            ConstraintLayout contentLayout,
            RecyclerView secondListView,
            ConstraintLayout emptyLayout,
            TextView titleView,
            TextView subtitleView,
            TextView valueView,
            TextView footerView
    ) {
        this.rootLayout = rootLayout;
        this.backButton = closeButton;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.progressBar = progressBar;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.recentRecyclerView = secondListView;
        this.loadingLayout = emptyLayout;
        this.titleView = titleView;
        this.secondListView = subtitleView;
        this.deleteButton = valueView;
        this.emptyLayout = footerView;
    }

    /**
     * Each lookup reuses _bnd and must succeed. The casts assume the layout's view types, so a
     * view of another type under one of these ids throws ClassCastException.
     */
    public static DialogSearchBinding bind(View view) {
        var _bnd = ViewBindings.findChildViewById(view, R.id.actionBack);
        if(_bnd == null){
            // getResourceName resolves the int id to its full resource name, so the message says
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.actionBack));
        }
        ImageButton closeButton = (ImageButton)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.searchInput);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.searchInput));
        }
        TextInputEditText searchInput = (TextInputEditText)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.searchInputLayout);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.searchInputLayout));
        }
        TextInputLayout searchInputLayout = (TextInputLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.divider1);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.divider1));
        }
        View divider1 = (View)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.divider2);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.divider2));
        }
        View divider2 = (View)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.progressBar);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.progressBar));
        }
        ProgressBar progressBar = (ProgressBar)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.listView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.listView));
        }
        RecyclerView listView = (RecyclerView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.contentLayout);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.contentLayout));
        }
        ConstraintLayout contentLayout = (ConstraintLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.downloadRecycler);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.downloadRecycler));
        }
        RecyclerView secondListView = (RecyclerView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.containerContent);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.containerContent));
        }
        ConstraintLayout emptyLayout = (ConstraintLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.titleView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.titleView));
        }
        TextView titleView = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.subtitleView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.subtitleView));
        }
        TextView subtitleView = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.valueView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.valueView));
        }
        TextView valueView = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.footerView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.footerView));
        }
        TextView footerView = (TextView)_bnd;
        // The root is cast only here, after every child lookup has passed, so a missing child is
        // reported before a root of the wrong type would be.
        return new DialogSearchBinding((ConstraintLayout) view, closeButton, searchInput, searchInputLayout, divider1, divider2, progressBar, listView, contentLayout, secondListView, emptyLayout, titleView, subtitleView, valueView, footerView);
    }

    /**
     * Inflates without attaching so that parent only supplies layout parameters, then adds the
     * root to parent when requested. A null parent fails at addView in that case.
     */
    public static DialogSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.layout_dialog_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root ConstraintLayout that bind received.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
