/*
 * Binds an inflated screen whose thirteen child views are found by id into a fourteen-slot array
 * and passed, cast to their types, to the parent binding constructor. A single long flag, guarded
 * by the instance lock, records pending work: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it. No variables or observable fields exist, so a binding pass changes
 * no view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailScreenBindingImpl extends PageLayoutBinding {
    // View id -> index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work before markDirty ever runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdIndex.put(2131363702, 1);
        viewIdIndex.put(2131362102, 2);
        viewIdIndex.put(2131363695, 3);
        viewIdIndex.put(2131362949, 4);
        viewIdIndex.put(2131363364, 5);
        viewIdIndex.put(2131361875, 6);
        viewIdIndex.put(2131361878, 7);
        viewIdIndex.put(2131362382, 8);
        viewIdIndex.put(2131362108, 9);
        viewIdIndex.put(2131363848, 10);
        viewIdIndex.put(2131362835, 11);
        viewIdIndex.put(2131362836, 12);
        viewIdIndex.put(2131363592, 13);
    }

    public DetailScreenBindingImpl(DataBindingComponent component, View view) {
        // Length 14 is the thirteen table entries plus slot 0, which no id in the table fills;
        // null supplies no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdIndex));
    }

    private DetailScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Indexes follow the id table: 2131362102 maps to 2, so that view arrives as the
        // ImageButton argument. A type mismatch throws ClassCastException, and swapping two
        // same-typed arguments would compile but bind the wrong views.
        super(component, view, 0, (TextView) bindings[6], (TextView) bindings[7], (ImageButton) bindings[2], (TextView) bindings[9], (ImageView) bindings[8], (ConstraintLayout) bindings[11], (ImageView) bindings[12], (ScrollView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[13], (TextView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatButton) bindings[10]);
        this.footerLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the pending flag under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
