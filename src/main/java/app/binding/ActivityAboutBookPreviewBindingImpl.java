/*
 * Maps the views of one data-binding layout into typed references. The constructor collects the
 * inflated views into a 34-slot array, hands each slot to the superclass constructor as a typed
 * field, tags the root and schedules a first rebind. The layout has no variables and no observable
 * fields, so executeBindings only clears the dirty flag and never touches a view. mDirtyFlags is
 * the only mutable state, and invalidateAll, hasPendingBindings and executeBindings each read or
 * write it under the instance lock.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class ActivityAboutBookPreviewBindingImpl extends ActivityAboutBookPreviewBinding {

    // View id -> index in the bindings array
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363702, 1);
        viewIdToIndex.put(2131362102, 2);
        viewIdToIndex.put(2131363167, 3);
        viewIdToIndex.put(2131363168, 4);
        viewIdToIndex.put(2131363171, 5);
        viewIdToIndex.put(2131363169, 6);
        viewIdToIndex.put(2131362994, 7);
        viewIdToIndex.put(2131363170, 8);
        viewIdToIndex.put(2131362126, 9);
        viewIdToIndex.put(2131362832, 10);
        viewIdToIndex.put(2131362830, 11);
        viewIdToIndex.put(2131363695, 12);
        viewIdToIndex.put(2131362089, 13);
        viewIdToIndex.put(2131363115, 14);
        viewIdToIndex.put(2131363364, 15);
        viewIdToIndex.put(2131363901, 16);
        viewIdToIndex.put(2131362349, 17);
        viewIdToIndex.put(2131362348, 18);
        viewIdToIndex.put(2131362351, 19);
        viewIdToIndex.put(2131362230, 20);
        viewIdToIndex.put(2131363253, 21);
        viewIdToIndex.put(2131363351, 22);
        viewIdToIndex.put(2131362231, 23);
        viewIdToIndex.put(2131362700, 24);
        viewIdToIndex.put(2131362701, 25);
        viewIdToIndex.put(2131363882, 26);
        viewIdToIndex.put(2131362435, 27);
        viewIdToIndex.put(2131363704, 28);
        viewIdToIndex.put(2131362433, 29);
        viewIdToIndex.put(2131362638, 30);
        viewIdToIndex.put(2131363252, 31);
        viewIdToIndex.put(2131363377, 32);
        viewIdToIndex.put(2131363376, 33);
    }

    /**
     * -1 keeps hasPendingBindings() returning true from construction until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutBookPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 34-element array, one slot for
        // each index 0 through 33; a view whose id is in viewIdToIndex lands at that index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdToIndex));
    }

    private ActivityAboutBookPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: each cast must match the type and place of the superclass
        // constructor's parameter, and every slot 0 through 33 is passed exactly once. A wrong
        // type throws ClassCastException here, while a swap between two same-typed slots would
        // bind the wrong view to a field without error. localFieldCount is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0,
                (TextView) bindings[13],
                (ImageButton) bindings[2],
                (ConstraintLayout) bindings[9],
                (RelativeLayout) bindings[20],
                (AppCompatButton) bindings[23],
                (ImageView) bindings[18],
                (LinearLayout) bindings[17],
                (TextView) bindings[19],
                (TabItem) bindings[29],
                (LinearLayout) bindings[27],
                (TabItem) bindings[30],
                (Guideline) bindings[24],
                (Guideline) bindings[25],
                (SimpleDraweeView) bindings[11],
                (CardView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[14],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[8],
                (TextView) bindings[5],
                (ViewPager2) bindings[31],
                (ConstraintLayout) bindings[21],
                (AppCompatButton) bindings[22],
                (TextView) bindings[15],
                (AppCompatButton) bindings[33],
                (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[1],
                (TabLayout) bindings[28],
                (Button) bindings[26],
                (TextView) bindings[16]);
        // rootLayout is a superclass field filled from the casts above; its tag is cleared before
        // setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, replacing the initial -1 with 1; either
        // value makes hasPendingBindings return true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Written under the same lock as the read in hasPendingBindings() and the write in invalidateAll().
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
        // requestRebind runs after the synchronized block ends, so the lock is not held while a
        // rebind is scheduled.
        requestRebind();
    }

    /**
     * Returning false tells the caller that the variable id was not accepted, whatever id or value
     * is passed.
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
