/*
 * Builds the FragmentListBinding for one layout. mapBindings fills a five-slot array from the root
 * view and the VIEW_IDS table, and the private constructor casts each slot to its view type and
 * passes it up. A single dirty flag records whether a rebind is pending. The constructor ends with
 * invalidateAll, so one rebind is requested at creation, and executeBindings then only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityAnnouncementBindingImpl extends FragmentListBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, so every bit is set before construction finishes; invalidateAll narrows it to
     * 1L and executeBindings resets it to 0L.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnnouncementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: slot 0 for the root and slots 1 to 4 for the four IDs in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ActivityAnnouncementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0 becomes topLayout and slot 1 becomes bottomLayout. The 0 is localFieldCount,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[3]);

        // Clears topLayout's view tag once mapping has read the slots; setRootTag then ties this
        // binding to root.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so a rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        VIEW_IDS.put(2131363702, 1);
        VIEW_IDS.put(2131362102, 2);
        VIEW_IDS.put(2131363727, 3);
        VIEW_IDS.put(2131363406, 4);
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
