/*
 * Concrete data binding for a layout that declares no variables and no observable fields, so
 * binding work consists only of tracking a dirty flag. The static table maps view ids to slots in
 * the array that mapBindings fills. The private constructor casts those slots into the view fields
 * the superclass holds. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class FragmentUpdateApproved2BindingImpl extends FragmentUpdateApproved2Binding {

    /**
     * Maps a view id to its slot in the bindings array; the table fills slots 1 to 15, and slot 0
     * is not assigned here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131363727, 3);
        sViewsWithIds.put(2131362835, 4);
        sViewsWithIds.put(2131362833, 5);
        sViewsWithIds.put(2131363856, 6);
        sViewsWithIds.put(2131363857, 7);
        sViewsWithIds.put(2131362324, 8);
        sViewsWithIds.put(2131362836, 9);
        sViewsWithIds.put(2131362831, 10);
        sViewsWithIds.put(2131362156, 11);
        sViewsWithIds.put(2131362834, 12);
        sViewsWithIds.put(2131362155, 13);
        sViewsWithIds.put(2131362685, 14);
        sViewsWithIds.put(2131363454, 15);
    }

    /**
     * Nonzero means a rebind is pending. All reads and writes happen inside synchronized(this), so
     * the UI thread and callers of invalidateAll see a consistent value.
     */
    private long dirtyFlags;

    public FragmentUpdateApproved2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length mapBindings must allocate: one more than the highest slot in
        // sViewsWithIds (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentUpdateApproved2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[2], (Button) bindings[13], (ImageView) bindings[11], (ImageButton) bindings[8], (Guideline) bindings[14], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[5], (LinearLayout) bindings[12],
                 (RelativeLayout) bindings[4], (ImageView) bindings[9], (ConstraintLayout) bindings[0], (Button) bindings[15], (ConstraintLayout) bindings[1], (TextView) bindings[3], (Guideline) bindings[6], (Guideline) bindings[7]);
        // -1 sets every bit. invalidateAll below replaces it with 1, so the flag is nonzero when
        // construction finishes either way.
        this.dirtyFlags = -1;
        this.containerC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings and invalidateAll use, so a
        // concurrent invalidate is either wiped by this call or lands after it and stays pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag before calling requestRebind, so the scheduled pass sees pending work;
     * requestRebind is called outside the lock.
     */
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
