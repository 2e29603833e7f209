/*
 * Binds a layout that declares no variables. mapBindings scans the view tree once into a 14-slot
 * array, and the private constructor hands each slot, cast to its view type, to the
 * ScrollTextBinding constructor. After that, only the dirty flag changes: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without writing to any view.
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

public class ButtonsBindingImpl extends ScrollTextBinding {

    /**
     * Static table from view id to array slot, filled once in the static block and read by
     * mapBindings. It has entries for slots 1 through 13 and none for slot 0.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true before the first
     * executeBindings. Every read and write holds this object's lock.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their slot in the bindings array
    static {
        viewIndexMap.put(2131363702, 1);
        viewIndexMap.put(2131362102, 2);
        viewIndexMap.put(2131363695, 3);
        viewIndexMap.put(2131362949, 4);
        viewIndexMap.put(2131363364, 5);
        viewIndexMap.put(2131361875, 6);
        viewIndexMap.put(2131361878, 7);
        viewIndexMap.put(2131362382, 8);
        viewIndexMap.put(2131362108, 9);
        viewIndexMap.put(2131363848, 10);
        viewIndexMap.put(2131362835, 11);
        viewIndexMap.put(2131362836, 12);
        viewIndexMap.put(2131363592, 13);
    }

    public ButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 14 sizes the array for slots 0 through 13, matching the highest slot in the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view, so a run only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which covers both the initial -1 and the 1 that
            // invalidateAll stores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library, and that run is what returns the flag to
        // 0.
        requestRebind();
    }

    private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (ImageButton) bindings[2], (TextView) bindings[9], (ImageView) bindings[8], (ConstraintLayout) bindings[11], (ImageView) bindings[12], (ScrollView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1], (AppCompatButton) bindings[13], (TextView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[10]);
        this.linearTitle.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned and the root is registered, so the rebind it
        // requests runs on a fully built object.
        invalidateAll();
    }

    /**
     * Every variable id is refused, so setVariable always returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
