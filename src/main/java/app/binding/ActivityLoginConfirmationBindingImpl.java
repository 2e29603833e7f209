/*
 * Binds a scroll-view layout with 11 view slots and no variables. The public constructor lets
 * mapBindings place identified views into slots 1 to 10 by sViewsWithIds and passes them as typed
 * views in the superclass's parameter order. It keeps slot 0 as the root ScrollView, then requests
 * a rebind through invalidateAll(); that rebind only clears the dirty flag.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;

public class ActivityLoginConfirmationBindingImpl extends PaymentFormBinding {

    /**
     * Key is a view id, value its slot in the bindings array; the root takes slot 0 and has no
     * entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363439, 1);
        sViewsWithIds.put(2131362678, 2);
        sViewsWithIds.put(2131362102, 3);
        sViewsWithIds.put(2131362995, 4);
        sViewsWithIds.put(2131363118, 5);
        sViewsWithIds.put(2131363627, 6);
        sViewsWithIds.put(2131363308, 7);
        sViewsWithIds.put(2131363309, 8);
        sViewsWithIds.put(2131363454, 9);
        sViewsWithIds.put(2131362444, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLoginConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order, so slot 3 becomes the first view field and slot
        // 10 the second; moving a cast reassigns views between fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root view must be a ScrollView or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending from construction onward.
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
            // Any nonzero value counts as pending; after construction the value is 0x1 because the
            // constructor ends in invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags instead of OR-ing them, which is enough because 0x1 is the only bit
     * used, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1; hasPendingBindings() then returns true until executeBindings() clears it.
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
