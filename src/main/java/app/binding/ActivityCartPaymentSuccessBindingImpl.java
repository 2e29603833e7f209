/*
 * Binds a layout that declares no variables and no observable fields. The public constructor
 * resolves ten view slots by id. The private one hands nine child views to ButtonRowBinding and
 * keeps the RelativeLayout root itself. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it because nothing else
 * is bound.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCartPaymentSuccessBindingImpl extends ButtonRowBinding  {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root, so
     * the ids take slots 1 to 9 and the array size passed to mapBindings is 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBack, 1);
        sViewsWithIds.put(R.id.mLayoutL, 2);
        sViewsWithIds.put(R.id.mGreenGuide, 3);
        sViewsWithIds.put(R.id.mBlueGuide, 4);
        sViewsWithIds.put(R.id.mCheckBox, 5);
        sViewsWithIds.put(R.id.buttonDelivery, 6);
        sViewsWithIds.put(R.id.mIconImage, 7);
        sViewsWithIds.put(R.id.mName, 8);
        sViewsWithIds.put(R.id.mExtensions, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCartPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCartPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked. The views follow the parent
        // constructor's parameter order, not slot order: slot 1 (actionBack) goes first as an
        // ImageButton, while slot 2 (mLayoutL) goes fourth as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // it can be found from the view later.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
