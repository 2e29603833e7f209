/*
 * Concrete ChoiceBinding for a layout with no expressions. mapBindings collects 13 views; slots 1
 * to 12 go to ChoiceBinding, and slot 0, a ConstraintLayout, stays private as rootContainer.
 * dirtyFlags goes from -1 to 1 in invalidateAll and to 0 in executeBindings, which has no other
 * work.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class ChoiceItemBinding extends ChoiceBinding {
    /**
     * Keys are view IDs and values are array slots 1 to 12; slot 0 has no entry.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    private long dirtyFlags = -1;

    /**
     * Read only in the constructor, where its tag is cleared.
     */
    private final ConstraintLayout rootContainer;

    public ChoiceItemBinding(DataBindingComponent bindingComponent, View view) {
        // 13 slots: index 0 plus the 12 table entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIdIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ChoiceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows ChoiceBinding's constructor, not slot order: primaryButton comes
        // from slot 12, secondaryButton from 11, iconView from 1 and secondSubtitle from 2.
        super(bindingComponent, view, 0, (MaterialButton) bindings[12], (MaterialButton) bindings[11], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[3], (RadioButton) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[7], (RadioButton) bindings[10], (TextView) bindings[2]);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(view);
        // Construction ends with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    static {
        viewIdIndexes.put(2131362326, 1);
        viewIdIndexes.put(2131363764, 2);
        viewIdIndexes.put(2131362653, 3);
        viewIdIndexes.put(2131362651, 4);
        viewIdIndexes.put(2131362652, 5);
        viewIdIndexes.put(2131362654, 6);
        viewIdIndexes.put(2131362689, 7);
        viewIdIndexes.put(2131362687, 8);
        viewIdIndexes.put(2131362688, 9);
        viewIdIndexes.put(2131362690, 10);
        viewIdIndexes.put(2131362182, 11);
        viewIdIndexes.put(2131362162, 12);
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
