/*
 * Binds the announcement-comment layout's 24 views into the fields of
 * ActivityAnnouncementCommentBinding and tracks one piece of state, dirtyFlags. The public
 * constructor has ViewDataBinding.mapBindings collect the views into a 24-slot array guided by
 * viewIdMap. The private constructor then casts each slot into a superclass field, tags the root
 * and calls invalidateAll. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. No variables or observable
 * fields exist, so a binding pass writes nothing to the views.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public class ActivityAnnouncementCommentBindingImpl extends ActivityAnnouncementCommentBinding {
    // View ids mapped to their slot in the bound views array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 23 come from this table; slot 0 is not listed, and the private constructor
        // reads it as a ConstraintLayout.
        viewIdMap.put(2131363702, 1);
        viewIdMap.put(2131362102, 2);
        viewIdMap.put(2131363695, 3);
        viewIdMap.put(2131363690, 4);
        viewIdMap.put(2131362977, 5);
        viewIdMap.put(2131363118, 6);
        viewIdMap.put(2131362400, 7);
        viewIdMap.put(2131362352, 8);
        viewIdMap.put(2131363430, 9);
        viewIdMap.put(2131362971, 10);
        viewIdMap.put(2131362329, 11);
        viewIdMap.put(2131363406, 12);
        viewIdMap.put(2131363157, 13);
        viewIdMap.put(2131362350, 14);
        viewIdMap.put(2131362349, 15);
        viewIdMap.put(2131363396, 16);
        viewIdMap.put(2131363394, 17);
        viewIdMap.put(2131363393, 18);
        viewIdMap.put(2131362326, 19);
        viewIdMap.put(2131362993, 20);
        viewIdMap.put(2131362994, 21);
        viewIdMap.put(2131363338, 22);
        viewIdMap.put(2131363336, 23);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before markDirty runs.
     */
    private long dirtyFlags = -1L;

    /**
     * The size 24 covers slot 0 plus the 23 numbered slots, matching the highest index, 23, that
     * the private constructor reads.
     */
    public ActivityAnnouncementCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private ActivityAnnouncementCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Each cast must match the view type found in that slot, for example slot 23 as Button and
        // slot 22 as TextInputEditText. A mismatch fails here with ClassCastException before any
        // field is set.
        super(bindingComponent, root, 0, (ImageButton) data[2], (ImageButton) data[19],
                (TextView) data[11], (RelativeLayout) data[15], (TextView) data[14],
                (TextView) data[8], (TextView) data[7], (View) data[10], (LinearLayout) data[5],
                (LinearLayout) data[20], (TextView) data[21], (TextView) data[6],
                (LinearLayout) data[13], (Button) data[23], (TextInputEditText) data[22],
                (TextView) data[18], (TextView) data[17], (ConstraintLayout) data[16],
                (RecyclerView) data[12], (TextView) data[9], (ConstraintLayout) data[0],
                (TextView) data[4], (TextView) data[3], (ConstraintLayout) data[1]);

        this.statusLayout.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned;
        // afterwards dirtyFlags holds 1 instead of -1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the same monitor as executeBindings and hasPendingBindings, so a call
            // from another thread cannot interleave with a pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so a caller can tell that the value was ignored.
     */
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
