/*
 * Binds a layout with a single slot, a RelativeLayout, with no variables and one dirty flag.
 * mapBindings fills that one slot without an id table. The private constructor keeps slot 0 as
 * layout, clears its tag, tags the root and calls invalidateAll, after which executeBindings only
 * clears the flag.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeLayoutBinding extends ViewBindingBase {

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings runs.
     */
    private long dirtyFlagsLayout = -1;

    private final RelativeLayout layout;

    /**
     * No view is matched by id. The single slot requested in the constructor holds the
     * RelativeLayout.
     */
    private static final SparseIntArray viewIdMap = null;

    public RelativeLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlagsLayout = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsLayout != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlagsLayout = 1L;
        }
        requestRebind();
    }

    private RelativeLayoutBinding(DataBindingComponent component, View root, Object[] bindingInfo) {
        super(component, root, 0);
        // A view of another type in slot 0 would throw ClassCastException here.
        this.layout = (RelativeLayout) bindingInfo[0];
        this.layout.setTag(null);
        setRootTag(root);
        // Called last, after layout is assigned and tagged.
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
