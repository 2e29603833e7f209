/*
 * Binds a sheet layout whose one expression fills a subtitle view from a StoreSelectionViewModel.
 * setVariable routes variable id 1 to setViewModel, which stores the model, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. If either bit was set, it builds the text from the model's category and
 * sub category and writes it to mSubtitle. The constructor ends with invalidateAll(), so the first
 * rebind writes the subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.library.StoreSelectionViewModel;

public class TitleSubtitleBinding extends SheetBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starts with all bits set;
     * the constructor's invalidateAll() then leaves 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Comes from slot 1 of the mapped array, which no VIEW_IDS entry uses.
     */
    @NonNull
    private final TextView mSubtitle;

    // view id -> index in the mapped bindings array
    static {
        VIEW_IDS.put(2131363702, 2);
        VIEW_IDS.put(2131362102, 3);
        VIEW_IDS.put(2131362131, 4);
        VIEW_IDS.put(2131363933, 5);
        VIEW_IDS.put(2131362592, 6);
        VIEW_IDS.put(2131362590, 7);
        VIEW_IDS.put(2131362591, 8);
        VIEW_IDS.put(2131362589, 9);
        VIEW_IDS.put(2131362431, 10);
        VIEW_IDS.put(2131362429, 11);
        VIEW_IDS.put(2131362430, 12);
        VIEW_IDS.put(2131362428, 13);
        VIEW_IDS.put(2131363367, 14);
    }

    public TitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flag = 0L;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setViewModel() call made while the
            // text is being built sets a new bit that is kept for the next pass.
            flag = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Reads the model once, so the category and sub category come from the same instance.
        final StoreSelectionViewModel viewModel = data;
        // Both bits lead to the same refresh. Flags 0x2 from invalidateAll() give changed 0x2, and
        // 0x1 from setViewModel() gives 0x1; either is non-zero.
        final long changed = flag & 0x3L;
        String text = null;

        if(changed != 0L) {

           // read the view model's category and sub category
           String subCategory;
           if(viewModel != null) {
              text = viewModel.getCategory();
              subCategory = viewModel.getSubCategory();
           } else {
              subCategory = null;
           }

           // For category "Fiction" and sub category "Poetry", the text becomes "Fiction -
           // Poetry".
           String prefix = text + " - ";
           text = prefix + subCategory;

        }

        if(changed != 0L) {

           // Runs only when a bit was set, so a pass with neither bit set leaves the shown text
           // unchanged.
           TextViewBindingAdapter.setText(mSubtitle, text);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreSelectionViewModel object) {
        // The model is stored before the flag is set, and the flag before requestRebind(), so the
        // rebind that follows reads this model.
        this.data = object;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that the binding's property 1 changed.
        notifyPropertyChanged(1);
        
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and drops any pending 0x1. executeBindings() treats both bits alike, so the subtitle
            // is still refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (ScrollView) bindings[4],
                (ImageView) bindings[13], (ConstraintLayout) bindings[11], (TextView) bindings[12],
                (TextView) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[7],
                (TextView) bindings[8], (TextView) bindings[6], (Button) bindings[14],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (LinearLayout) bindings[5]);
        // VIEW_IDS starts at 2, so this view is taken from slot 1 by index alone.
        mSubtitle = (TextView) bindings[1];
        mSubtitle.setTag(null);
        // Clears the tags on mSubtitle and leftPanel, then setRootTag(root) stores the binding on
        // the root.
        leftPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 is reported with false and nothing is stored. A value of the wrong
        // type for id 1 throws ClassCastException at this cast.
        if (1 == variableId) {
            setViewModel((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
