/*
 * Binds a layout with a RelativeLayout root and 12 view slots but no variables or expressions. The
 * public constructor lets mapBindings place identified views into slots 1 to 11 via sViewsWithIds
 * and passes them to the superclass in its parameter order. It then clears the root's tag, tags
 * the root and calls invalidateAll(); the resulting rebind only resets the dirty flag.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;

public class FragmentVideoCartBindingImpl extends FragmentVideoCartBinding {

    /**
     * Key is a view id, value a slot index; the root is slot 0 and needs no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363933, 1);
        sViewsWithIds.put(2131363406, 2);
        sViewsWithIds.put(2131362949, 3);
        sViewsWithIds.put(2131363364, 4);
        sViewsWithIds.put(2131362231, 5);
        sViewsWithIds.put(2131363882, 6);
        sViewsWithIds.put(2131363157, 7);
        sViewsWithIds.put(2131362836, 8);
        sViewsWithIds.put(2131363864, 9);
        sViewsWithIds.put(2131363865, 10);
        sViewsWithIds.put(2131362374, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoCartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentVideoCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first and fills actionButton, slot 11 fills primaryButton and slot 1 fills
        // rootLayout; reordering these casts reassigns fields without a compile error when the
        // types match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root must be a RelativeLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
            // Nonzero means pending; after construction the value is 0x1 from invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x1 and requests a rebind; with no expressions, the pass only
     * clears the flag.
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
