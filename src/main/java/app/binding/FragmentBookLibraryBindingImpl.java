/*
 * Wraps a layout with no bound expressions. The constructor uses mapBindings to fill an 11-slot
 * array from sViewsWithIds, hands slots 1 to 10 to the superclass fields and keeps the root from
 * slot 0. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.R;

/**
 * Binding of fragment_book_library: the downloaded books list.
 */
public class FragmentBookLibraryBindingImpl extends FragmentBookLibraryBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.topGuideline, 1);
        sViewsWithIds.put(R.id.middleGuideline, 2);
        sViewsWithIds.put(R.id.bottomGuideline, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyPanel, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.leftPanel, 9);
        sViewsWithIds.put(R.id.rightPanel, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings returns true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the highest mapped slot, 10, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentBookLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 follow the superclass parameter order. Each cast must match the view found
        // for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            );
        // Slot 0 is the root view itself, so its tag is cleared before setRootTag tags it with
        // this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any other pending bits are replaced by 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
