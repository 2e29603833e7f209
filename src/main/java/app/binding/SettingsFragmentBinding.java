/*
 * Abstract data-binding holder for a settings screen with a back button, a name input, a save
 * button, an item list and empty-state views, plus factory methods that inflate its layout.
 * inflateWith inflates by resource id with no parent, detached, and casts the result to this type;
 * inflate only adds the default component. The constructor stores thirteen views in the order a
 * subclass passes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final LinearLayout searchBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout footerBar;
    public final Button saveButton;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout emptyState;
    public final TextView emptyText;
    public final TextView hintText;
    public final ConstraintLayout rootLayout;

    /**
     * The value from getDefaultComponent is passed as the component.
     */
    public static SettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsFragmentBinding inflateWith(LayoutInflater inflater, Object dataBindingComponent) {
        // The caller must add the returned root to a view tree. A ClassCastException follows if
        // the layout is bound by another class.
        return (SettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558436, null, false, dataBindingComponent);
    }

    /**
     * Parameters follow the field declaration order, and each is stored once in a final field.
     */
    protected SettingsFragmentBinding(Object dataBindingComponent, View root, int index, ImageButton backButton, LinearLayout searchBar, TextView titleText, TextView subtitleText, LinearLayout footerBar, Button saveButton, TextInputEditText nameInput, TextInputLayout nameLayout, RecyclerView itemList, ConstraintLayout emptyState, TextView emptyText, TextView hintText, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, index);
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerBar = footerBar;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.itemList = itemList;
        this.emptyState = emptyState;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
    }
}
