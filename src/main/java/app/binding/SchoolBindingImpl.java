/*
 * Binds a store-selection view model to two text views. Calling bindViewModel, or setVariable with
 * id 1, stores the model and sets dirty bit 1, while invalidateAll sets bit 2; each path requests
 * a rebind. executeBindings takes and clears the flags under the lock, reads the category from the
 * model, and writes it into one view and a message built around it into the other. The other
 * twenty views are resolved by mapBindings and passed to ScrollDetailBinding untouched.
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.library.StoreSelectionViewModel;

public class SchoolBindingImpl extends ScrollDetailBinding {

    /**
     * Covers slots 3 through 21. Slot 0 and slots 1 and 2, the two text views this class writes,
     * have no id entry.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. The initial -1 sets both
     * until the first run.
     */
    private long dirtyFlags = -1L;

    /**
     * Receives the category string on each rebind; the superclass does not expose it.
     */
    private final TextView categoryView;

    /**
     * Receives the composed message text.
     */
    private final TextView messageView;

    // View ids mapped to their slot in the bindings array
    static {
        viewIndexMap.put(2131363702, 3);
        viewIndexMap.put(2131362102, 4);
        viewIndexMap.put(2131362131, 5);
        viewIndexMap.put(2131363933, 6);
        viewIndexMap.put(2131363468, 7);
        viewIndexMap.put(2131363466, 8);
        viewIndexMap.put(2131363467, 9);
        viewIndexMap.put(2131363465, 10);
        viewIndexMap.put(2131362592, 11);
        viewIndexMap.put(2131362590, 12);
        viewIndexMap.put(2131362591, 13);
        viewIndexMap.put(2131362589, 14);
        viewIndexMap.put(2131362431, 15);
        viewIndexMap.put(2131362429, 16);
        viewIndexMap.put(2131362430, 17);
        viewIndexMap.put(2131362428, 18);
        viewIndexMap.put(2131363367, 19);
        viewIndexMap.put(2131363157, 20);
        viewIndexMap.put(2131362836, 21);
    }

    public SchoolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and then zeroing them inside the lock lets flags raised while the
            // views are being updated survive for the next run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreSelectionViewModel viewModel = this.viewModel;
        java.lang.String viewModelCategory = null;
        java.lang.String dynamicMessageTitle = null;
        // Bit 1: view model changed, bit 2: full rebind
        if((dirtyFlags & 3L) != 0) {

            // With no model, the category stays null and is applied to the views as null.
            if (viewModel != null) {
                viewModelCategory = viewModel.getCategory();
            }
            java.lang.String messageTitle = "Oops! We do not have a school for ";
            java.lang.String messageTitle2 = " yet. Please check back later";

            // For a category of "Science" this yields "Oops! We do not have a school for Science
            // yet. Please check back later". With a null category, Java string concatenation
            // inserts the word null.
            dynamicMessageTitle = messageTitle+viewModelCategory+messageTitle2;
        }
        // Views are written only when bit 1 or 2 was set, so a run with no flags leaves both texts
        // as they are.
        if((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, viewModelCategory);
            TextViewBindingAdapter.setText(this.messageView, dynamicMessageTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindViewModel(@Nullable StoreSelectionViewModel viewModel) {
        // The field lives in the superclass and is set before the flag is raised, so the scheduled
        // run reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers with id 1, the same id that setVariable maps to this model.
        notifyPropertyChanged(1);
        // Calls the superclass requestRebind directly, which schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than or-ing them, which can drop a pending bit 1. Mask 3
            // treats both bits the same, so the run does the same work either way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private SchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are not passed here; they are kept as private fields below.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (ScrollView) bindings[5], (ImageView) bindings[18], (ConstraintLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[15], (ImageView) bindings[14], (ConstraintLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (ImageView) bindings[21], (LinearLayout) bindings[20], (Button) bindings[19], (ConstraintLayout) bindings[0], (ImageView) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (ConstraintLayout) bindings[3], (LinearLayout) bindings[6]);
        this.categoryView = (TextView) bindings[1];
        // Slots 1 and 2 have no id entry, so mapBindings places them by their view tags; each tag
        // is cleared here once it has been read.
        this.categoryView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.constraintLayout3.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests the first rebind, so both texts are filled even before
        // any model is bound, using a null category.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable. A value of any other type fails the cast with a
        // ClassCastException.
        if (1 == variableId) {
            bindViewModel((StoreSelectionViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returning false means no observable field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
