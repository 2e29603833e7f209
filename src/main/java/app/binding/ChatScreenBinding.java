/*
 * Concrete binding for the chat layout. mapBindings collects the root and thirteen id-mapped views
 * into a fourteen-slot array, and the private constructor passes all fourteen, root included, to
 * ChatFragmentBinding. Unlike the other concrete bindings here, it keeps no root field of its own
 * and reaches the root through the parent's rootLayout. Rebind state lives in dirtyFlags under the
 * instance lock, and with no variables or observable fields a rebind only clears it.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public class ChatScreenBinding extends ChatFragmentBinding {

    /**
     * Thirteen entries fill slots 1 to 13, and slot 0 is the root.
     */
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131362326, 1);
        sparseIntArray.put(2131363414, 2);
        sparseIntArray.put(2131363246, 3);
        sparseIntArray.put(2131362975, 4);
        sparseIntArray.put(2131363406, 5);
        sparseIntArray.put(2131363157, 6);
        sparseIntArray.put(2131363118, 7);
        sparseIntArray.put(2131362349, 8);
        sparseIntArray.put(2131362993, 9);
        sparseIntArray.put(2131362994, 10);
        sparseIntArray.put(2131363338, 11);
        sparseIntArray.put(2131363336, 12);
        sparseIntArray.put(2131363370, 13);
    }

    public ChatScreenBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, idIndexMap));
    }

    private ChatScreenBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the parent's parameter order. For example, slot 1 becomes
        // backButton and slot 8 (a RelativeLayout) becomes toolbar, while slot 0, the root, fills
        // rootLayout last. A mismatched cast throws ClassCastException.
        super(dataBindingComponent, root, 0, (ImageButton) bindings[1], (RelativeLayout) bindings[8], (View) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[3], (Button) bindings[12], (TextInputEditText) bindings[11], (ProgressBar) bindings[13], (RecyclerView) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Starts with every bit set. invalidateAll below narrows it to 1, and both values count as
        // pending.
        this.dirtyFlags = -1L;
        ((ChatFragmentBinding) this).rootLayout.setTag(null);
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
