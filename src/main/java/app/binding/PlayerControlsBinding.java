/*
 * Concrete data binding, extending HeaderBinding, for a layout that declares no variables and no
 * observable fields. The static table assigns view ids to slots in the array that mapBindings
 * fills. The constructor casts those slots into the superclass's view fields. The only binding
 * state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class PlayerControlsBinding extends HeaderBinding {

    /**
     * Maps view ids to slots 1 through 19 of the bindings array; slot 0 is not in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131363727, 3);
        sViewsWithIds.put(2131362830, 4);
        sViewsWithIds.put(2131362320, 5);
        sViewsWithIds.put(2131363912, 6);
        sViewsWithIds.put(2131363911, 7);
        sViewsWithIds.put(2131363913, 8);
        sViewsWithIds.put(2131362514, 9);
        sViewsWithIds.put(2131362513, 10);
        sViewsWithIds.put(2131362515, 11);
        sViewsWithIds.put(2131362633, 12);
        sViewsWithIds.put(2131363725, 13);
        sViewsWithIds.put(2131362598, 14);
        sViewsWithIds.put(2131362924, 15);
        sViewsWithIds.put(2131363856, 16);
        sViewsWithIds.put(2131363857, 17);
        sViewsWithIds.put(2131363858, 18);
        sViewsWithIds.put(2131363859, 19);
    }

    /**
     * Pending-rebind marker, touched only inside synchronized(this) blocks; any nonzero value
     * means executeBindings has not yet run since the last invalidate.
     */
    private long dirtyFlags;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots are needed because the highest index in sViewsWithIds is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Slots are passed to the superclass in its parameter order, not by slot number. For example,
     * slot 5 is the second view argument and is cast to TextView, while slots 16 to 19 are all
     * cast to Guideline. A slot holding a different view type fails here with ClassCastException.
     */
    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[2], (TextView) bindings[5], (ImageView) bindings[10], (ConstraintLayout) bindings[9], (TextView) bindings[11], (ImageButton) bindings[14], (TextView) bindings[12],
                 (ImageView) bindings[4], (ImageButton) bindings[15], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageButton) bindings[13], (TextView) bindings[3], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[18],
                 (Guideline) bindings[19], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[8]);
        // Start with every bit set. Then setRootTag links the root view to this binding, and
        // invalidateAll finally sets the flag to 1 and schedules the first rebind.
        this.dirtyFlags = -1;
        this.containerB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because this layout has no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is written under the lock, and requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
