/*
 * Binds a layout that has no variables or expressions, only view references. The public
 * constructor has mapBindings walk the root into a 20-slot array, using sViewsWithIds to place
 * each identified view. It hands the slots to the superclass constructor as typed views, clears
 * the root's tag, tags the root and calls invalidateAll(), so a rebind is requested at once.
 * executeBindings() only clears the dirty flag, and hasPendingBindings() reports whether that flag
 * is set.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;

public class ActivityAnnouncementUpdateBindingImpl extends SignupFormBinding {

    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 19 are filled from this table
     * and slot 0 holds the root, so the table has one entry fewer than the count of 20 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131363727, 3);
        sViewsWithIds.put(2131363695, 4);
        sViewsWithIds.put(2131363693, 5);
        sViewsWithIds.put(2131363694, 6);
        sViewsWithIds.put(2131363854, 7);
        sViewsWithIds.put(2131363852, 8);
        sViewsWithIds.put(2131363853, 9);
        sViewsWithIds.put(2131361887, 10);
        sViewsWithIds.put(2131361885, 11);
        sViewsWithIds.put(2131361886, 12);
        sViewsWithIds.put(2131362584, 13);
        sViewsWithIds.put(2131362583, 14);
        sViewsWithIds.put(2131362311, 15);
        sViewsWithIds.put(2131363862, 16);
        sViewsWithIds.put(2131363860, 17);
        sViewsWithIds.put(2131363861, 18);
        sViewsWithIds.put(2131363841, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnnouncementUpdateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityAnnouncementUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 11 goes first,
        // slot 12 second, and so on, so moving a cast hands that view to a different field. The 0
        // is the count of observed local fields, which is why onFieldChange() has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root itself; its tag is cleared before setRootTag() tags the root for this
        // binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending until executeBindings() first runs.
     */
    private long dirtyFlags = -1L;
    // Clears the pending-bindings flag; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings() and invalidateAll() write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and asks for a rebind; because executeBindings() writes no views,
     * the only effect is that hasPendingBindings() returns true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
