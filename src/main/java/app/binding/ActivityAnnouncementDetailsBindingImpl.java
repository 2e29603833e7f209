/*
 * Wraps an inflated announcement-details layout for data binding. The public constructor asks
 * ViewDataBinding.mapBindings to collect views into a fifteen-slot array. The private constructor
 * then hands slots 1 to 14 to the parent class and keeps slot 0 as the root. Binding state is a
 * single dirtyFlags value guarded by the instance lock. invalidateAll marks it dirty and requests
 * a rebind, and executeBindings only clears it, because no variables or observable fields feed the
 * views.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ConstraintLayout root (rootLayout2) and fourteen child views into the fields of
 * ActivityAnnouncementDetailsBinding. It declares no variables to bind.
 */
public class ActivityAnnouncementDetailsBindingImpl extends ActivityAnnouncementDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * size passed to mapBindings is one more than the entry count (14 entries, size 15).
     */
    private static final SparseIntArray idIndexMap;
    /**
     * Zero means no rebind is pending. The constructor starts it at -1, and invalidateAll then
     * sets it to 1; both values count as pending.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131363702, 1);
        sparseIntArray.put(2131362102, 2);
        sparseIntArray.put(2131363727, 3);
        sparseIntArray.put(2131363041, 4);
        sparseIntArray.put(2131363694, 5);
        sparseIntArray.put(2131362399, 6);
        sparseIntArray.put(2131363429, 7);
        sparseIntArray.put(2131363430, 8);
        sparseIntArray.put(2131363158, 9);
        sparseIntArray.put(2131362328, 10);
        sparseIntArray.put(2131363868, 11);
        sparseIntArray.put(2131363861, 12);
        sparseIntArray.put(2131362076, 13);
        sparseIntArray.put(2131362346, 14);
    }

    public ActivityAnnouncementDetailsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 15, null, idIndexMap));
    }

    private ActivityAnnouncementDetailsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its index in idIndexMap, so the slots do not run in sequence.
        // The casts must follow the parent constructor's parameter order, and a wrong pairing
        // throws ClassCastException here.
        super(dataBindingComponent, root, 0, (AppCompatButton) bindings[13], (ImageButton) bindings[2], (TextView) bindings[10], (AppCompatButton) bindings[14], (TextView) bindings[6], (ImageButton) bindings[4], (LinearLayout) bindings[9], (RelativeLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[12], (View) bindings[11]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout2 = constraintLayout;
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
