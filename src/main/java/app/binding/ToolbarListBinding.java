/*
 * Concrete data binding for a layout containing a Toolbar and a RecyclerView, building a
 * MainScreenBinding from thirteen view slots and binding no variables or observable fields. The
 * public constructor has mapBindings fill a 13-slot array, with sViewsWithIds assigning twelve IDs
 * to slots 1 to 12. The private constructor hands the slots to the superclass, clears the tag on
 * the inherited contentLayout view, registers the root tag and calls invalidateAll. A single dirty
 * flag then marks a rebind as pending until executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class ToolbarListBinding extends MainScreenBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.meta, 2);
        sViewsWithIds.put(R.id.imageButton, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.num, 12);
    }

    // flag dei binding ancora da eseguire
    private long mDirtyFlags = -1L;

    public ToolbarListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes into the superclass as one of its ConstraintLayout arguments instead of
        // being kept in a local field. Argument position, not table order, decides which inherited
        // field receives each slot; for example, slot 1, R.id.toolbar, is the Toolbar argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.contentLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 rather than back to its initial -1; hasPendingBindings only tests
            // for a nonzero value, so both mean a rebind is pending.
            mDirtyFlags = 1L;

        }
        requestRebind();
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
