/*
 * Concrete binding for RecyclerFragmentBinding with no variables. mapBindings fills a ten-slot
 * array from the id table, and the private constructor casts each slot into the superclass fields,
 * then clears a tag, registers the root and calls invalidateAll. From then on only the dirty flag
 * changes: invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerFragmentBindingImpl extends RecyclerFragmentBinding {

    /**
     * Covers slots 1 to 9. Slot 0, which becomes emptyPanel, has no id entry.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their slot in the bindings array
    static {
        viewIndexMap.put(2131363157, 1);
        viewIndexMap.put(2131362678, 2);
        viewIndexMap.put(2131363630, 3);
        viewIndexMap.put(2131363626, 4);
        viewIndexMap.put(2131362679, 5);
        viewIndexMap.put(2131362680, 6);
        viewIndexMap.put(2131362836, 7);
        viewIndexMap.put(2131363933, 8);
        viewIndexMap.put(2131363406, 9);
    }

    public RecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 10 holds slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the executeBindings run that resets the flag to 0.
        requestRebind();
    }

    private RecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 2 goes to
        // topGuideline, slot 0 to emptyPanel and slot 9 to recyclerView.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[5], (Guideline) bindings[6], (ImageView) bindings[7], (ConstraintLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9], (RelativeLayout) bindings[0], (TextView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[8]);
        this.emptyPanel.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the scheduled executeBindings finds a complete object.
        invalidateAll();
    }

    /**
     * Returns false for every id, because the layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
