/*
 * Maps a thirteen-slot array from the layout's root view and passes slots 1 to 12 to
 * ActivityTransferDownloadBinding, keeping slot 0 in mRoot. mapBindings has to fill the array
 * before the private constructor casts it, because each cast reads a slot by index. Construction
 * ends with invalidateAll, which sets the one dirty bit and requests a rebind. executeBindings
 * answers that request only by clearing the bit, since no variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A RelativeLayout root plus twelve views passed to ActivityTransferDownloadBinding, four of them Guidelines.
 */
public class ActivityTransferDownloadBindingImpl extends ActivityTransferDownloadBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull

    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    public ActivityTransferDownloadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve IDs registered in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private ActivityTransferDownloadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order follows the superclass constructor, not slot number. For example,
        // slot 10 is passed before slot 9, and slot 7 is a RelativeLayout child rather than the
        // root.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (Guideline) bindings[3], (Guideline) bindings[4],
                (Guideline) bindings[11], (Guideline) bindings[12], (ImageView) bindings[2], (TextView) bindings[6],
                (AppCompatButton) bindings[10], (AppCompatButton) bindings[9], (RelativeLayout) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[5]);

        // Slot 0 is cast to RelativeLayout, so the layout root must be one or this line throws
        // ClassCastException.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers this binding on root after the tag on mRoot has been cleared.
        setRootTag(root);
        invalidateAll();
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
            // Pending whenever the flag is nonzero, including the -1 it holds before invalidateAll
            // runs.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    // view id -> index in the bindings array
    static {
        // Each put maps a view ID to a slot. Slots 3, 4, 11 and 12 become the four Guidelines, and
        // every slot number must stay below the 13 used as the array size.
        VIEW_IDS.put(2131362102, 1);
        VIEW_IDS.put(2131362830, 2);
        VIEW_IDS.put(2131362685, 3);
        VIEW_IDS.put(2131362686, 4);
        VIEW_IDS.put(2131363630, 5);
        VIEW_IDS.put(2131363117, 6);
        VIEW_IDS.put(2131363600, 7);
        VIEW_IDS.put(2131363626, 8);
        VIEW_IDS.put(2131363576, 9);
        VIEW_IDS.put(2131363398, 10);
        VIEW_IDS.put(2131362700, 11);
        VIEW_IDS.put(2131362701, 12);
    };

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
