/*
 * Resolves child views of an inflated detail layout and exposes them, with the root, as final
 * fields. inflate builds the layout without attaching it, optionally adds it to the parent, then
 * calls bind. bind looks up twenty ids one by one and throws NullPointerException naming the first
 * id it cannot find. The root view is cast to ConstraintLayout and serves both as getRoot's result
 * and as listLayout. Every field is set once in the private constructor.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class DetailBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Bound to the view with id actionBack (the constructor's closeButton).
     */
    public final ImageButton backButton;

    public final MaterialButton actionButton;

    public final Button cancelButton;

    /**
     * The MaterialCardView found under id cardView.
     */
    public final MaterialCardView bannerLayout;

    /**
     * The text field found under id searchInput.
     */
    public final TextInputEditText searchField;

    /**
     * Holds the ConstraintLayout whose id is errorRetry.
     */
    public final ConstraintLayout emptyLayout;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    /**
     * The TextInputLayout found under id searchInputLayout.
     */
    public final TextInputLayout inputLayout;

    public final LinearLayout buttonRow;

    /**
     * Found under id progressBarList.
     */
    public final ProgressBar progressBar;

    /**
     * Found under id downloadRecycler.
     */
    public final RecyclerView itemList;

    /**
     * Not looked up by id. bind passes the root view here, so this is the same object that getRoot
     * returns.
     */
    public final ConstraintLayout listLayout;

    public final Guideline guideline;

    public final TextView titleText;

    /**
     * The ConstraintLayout with id layoutToolbar.
     */
    public final ConstraintLayout selectedLayout;

    /**
     * Bound to the TextView with id valueView.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    /**
     * Bound to the TextView with id labelThree.
     */
    public final TextView searchEmpty;

    public final TextView labelFour;

    public final View dividerView;

    /**
     * Only bind calls this. Each argument is stored in the field on its matching line, and several
     * fields take a parameter of a different name: cardView becomes bannerLayout, contentLayout
     * becomes emptyLayout and labelThree becomes searchEmpty.
     */
    private DetailBinding(
            ConstraintLayout rootLayout,
            ImageButton closeButton,
            MaterialButton actionButton,
            Button cancelButton,
            MaterialCardView cardView,
            TextInputEditText inputField,
            ConstraintLayout contentLayout,
            ImageView imageLeft,
            ImageView imageRight,
            TextInputLayout inputLayout,
            LinearLayout buttonRow,
            ProgressBar progressBar,
            RecyclerView itemList,
            ConstraintLayout bottomLayout,
            Guideline guideline,
            TextView titleText,
            ConstraintLayout headerLayout,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.backButton = closeButton;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.bannerLayout = cardView;
        this.searchField = inputField;
        this.emptyLayout = contentLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.inputLayout = inputLayout;
        this.buttonRow = buttonRow;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.listLayout = bottomLayout;
        this.guideline = guideline;
        this.titleText = titleText;
        this.selectedLayout = headerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.searchEmpty = labelThree;
        this.labelFour = labelFour;
        this.dividerView = dividerView;
    }

    /**
     * Looks up each required child of view with ViewBindings.findChildViewById, reusing _bnd for
     * every lookup. It throws on the first miss, so a layout lacking one of these ids fails here
     * rather than at a later use. Each cast assumes the layout's view type, so a view of another
     * type under an id throws ClassCastException.
     */
    public static DetailBinding bind(View view) {
        var _bnd = ViewBindings.findChildViewById(view, R.id.actionBack);
        if(_bnd == null){
            // getResourceName turns the int id into its package:type/name form, so the message
            // names the missing view, for example ending in id/actionBack.
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.actionBack));
        }
        ImageButton closeButton = (ImageButton)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.actionButton);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.actionButton));
        }
        MaterialButton actionButton = (MaterialButton)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.cancelButton);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.cancelButton));
        }
        Button cancelButton = (Button)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.cardView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.cardView));
        }
        MaterialCardView cardView = (MaterialCardView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.searchInput);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.searchInput));
        }
        TextInputEditText inputField = (TextInputEditText)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.errorRetry);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.errorRetry));
        }
        ConstraintLayout contentLayout = (ConstraintLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.imageLeft);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.imageLeft));
        }
        ImageView imageLeft = (ImageView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.imageRight);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.imageRight));
        }
        ImageView imageRight = (ImageView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.searchInputLayout);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.searchInputLayout));
        }
        TextInputLayout inputLayout = (TextInputLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.buttonRow);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.buttonRow));
        }
        LinearLayout buttonRow = (LinearLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.progressBarList);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.progressBarList));
        }
        ProgressBar progressBar = (ProgressBar)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.downloadRecycler);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.downloadRecycler));
        }
        RecyclerView itemList = (RecyclerView)_bnd;
        // The root is not searched for. The passed view is cast directly, so it must be a
        // ConstraintLayout, and it is later supplied for both rootLayout and listLayout.
        var rootLayout = (ConstraintLayout) view;
        _bnd = ViewBindings.findChildViewById(view, R.id.guideline);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.guideline));
        }
        Guideline guideline = (Guideline)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.titleText);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.titleText));
        }
        TextView titleText = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.layoutToolbar));
        }
        ConstraintLayout headerLayout = (ConstraintLayout)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.valueView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.valueView));
        }
        TextView labelOne = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.labelTwo);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.labelTwo));
        }
        TextView labelTwo = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.labelThree);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.labelThree));
        }
        TextView labelThree = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.labelFour);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.labelFour));
        }
        TextView labelFour = (TextView)_bnd;
        _bnd = ViewBindings.findChildViewById(view, R.id.dividerView);
        if(_bnd == null){
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.dividerView));
        }
        View dividerView = (View)_bnd;
        // Argument order must match the constructor's parameters. rootLayout appears first and
        // again in the fourteenth position, where the constructor expects bottomLayout.
        return new DetailBinding(rootLayout, closeButton, actionButton, cancelButton, cardView, inputField, contentLayout, imageLeft, imageRight, inputLayout, buttonRow, progressBar, itemList, rootLayout, guideline, titleText, headerLayout, labelOne, labelTwo, labelThree, labelFour, dividerView);
    }

    /**
     * Inflates layout_detail with parent used only as the source of layout parameters, because the
     * attach flag is fixed at false. It then adds the root to parent itself when asked, so bind
     * always receives the layout root rather than parent. parent must be non-null when
     * attachToParent is true, since addView is called on it.
     */
    public static DetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.layout_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view that bind received.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
