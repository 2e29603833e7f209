/*
 * Binds a layout that has no binding expressions. The constructor asks mapBindings to gather 13
 * views into a bindings array, passes all of them to SettingsFragmentBinding and then schedules
 * one rebind. The dirtyFlags field is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports whether it is non-zero. Since nothing is bound,
 * executeBindings does no view work, and setVariable and onFieldChange turn down every input.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityAnnouncementPostBindingImpl extends SettingsFragmentBinding {
    /**
     * Keys are view IDs and values are their slots in the bindings array; this table lists slots 1
     * to 12, and slot 0 is filled without an ID entry.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ActivityAnnouncementPostBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Sizes the bindings array at 13, one more than the 12 table entries, so indexes 0 through
        // 12 are valid.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIdIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, clearing the flag under the lock is the whole rebind.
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
            // The value is assigned, not ORed, because every change leads to the same empty
            // rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityAnnouncementPostBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[6], (Button) bindings[12], (TextInputEditText) bindings[11], (TextInputLayout) bindings[8], (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1]);
        // Only the emptyState view has its tag reset here.
        this.emptyState.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // pass.
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdIndexes.put(2131363702, 1);
        viewIdIndexes.put(2131362102, 2);
        viewIdIndexes.put(2131363695, 3);
        viewIdIndexes.put(2131363690, 4);
        viewIdIndexes.put(2131363406, 5);
        viewIdIndexes.put(2131363157, 6);
        viewIdIndexes.put(2131363118, 7);
        viewIdIndexes.put(2131363340, 8);
        viewIdIndexes.put(2131362993, 9);
        viewIdIndexes.put(2131362994, 10);
        viewIdIndexes.put(2131363338, 11);
        viewIdIndexes.put(2131363336, 12);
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
