/*
 * Turns an inflated layout into a binding. The constructor maps 24 views by id into an array,
 * passes slots 1 through 23 to the VideoPlayerBinding constructor and keeps slot 0 as its own
 * private root layout. No variables or observable fields are bound, so executeBindings only resets
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class ActivitySingleAudioBindingImpl extends VideoPlayerBinding {

    // View id -> index in the bindings array
    private static final SparseIntArray viewIdToIndex;

    /**
     * Slot 0 of the bindings array, held here rather than passed to the superclass; its tag is
     * cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;
    /**
     * -1 makes hasPendingBindings() report dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363318, 1);
        viewIdToIndex.put(2131362830, 2);
        viewIdToIndex.put(2131363856, 3);
        viewIdToIndex.put(2131363857, 4);
        viewIdToIndex.put(2131363319, 5);
        viewIdToIndex.put(2131363374, 6);
        viewIdToIndex.put(2131363340, 7);
        viewIdToIndex.put(2131363869, 8);
        viewIdToIndex.put(2131363874, 9);
        viewIdToIndex.put(2131363693, 10);
        viewIdToIndex.put(2131363118, 11);
        viewIdToIndex.put(2131363695, 12);
        viewIdToIndex.put(2131363901, 13);
        viewIdToIndex.put(2131362468, 14);
        viewIdToIndex.put(2131362467, 15);
        viewIdToIndex.put(2131362469, 16);
        viewIdToIndex.put(2131362349, 17);
        viewIdToIndex.put(2131362348, 18);
        viewIdToIndex.put(2131362351, 19);
        viewIdToIndex.put(2131363825, 20);
        viewIdToIndex.put(2131362437, 21);
        viewIdToIndex.put(2131363377, 22);
        viewIdToIndex.put(2131363376, 23);
    }

    public ActivitySingleAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 24 covers slots 0 through 23 of the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
    }

    private ActivitySingleAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: each must match the superclass constructor's parameter in type and
        // order. Every slot from 1 to 23 is passed exactly once. A wrong type throws
        // ClassCastException at construction, and a swap between two same-typed slots binds the
        // wrong view without error.
        super(bindingComponent, root, 0,
                (ImageView) bindings[18],
                (LinearLayout) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[21],
                (ImageView) bindings[15],
                (LinearLayout) bindings[14],
                (TextView) bindings[16],
                (SimpleDraweeView) bindings[2],
                (TextView) bindings[11],
                (PlayerControlView) bindings[5],
                (ConstraintLayout) bindings[1],
                (RelativeLayout) bindings[7],
                (ProgressBar) bindings[6],
                (AppCompatButton) bindings[23],
                (ConstraintLayout) bindings[22],
                (LinearLayout) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[20],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (RelativeLayout) bindings[8],
                (ScrollView) bindings[9],
                (TextView) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root so it can be found from the view; invalidateAll then sets
        // the dirty flag to 1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is updated, since nothing is bound.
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
        // Called outside the lock, after the flag is set.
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
