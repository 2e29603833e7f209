/*
 * Concrete data binding for a small layout that adds nothing to DialogBinding beyond view mapping;
 * setVariable and onFieldChange return false for every input. Four view ids map to slots 1 to 4,
 * and mapBindings fills a 5-slot array whose slot 0 is the root ConstraintLayout. The private
 * constructor passes those slots to DialogBinding and schedules a first pass, after which
 * dirtyFlags only tracks whether another pass is still due.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PanelBinding extends DialogBinding {

    private static final SparseIntArray sIdsToViews = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sIdsToViews.put(2131363702, 1);
        sIdsToViews.put(2131362102, 2);
        sIdsToViews.put(2131363727, 3);
        sIdsToViews.put(2131363626, 4);
    }

    public PanelBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the four table entries plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sIdsToViews));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Replaces all flags with bit 0 alone, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are handed over out of index order (2, 0, 4, 1, 3) to match DialogBinding's
        // parameters; a view of the wrong type fails its cast here.
        super(bindingComponent, view, 0, (ImageButton) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        dialogLayout.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1, so hasPendingBindings() is true until executeBindings() runs.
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
