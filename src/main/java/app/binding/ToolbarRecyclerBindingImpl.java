/*
 * Fills the fields of ToolbarRecyclerBinding from an inflated layout and binds no data. The public
 * constructor has mapBindings gather thirteen views using the static id table. The private
 * constructor casts each slot into a field and tags the root. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root, and slots 1 to 12 hold the twelve ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes bottomLayout, so no separate root field is kept. The other
        // casts follow the table: for example, slot 7 is topGuideline, 10 is middleGuideline and
        // 11 is bottomGuideline.
        super(bindingComponent, root, 0, (ImageButton) bindings[3],
                (Guideline) bindings[7], (Guideline) bindings[10],
                (Guideline) bindings[11], (ImageView) bindings[12],
                (ConstraintLayout) bindings[6], (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[9],
                (RelativeLayout) bindings[8], (Toolbar) bindings[1],
                (ConstraintLayout) bindings[2], (TextView) bindings[4]);
        // bottomLayout is the root view, so this clears the root's tag before setRootTag links
        // this binding to root.
        bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363699, 1);
        sparseIntArray.put(2131363702, 2);
        sparseIntArray.put(2131362102, 3);
        sparseIntArray.put(2131363727, 4);
        sparseIntArray.put(2131363406, 5);
        sparseIntArray.put(2131363157, 6);
        sparseIntArray.put(2131362678, 7);
        sparseIntArray.put(2131363630, 8);
        sparseIntArray.put(2131363626, 9);
        sparseIntArray.put(2131362679, 10);
        sparseIntArray.put(2131362680, 11);
        sparseIntArray.put(2131362836, 12);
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
