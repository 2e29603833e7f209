/*
 * Holds the views of a loading layout. Seven slots are resolved by id, six child views are passed
 * to LoadingBinding, and the ConstraintLayout root is kept here. The layout has no variables or
 * observable fields, so a rebind only resets mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPreviewLoadingBindingImpl extends LoadingBinding  {

    /**
     * The ids take slots 1 to 6 of the array that mapBindings fills. Slot 0 holds the root, which
     * gives the size of 7 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollableContainer, 1);
        sViewsWithIds.put(R.id.actionBack, 2);
        sViewsWithIds.put(R.id.actionToolbar, 3);
        sViewsWithIds.put(R.id.progressBarLoading, 4);
        sViewsWithIds.put(R.id.errorRetry, 5);
        sViewsWithIds.put(R.id.errorDetails, 6);
    }
    /**
     * All bits set at construction, so a rebind counts as pending before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPreviewLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPreviewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LoadingBinding's constructor order, not slot order. Slot 2 (actionBack)
        // goes first as an ImageView, and slot 1 (scrollableContainer) goes fourth, cast to
        // Guideline.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true. requestRebind then schedules
            // executeBindings, which sets the flags back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flag is all a rebind does.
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
