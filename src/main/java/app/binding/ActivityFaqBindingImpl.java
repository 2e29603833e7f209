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

/**
 * Binds a five-slot list layout. Its root ConstraintLayout is kept here, separate from the four
 * views passed to ActivityFaqBinding.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityFaqBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root. VIEW_IDS maps the four child IDs to slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ActivityFaqBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[1], (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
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
        // ActivityAnnouncementBindingImpl uses the same four IDs and slots, but there slot 0 becomes
        // topLayout.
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
