/*
 * Concrete binding for the button-and-guideline layout. mapBindings fills a three-slot array;
 * slots 1 and 2 go to the ButtonGuidelineBinding constructor, and slot 0 is kept as the
 * ConstraintLayout root. Rebinding is tracked by dirtyFlags under the instance lock. The layout
 * has no variables, so executeBindings has nothing to do beyond clearing the flag.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class ButtonLayoutBinding extends ButtonGuidelineBinding {

    /**
     * Two id entries fill slots 1 and 2. Slot 0 is the root, hence size 3 in mapBindings.
     */
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131362103, 1);
        sparseIntArray.put(2131362685, 2);
    }

    public ButtonLayoutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, idIndexMap));
    }

    private ButtonLayoutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (Button) bindings[1], (Guideline) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags is -1 at construction and 1 after invalidateAll, and either value counts
            // as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
