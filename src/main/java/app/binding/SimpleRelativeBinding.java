/*
 * Data binding for a layout that is only a RelativeLayout root, with no mapped ids, variables or
 * observed fields. The constructor maps the single root view, registers the binding on it and
 * calls invalidateAll; from then on the dirty flags only track whether the scheduled
 * executeBindings has run.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class SimpleRelativeBinding extends AbstractActivityBinding {

    /**
     * Null because no child ids are mapped, so mapBindings fills only slot 0, the root, in a
     * one-slot array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SimpleRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private SimpleRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag and schedules executeBindings, which clears it again.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
