/*
 * Concrete binding for a layout with no variables or observable fields, so its binding cycle only
 * records whether a rebind is pending and writes to no view. mapBindings fills an array using
 * VIEW_IDS, and the private constructor casts its slots into the ControlBarBinding constructor.
 * executeBindings, hasPendingBindings and invalidateAll all touch the dirty flags under the
 * instance lock. The constructor's final invalidateAll call leaves each new instance with one
 * pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MiniPlayerBinding extends ControlBarBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x1.
     * executeBindings() then clears them to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // view id -> index in the mapped bindings array
    static {
        VIEW_IDS.put(2131363702, 1);
        VIEW_IDS.put(2131362102, 2);
        VIEW_IDS.put(2131363727, 3);
        VIEW_IDS.put(2131362393, 4);
        VIEW_IDS.put(2131362972, 5);
        VIEW_IDS.put(2131362835, 6);
        VIEW_IDS.put(2131362833, 7);
        VIEW_IDS.put(2131363856, 8);
        VIEW_IDS.put(2131363857, 9);
        VIEW_IDS.put(2131362324, 10);
        VIEW_IDS.put(2131362836, 11);
        VIEW_IDS.put(2131362831, 12);
        VIEW_IDS.put(2131362156, 13);
        VIEW_IDS.put(2131362834, 14);
        VIEW_IDS.put(2131362155, 15);
        VIEW_IDS.put(2131362685, 16);
        VIEW_IDS.put(2131363454, 17);
    }

    public MiniPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: VIEW_IDS fills 1 to 17, and the private constructor casts slot 0
        // to ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because nothing here feeds a view. After a rebind,
        // hasPendingBindings() returns false.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so it sees a flag set from another thread.
        synchronized(this) {
            if(mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x1, so hasPendingBindings() reports pending work before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with VIEW_IDS. Slots 16, 8 and 9 are cast to Guideline and slot
        // 5 to a plain View, matching the ControlBarBinding parameters.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (Button) bindings[15],
                (ImageView) bindings[13], (ImageButton) bindings[10], (TextView) bindings[4],
                (Guideline) bindings[16], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[14], (RelativeLayout) bindings[6], (ImageView) bindings[11],
                (View) bindings[5], (ConstraintLayout) bindings[0], (Button) bindings[17],
                (ConstraintLayout) bindings[1], (TextView) bindings[3], (Guideline) bindings[8],
                (Guideline) bindings[9]);
        // Clears this view's tag, then setRootTag(root) ties the binding to the root view.
        footer.setTag(null);
        setRootTag(root);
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
