/*
 * Concrete binding for a layout that declares no variables or observable fields, so its rebind
 * does nothing but clear the pending flags. mapBindings collects the views into an array using
 * VIEW_IDS, and the private constructor casts each slot into the HomeBinding constructor. The
 * dirty flags are the shared state, guarded by the instance lock in all three binding methods.
 * Construction ends with invalidateAll(), so each new instance starts with a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPageBinding extends HomeBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Every bit is set until the constructor's invalidateAll() assigns 0x1. executeBindings()
     * resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // view id -> index in the mapped bindings array
    static {
        VIEW_IDS.put(2131363702, 1);
        VIEW_IDS.put(2131362102, 2);
        VIEW_IDS.put(2131363727, 3);
        VIEW_IDS.put(2131363933, 4);
        VIEW_IDS.put(2131363406, 5);
        VIEW_IDS.put(2131362582, 6);
        VIEW_IDS.put(2131363282, 7);
        VIEW_IDS.put(2131363157, 8);
        VIEW_IDS.put(2131362678, 9);
        VIEW_IDS.put(2131363630, 10);
        VIEW_IDS.put(2131363626, 11);
        VIEW_IDS.put(2131362679, 12);
        VIEW_IDS.put(2131362680, 13);
        VIEW_IDS.put(2131362836, 14);
    }

    public RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots: VIEW_IDS fills 1 to 14, and slot 0 goes to the constructor as a
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no variable or field feeds any view here.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x1 before calling requestRebind(), so hasPendingBindings() returns true at that point.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the HomeBinding parameter order, not slot order: bindings[0] is the
        // tenth view argument. Changing VIEW_IDS requires updating these indices.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (TextView) bindings[6],
                (Guideline) bindings[9], (Guideline) bindings[12], (Guideline) bindings[13],
                (ImageView) bindings[14], (ConstraintLayout) bindings[8], (TextView) bindings[7],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (RelativeLayout) bindings[10], (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[4]);
        // Removes the tag from rootLayout before setRootTag(root) records the binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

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
