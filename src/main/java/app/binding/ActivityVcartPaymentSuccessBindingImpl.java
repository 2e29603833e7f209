/*
 * Finds the views of the layout and fills the fields of ActivityVcartPaymentSuccessBinding,
 * keeping only a single dirty flag because the layout binds no data. The public constructor has
 * mapBindings collect the views into a ten-slot array using the static id-to-slot table. The
 * private constructor then casts each slot into the base fields. invalidateAll schedules a rebind,
 * and executeBindings answers it by clearing the flag.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVcartPaymentSuccessBindingImpl extends ActivityVcartPaymentSuccessBinding {

    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityVcartPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 receives the root RelativeLayout, and slots 1 to 9 receive the nine
        // views whose ids appear in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityVcartPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the static table, not the field order. For example, the view
        // whose id maps to 9 becomes actionButton and slot 5 becomes buttonContainer, so any
        // change to the table must be matched here.
        super(bindingComponent, root, 0, (ImageButton) bindings[1],
                (Guideline) bindings[3], (Guideline) bindings[4],
                (ImageView) bindings[2], (AppCompatButton) bindings[9],
                (TextView) bindings[6], (RelativeLayout) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[5]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362102, 1);
        sparseIntArray.put(2131362830, 2);
        sparseIntArray.put(2131362685, 3);
        sparseIntArray.put(2131362686, 4);
        sparseIntArray.put(2131363630, 5);
        sparseIntArray.put(2131363117, 6);
        sparseIntArray.put(2131363600, 7);
        sparseIntArray.put(2131363626, 8);
        sparseIntArray.put(2131362966, 9);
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
