/*
 * Fills ActivityForgotPasswordBinding's ten view fields from an 11-slot array and keeps the root
 * ScrollView itself. The public constructor has ViewDataBinding.mapBindings place each view by id
 * using viewIdMap. The private constructor casts the slots, tags the root and calls invalidateAll.
 * dirtyFlags, guarded by the binding's monitor, is the only binding state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
    // View ids mapped to their slot in the bound views array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 10 come from this table; slot 0 is not listed and becomes the ScrollView
        // root.
        viewIdMap.put(2131363439, 1);
        viewIdMap.put(2131362678, 2);
        viewIdMap.put(2131362102, 3);
        viewIdMap.put(2131362995, 4);
        viewIdMap.put(2131363628, 5);
        viewIdMap.put(2131363627, 6);
        viewIdMap.put(2131362514, 7);
        viewIdMap.put(2131362515, 8);
        viewIdMap.put(2131363432, 9);
        viewIdMap.put(2131362444, 10);
    }

    /**
     * Kept here because ActivityForgotPasswordBinding has no field for the root.
     */
    @NonNull
    private final ScrollView scrollView;

    private long dirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 plus the ten numbered slots, matching the highest index, 10,
        // read below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Traced example: the id put at slot 3 becomes iconView and the id put at slot 10 becomes
        // progressBar. Changing a slot number above without changing the matching index here would
        // move a view into the wrong field or fail a cast.
        super(bindingComponent, root, 0, (ImageView) data[3], (ProgressBar) data[10],
                (TextInputLayout) data[7], (TextInputEditText) data[8], (Guideline) data[2],
                (ImageView) data[4], (Button) data[9], (ConstraintLayout) data[1],
                (TextView) data[6], (TextView) data[5]);

        this.scrollView = (ScrollView) data[0];
        this.scrollView.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding can find it from that view.
        setRootTag(root);
        // Called last, so after construction dirtyFlags is 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; no view is written.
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
            // Example: from 0 after a pass the flag becomes 1, so hasPendingBindings turns true
            // until the next executeBindings.
            dirtyFlags = 1L;
        }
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
