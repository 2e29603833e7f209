/*
 * Binds a layout of sixteen views to the typed view fields inherited from HeaderDialogBinding, and
 * declares no variables or observable fields. The static table gives each view id its index in the
 * array that mapBindings fills. The private constructor casts those array slots into the
 * superclass fields, tags the root and calls invalidateAll. executeBindings only clears the dirty
 * flags, so it writes nothing to any view, and hasPendingBindings returns false after the first
 * pass.
 */
package app.binding;

import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUpdateVidApproved2BindingImpl extends HeaderDialogBinding  {

    /**
     * Maps each view id to its index in the bindings array. The constructor's casts depend on
     * these indices, so changing an index here means changing the matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // -1 marks every binding as dirty until the first execution
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.videoBox, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.layoutSpeed, 4);
        sViewsWithIds.put(R.id.btnSpeed, 5);
        sViewsWithIds.put(R.id.bottom_half, 6);
        sViewsWithIds.put(R.id.top_half, 7);
        sViewsWithIds.put(R.id.btnLogoutPlayer, 8);
        sViewsWithIds.put(R.id.layoutSDMenu, 9);
        sViewsWithIds.put(R.id.btnSD, 10);
        sViewsWithIds.put(R.id.layoutQualityMenu, 11);
        sViewsWithIds.put(R.id.btnQuality, 12);
        sViewsWithIds.put(R.id.btnSD2, 13);
        sViewsWithIds.put(R.id.guidineRight, 14);
        sViewsWithIds.put(R.id.btnRT, 15);
    }

    public FragmentUpdateVidApproved2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest index (15) in the table. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the dirty bits is the only work done here.
            // This is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true while any dirty bit is set. After invalidateAll the value 1 keeps it true until
     * executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is written inside the lock before requestRebind() is called, so it is already set when requestRebind()
     * runs.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentUpdateVidApproved2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which has no observable fields to track.
        // Each cast index must agree with sViewsWithIds; for example, btnBack is index 2 and is
        // passed first.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (Button) bindings[13]
            , (ImageView) bindings[11]
            , (ImageButton) bindings[8]
            , (Guideline) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            );
        // Clears cardLayout's tag before setRootTag records this binding on root.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. executeBindings completes that
        // rebind by clearing the flag.
        invalidateAll();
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
