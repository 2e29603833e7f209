/*
 * Creates a FragmentDescriptionBinding from a four-slot array. mapBindings places the
 * RelativeLayout root in slot 0 and the three views listed in VIEW_IDS in slots 1 to 3. The
 * constructor passes those three up and keeps the root in mRoot. Construction ends by marking the
 * binding dirty and requesting its first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout rooted at a RelativeLayout and hands three child views to FragmentDescriptionBinding. Nothing
 * is data-bound, so a rebind only clears the dirty flag.
 */
public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull

    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    public FragmentDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three IDs registered below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FragmentDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order is slot 1, then slot 3, then slot 2; slot 3 is the Button.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[3], (TextView) bindings[2]);

        // Slot 0 must be a RelativeLayout or this cast fails; its tag is then cleared and the
        // binding is attached to root.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any nonzero flag, including the -1 it holds before the constructor calls
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // view id -> index in the bindings array
    static {
        // Slot numbers 1 to 3 must stay below the 4 used as the array size.
        VIEW_IDS.put(2131362437, 1);
        VIEW_IDS.put(2131363625, 2);
        VIEW_IDS.put(2131362992, 3);
    };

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
