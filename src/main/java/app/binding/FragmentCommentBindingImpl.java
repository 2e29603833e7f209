/*
 * Wraps the views of one data-binding layout. The constructor maps 24 views into an array by id,
 * passes all 24 slots to the SettingsScreenBinding constructor, tags the root and requests a first
 * rebind. The layout has no variables or observable fields, so the only mutable state is
 * mDirtyFlags: invalidateAll and executeBindings write it, hasPendingBindings reads it, and each
 * does so under the instance lock.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public class FragmentCommentBindingImpl extends SettingsScreenBinding {

    // View id -> index in the bindings array
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363702, 1);
        viewIdToIndex.put(2131362102, 2);
        viewIdToIndex.put(2131363695, 3);
        viewIdToIndex.put(2131363690, 4);
        viewIdToIndex.put(2131362977, 5);
        viewIdToIndex.put(2131363118, 6);
        viewIdToIndex.put(2131362400, 7);
        viewIdToIndex.put(2131362352, 8);
        viewIdToIndex.put(2131363430, 9);
        viewIdToIndex.put(2131362971, 10);
        viewIdToIndex.put(2131362329, 11);
        viewIdToIndex.put(2131363406, 12);
        viewIdToIndex.put(2131363157, 13);
        viewIdToIndex.put(2131362350, 14);
        viewIdToIndex.put(2131362349, 15);
        viewIdToIndex.put(2131363396, 16);
        viewIdToIndex.put(2131363394, 17);
        viewIdToIndex.put(2131363393, 18);
        viewIdToIndex.put(2131362326, 19);
        viewIdToIndex.put(2131362993, 20);
        viewIdToIndex.put(2131362994, 21);
        viewIdToIndex.put(2131363338, 22);
        viewIdToIndex.put(2131363336, 23);
    }

    /**
     * Starts at -1 rather than zero, so hasPendingBindings() reports pending changes until executeBindings() has run once.
     */
    private long mDirtyFlags = -1;

    public FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a 24-slot array over the view tree under root and places each view
        // whose id is mapped above at its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
    }

    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must line up with the superclass constructor's parameters;
        // every slot 0 through 23 appears exactly once. Slot 10 is cast only to View, so any view
        // type with that id is accepted. A wrong cast type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[2],
                (ImageButton) bindings[19],
                (TextView) bindings[11],
                (RelativeLayout) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (View) bindings[10],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[6],
                (LinearLayout) bindings[13],
                (Button) bindings[23],
                (TextInputEditText) bindings[22],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[16],
                (RecyclerView) bindings[12],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[1]);
        // bottomLayout is a superclass field set from the casts above; its tag is cleared before
        // setRootTag records this binding on root.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings() and invalidateAll() keeps the three from
            // interleaving on mDirtyFlags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind() is called only after the lock is released.
        requestRebind();
    }

    /**
     * Returning false reports that no variable id is accepted, whatever value is passed.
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
