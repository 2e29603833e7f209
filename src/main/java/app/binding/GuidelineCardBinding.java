/*
 * Concrete binding for a layout of an ImageButton, five Guidelines and two ConstraintLayouts under
 * a ConstraintLayout root, built on GuidelinesBinding. mapBindings fills a nine-slot array; eight
 * views go to the parent constructor, and slot 0 is stored as rootLayout. As with the other
 * concrete bindings here, dirtyFlags under the instance lock is the only binding state, and a
 * rebind just clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class GuidelineCardBinding extends GuidelinesBinding {

    /**
     * Eight ids fill slots 1 to 8. An id that also appears in another layout's map, such as the
     * first entry here, does not clash, because mapBindings only walks the views under the given
     * root.
     */
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131362102, 1);
        sparseIntArray.put(2131363864, 2);
        sparseIntArray.put(2131363865, 3);
        sparseIntArray.put(2131362700, 4);
        sparseIntArray.put(2131363011, 5);
        sparseIntArray.put(2131363347, 6);
        sparseIntArray.put(2131362701, 7);
        sparseIntArray.put(2131363866, 8);
    }

    public GuidelineCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, idIndexMap));
    }

    private GuidelineCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The slot order follows GuidelinesBinding's constructor parameters, not the map order.
        // Slots 4 and 7 come first, then 5 and 6, then 2, 3 and 8.
        super(dataBindingComponent, root, 0, (ImageButton) bindings[1], (Guideline) bindings[4], (Guideline) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[8]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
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
