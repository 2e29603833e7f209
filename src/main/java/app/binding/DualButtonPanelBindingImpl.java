/*
 * Fills the fields of DualButtonPanelBinding from an inflated layout that has no bound variables.
 * The public constructor asks mapBindings for a twelve-slot view array keyed by the static id
 * table. The private constructor casts the slots into the base fields and tags the root.
 * invalidateAll then sets a flag that the next executeBindings simply clears.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DualButtonPanelBindingImpl extends DualButtonPanelBinding {

    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Begins at -1 so a new binding counts as dirty. hasPendingBindings treats any nonzero value
     * as pending.
     */
    private long mDirtyFlags = -1L;

    public DualButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the RelativeLayout root, and slots 1 to 11 come from the eleven
        // entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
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

    private DualButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order. For example, slot 5 becomes firstButton,
        // slot 11 secondButton and slot 6 actionButton, so changing the table means changing these
        // casts too.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[11], (ImageView) bindings[8],
                (LinearLayout) bindings[3], (LinearLayout) bindings[7],
                (TextView) bindings[4], (RecyclerView) bindings[2],
                (Guideline) bindings[9], (Guideline) bindings[10],
                (AppCompatButton) bindings[6], (ConstraintLayout) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, so a new binding starts with a rebind already requested, on top
        // of the -1 initial flags.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363933, 1);
        sparseIntArray.put(2131363406, 2);
        sparseIntArray.put(2131362949, 3);
        sparseIntArray.put(2131363364, 4);
        sparseIntArray.put(2131362231, 5);
        sparseIntArray.put(2131363882, 6);
        sparseIntArray.put(2131363157, 7);
        sparseIntArray.put(2131362836, 8);
        sparseIntArray.put(2131363864, 9);
        sparseIntArray.put(2131363865, 10);
        sparseIntArray.put(2131362374, 11);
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
