/*
 * Binds a layout whose only mapped view is its RelativeLayout root. With no ID table, mapBindings
 * returns a single-slot array and the constructor keeps slot 0. BaseBinding receives no views, and
 * dirtyFlags only switches between set and cleared, because nothing is ever bound.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityPendingVideoBindingImpl extends BaseBinding {
    /**
     * Null because no view is looked up by ID, so mapBindings has only slot 0 to fill.
     */
    private static final SparseIntArray viewIdIndexes = null;

    private long dirtyFlags = -1;

    private final RelativeLayout headerLayout;

    public ActivityPendingVideoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // An array length of 1 matches the single root slot read in the constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, viewIdIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityPendingVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // BaseBinding takes no views, only the component, the root and a local field count of
        // zero.
        super(bindingComponent, view, 0);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        setRootTag(view);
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
