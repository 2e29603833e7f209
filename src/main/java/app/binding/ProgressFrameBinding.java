/*
 * Binds a FrameLayout root and four child views. The children are mapped into slots 1 to 4 and
 * passed to ProgressRowBinding, while the root is kept in frameRoot. The layout has no variables
 * or observable fields, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressFrameBinding extends ProgressRowBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, which gives the five-slot array used below.
        sViewsWithIds.put(R.id.progressCircle, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.progressPercent, 3);
        sViewsWithIds.put(R.id.textMessage, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.FrameLayout frameRoot;

    public ProgressFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProgressFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. textTitle (slot 2) goes first as a
        // LinearLayout, and progressPercent (slot 3) goes last as an ImageButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.frameRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets one flag bit and asks for a rebind. executeBindings then resets the flags to zero.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
