/*
 * Binds a layout that has only one view, a RelativeLayout root, through SimpleBinding. viewIdMap
 * is null, so ViewDataBinding.mapBindings fills one slot, the root. The private constructor stores
 * the root, tags it and calls invalidateAll. dirtyFlags, guarded by the binding's monitor, is the
 * only binding state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TagBinding extends SimpleBinding {
    /**
     * A null map means no view is found by id; only slot 0 is filled.
     */
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public TagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 1 holds just the root at slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIdMap));
    }

    private TagBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0);

        // A root that is not a RelativeLayout fails here with ClassCastException.
        this.rootLayout = (RelativeLayout) data[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so after construction dirtyFlags is 1 instead of -1 and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
