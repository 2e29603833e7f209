/*
 * Turns the comment layout's views into FragmentVCommentBinding fields and accepts one variable,
 * the VCommentFragment. Construction runs ViewDataBinding.mapBindings over viewIdMap, casts each
 * slot into a field, tags the root and calls invalidateAll. setVariable routes id 1 to
 * setVCommentFragment, which stores the fragment, sets a dirty bit, notifies listeners and
 * requests a rebind. dirtyFlags is read and written under the binding's monitor, and
 * executeBindings only clears it, so the stored fragment is never written into any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Concrete binding that fills the views of FragmentVCommentBinding from a 12-slot array.
 */
public class FragmentVCommentBindingImpl extends FragmentVCommentBinding {
    // View ids mapped to their slot in the bound views array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 11 come from this table; slot 0 is not listed and becomes rootLayout.
        viewIdMap.put(2131362326, 1);
        viewIdMap.put(2131362975, 2);
        viewIdMap.put(2131363406, 3);
        viewIdMap.put(2131363157, 4);
        viewIdMap.put(2131363118, 5);
        viewIdMap.put(2131362349, 6);
        viewIdMap.put(2131362993, 7);
        viewIdMap.put(2131362994, 8);
        viewIdMap.put(2131363338, 9);
        viewIdMap.put(2131363336, 10);
        viewIdMap.put(2131363370, 11);
    }

    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work before the first markDirty.
     */
    private long dirtyFlags = -1L;

    public FragmentVCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 plus the eleven numbered slots, matching the highest index,
        // 11, read below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FragmentVCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Traced example: the id put at slot 11 above is cast to ProgressBar for progressBar, and
        // the one at slot 3 to RecyclerView for recyclerView; each cast must match the view found
        // in that slot.
        super(bindingComponent, root, 0, (ImageButton) data[1], (RelativeLayout) data[6],
                (View) data[2], (LinearLayout) data[7], (TextView) data[8], (TextView) data[5],
                (LinearLayout) data[4], (Button) data[10], (TextInputEditText) data[9],
                (ProgressBar) data[11], (RecyclerView) data[3], (ConstraintLayout) data[0]);

        this.rootLayout.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(1, fragment) stores the fragment and returns true, while
        // setVariable(2, x) stores nothing and returns false. A value for id 1 that is not a
        // VCommentFragment throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setVCommentFragment((com.example.tolu.v2.ui.video.VCommentFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVCommentFragment(@Nullable com.example.tolu.v2.ui.video.VCommentFragment vCommentFragment) {
        // The field is assigned outside the lock; only the flag update below is synchronized.
        this.mVCommentFragment = vCommentFragment;
        synchronized (this) {
            // ORs in bit 0 instead of overwriting, so a flag that is already set stays set; from 0
            // it becomes 1.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of change id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
