/*
 * Declares twenty public views and a protected StoreSelectionViewModel, and leaves the view model
 * hookup to subclasses. The protected constructor stores each argument by position in a final
 * field. bindViewModel is abstract, so each concrete binding decides how viewModel is set and
 * applied.
 */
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

public abstract class ScrollDetailBinding extends ViewDataBinding {

    public final ImageButton imageButton;
    public final ScrollView scrollDetails;
    public final ImageView facultyIcon;
    public final ConstraintLayout constraintLayout3;
    public final TextView textView4;
    public final TextView button;
    public final ImageView imageView3;
    public final ConstraintLayout constraintLayout;
    public final TextView noDataText;
    public final TextView labelStockInput;
    public final ImageView labelEdit2;
    public final LinearLayout scrollView;
    public final Button textView;
    public final ConstraintLayout constraintLayout2;
    public final ImageView translation2;
    public final ConstraintLayout constraintLayout4;
    public final TextView textView3;
    public final TextView textView5;
    public final ConstraintLayout layoutSearch;
    public final LinearLayout linearLayout2;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected StoreSelectionViewModel viewModel;

    /**
     * Fields are filled by position, and many are renamed: buttonDelete to imageButton, labelItem
     * to facultyIcon, layoutItem to constraintLayout2, textView6 to textView4, labelItemInput to
     * button, labelEdit to imageView3, layoutStock to constraintLayout, textView8 to noDataText,
     * layoutNearby to scrollView, buttonMap to textView, layoutStore to constraintLayout3,
     * layoutLocation to constraintLayout4, textView12 to textView3 and labelStoreInput to
     * textView5. Types follow the parameters, so button is a TextView and textView is a Button.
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
        this.imageButton = buttonDelete;
        this.scrollDetails = scrollDetails;
        this.facultyIcon = labelItem;
        this.constraintLayout2 = layoutItem;
        this.textView4 = textView6;
        this.button = labelItemInput;
        this.imageView3 = labelEdit;
        this.constraintLayout = layoutStock;
        this.noDataText = textView8;
        this.labelStockInput = labelStockInput;
        this.labelEdit2 = labelEdit2;
        this.scrollView = layoutNearby;
        this.textView = buttonMap;
        this.constraintLayout3 = layoutStore;
        this.translation2 = translation2;
        this.constraintLayout4 = layoutLocation;
        this.textView3 = textView12;
        this.textView5 = labelStoreInput;
        this.layoutSearch = layoutSearch;
        this.linearLayout2 = linearLayout2;
    }

    /**
     * Only subclasses implement it; nothing in this class calls it.
     */
    public abstract void bindViewModel(StoreSelectionViewModel viewModel);
}
