package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.library.StoreSelectionViewModel;

/**
 * Abstract base holding twenty views and a view model. A subclass supplies the views and
 * implements bindViewModel.
 */
public abstract class ScrollDetailBinding extends ViewDataBinding {

    public final ImageButton buttonDelete;
    public final ScrollView scrollDetails;
    public final ImageView labelItem;
    public final ConstraintLayout layoutItem;
    public final TextView textView6;
    public final TextView labelItemInput;
    public final ImageView labelEdit;
    public final ConstraintLayout layoutStock;
    public final TextView textView8;
    public final TextView labelStockInput;
    public final ImageView labelEdit2;
    public final LinearLayout layoutNearby;
    public final Button buttonMap;
    public final ConstraintLayout layoutStore;
    public final ImageView translation2;
    public final ConstraintLayout layoutLocation;
    public final TextView textView12;
    public final TextView labelStoreInput;
    public final ConstraintLayout layoutSearch;
    public final LinearLayout linearLayout2;
    /**
     * Null until a subclass's bindViewModel stores one, since this constructor never sets it.
     */
    protected StoreSelectionViewModel viewModel;

    /**
     * Twenty positional parameters. Six TextView, five ConstraintLayout, four ImageView and two
     * LinearLayout share types, so a swap among them compiles and binds the wrong view. The views
     * are stored as given, with no null check.
     */
    protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonDelete
            , ScrollView scrollDetails
            , ImageView labelItem
            , ConstraintLayout layoutItem
            , TextView textView6
            , TextView labelItemInput
            , ImageView labelEdit
            , ConstraintLayout layoutStock
            , TextView textView8
            , TextView labelStockInput
            , ImageView labelEdit2
            , LinearLayout layoutNearby
            , Button buttonMap
            , ConstraintLayout layoutStore
            , ImageView translation2
            , ConstraintLayout layoutLocation
            , TextView textView12
            , TextView labelStoreInput
            , ConstraintLayout layoutSearch
            , LinearLayout linearLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.scrollDetails = scrollDetails;
        this.labelItem = labelItem;
        this.layoutItem = layoutItem;
        this.textView6 = textView6;
        this.labelItemInput = labelItemInput;
        this.labelEdit = labelEdit;
        this.layoutStock = layoutStock;
        this.textView8 = textView8;
        this.labelStockInput = labelStockInput;
        this.labelEdit2 = labelEdit2;
        this.layoutNearby = layoutNearby;
        this.buttonMap = buttonMap;
        this.layoutStore = layoutStore;
        this.translation2 = translation2;
        this.layoutLocation = layoutLocation;
        this.textView12 = textView12;
        this.labelStoreInput = labelStoreInput;
        this.layoutSearch = layoutSearch;
        this.linearLayout2 = linearLayout2;
    }

    /**
     * Each subclass decides how the model is stored and applied.
     */
    public abstract void bindViewModel(StoreSelectionViewModel viewModel);
}
