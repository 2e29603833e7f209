/*
 * Keeps one variable, an ItemDetailViewModel, in the inherited listener field and copies four of
 * its strings into text views. setListener stores the value, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits under the
 * lock, then reads the model and writes the text only when either bit is set. setVariable is the
 * generic entry point and forwards variable ID 1 to setListener.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model.ItemDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an ItemDetailViewModel held in listener onto four text views. The remaining views come
 * from FragmentApprovedVidInfoBinding through the super call.
 */
public class FragmentApprovedVidInfoBindingImpl extends FragmentApprovedVidInfoBinding {
    /**
     * Covers slots 5 to 11 only; slots 0 to 4 get no ID entry here.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * -1 has both low bits set, so executeBindings would bind even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    /**
     * Slot 1 is kept here instead of in the superclass, and it receives the title.
     */
    private final TextView nameView;

    public FragmentApprovedVidInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 slots, indexes 0 to 11, of which 5 to 11 come from the ID table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewIdIndexes));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setListener call made during this
            // pass sets a fresh bit that the next pass will see.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so all four getters use the same model even if listener is
        // replaced mid-pass.
        ItemDetailViewModel listener = this.listener;
        String pricenum = null;
        String pricestring = null;
        String Name = null;
        String Category = null;
        // Mask 3 covers bit 1 from setListener and bit 2 from invalidateAll. After construction
        // the flags are 2, and 2 & 3 = 2, so the views are filled.
        if ((dirtyFlags & 3L) != 0L) {
            if (listener != null) {
                // read ItemDetailViewModel.category
                Category = listener.getCategory();
                // read ItemDetailViewModel.price
                pricenum = listener.getPrice();
                // read ItemDetailViewModel.title
                Name = listener.getTitle();
                // read ItemDetailViewModel.description
                pricestring = listener.getDescription();
            }
            // read ("NGN "+ItemDetailViewModel.price)
            pricenum = "NGN " + pricenum;
        }
        // Uses the same mask as above, so reading and writing always happen together.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, Category);
            TextViewBindingAdapter.setText(this.addressText, pricestring);
            TextViewBindingAdapter.setText(this.nameView, Name);
            TextViewBindingAdapter.setText(this.zipText, pricenum);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public void setListener(ItemDetailViewModel Listener) {
        // Stored before the flag is set, so the rebind that requestRebind schedules reads the new
        // value.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending bit 1 is replaced by bit 2, which selects the same
            // work in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private FragmentApprovedVidInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[6], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[3], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[8], (ConstraintLayout) bindings[5], (TextView) bindings[7]);
        emailText.setTag(null);
        addressText.setTag(null);
        // Slot 1 is cast here rather than passed up, because nameView belongs only to this class.
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        zipText.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdIndexes.put(2131363702, 5);
        viewIdIndexes.put(2131362102, 6);
        viewIdIndexes.put(2131363727, 7);
        viewIdIndexes.put(2131363693, 8);
        viewIdIndexes.put(2131362270, 9);
        viewIdIndexes.put(2131363359, 10);
        viewIdIndexes.put(2131362433, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 1 is accepted. The cast inside the call throws ClassCastException for a value of
        // another type, while null passes through and clears the listener.
        if (1 == variableId) {
            setListener((ItemDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller this ID is not handled.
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
