/*
 * Concrete data binding with no variables or expressions. A static table maps eleven view ids to
 * slots 1 to 11, mapBindings fills a 12-slot array from the root, and the constructor casts each
 * slot to the type that MainForumComponent expects. The dirty flag only tracks whether a rebind is
 * still pending.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListBinding extends MainForumComponent {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131363727, 3);
        sViewsWithIds.put(2131363406, 4);
        sViewsWithIds.put(2131363157, 5);
        sViewsWithIds.put(2131362678, 6);
        sViewsWithIds.put(2131363630, 7);
        sViewsWithIds.put(2131363626, 8);
        sViewsWithIds.put(2131362679, 9);
        sViewsWithIds.put(2131362680, 10);
        sViewsWithIds.put(2131362836, 11);
    }

    public ListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 is the largest mapped index, 11, plus one. bindings[0] is read by the
        // constructor even though no id in the table maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass-parameter order rather than index order: slot 2 comes
        // first and slot 0 comes eighth. A wrong pairing throws ClassCastException or binds
        // another view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears bottomLayout's tag after mapping. setRootTag then ties the root to this binding.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. It stays set until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because a write to a long field is not guaranteed to be atomic
            // in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set, even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so binding only clears the flags, marking the pending
            // work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
