/*
 * Binds a toolbar layout and its text views. The public constructor maps twelve slots, and the
 * private one passes every slot, root included, to ToolbarBinding instead of keeping a root field
 * here. There are no variables or observable fields, so mDirtyFlags only records whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoteBinding extends ToolbarBinding  {

    /**
     * The ids take slots 1 to 11, so with the root in slot 0 the array holds 12 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.actionBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.textCaption, 4);
        sViewsWithIds.put(R.id.textCaptionValue, 5);
        sViewsWithIds.put(R.id.textInfo, 6);
        sViewsWithIds.put(R.id.textInfoValue, 7);
        sViewsWithIds.put(R.id.textDetail, 8);
        sViewsWithIds.put(R.id.textDetailValue, 9);
        sViewsWithIds.put(R.id.secondaryToolbar, 10);
        sViewsWithIds.put(R.id.layoutStores, 11);
    }
    /**
     * All ones at first, so a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All twelve slots go to the parent in its parameter order. Slot 0, the root, is the
        // eighth argument, and the secondaryToolbar and layoutStores slots are cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears a tag on the parent's contentLayout field, then records this binding on the root
        // view.
        this.contentLayout.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to zero.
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
