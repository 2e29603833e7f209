/*
 * Binds a layout with 13 view slots and one variable, a handler fragment, but no bound
 * expressions. The constructor lets mapBindings place views by sViewsWithIds, hands them to the
 * superclass in its parameter order and requests a rebind. setVariable() routes variable id 1 to
 * setHandler(), which stores the handler, marks the binding dirty and notifies listeners.
 * executeBindings() then only clears the flag, so setting the handler changes no view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;

public class FragmentApprovedVideoBindingImpl extends FragmentApprovedVideoBinding {

    /**
     * Maps view ids to slots 1 to 12; slot 0 is the root and has no entry, which is why 13 is
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363699, 1);
        sViewsWithIds.put(2131363702, 2);
        sViewsWithIds.put(2131362102, 3);
        sViewsWithIds.put(2131363727, 4);
        sViewsWithIds.put(2131363406, 5);
        sViewsWithIds.put(2131363157, 6);
        sViewsWithIds.put(2131362678, 7);
        sViewsWithIds.put(2131363630, 8);
        sViewsWithIds.put(2131363626, 9);
        sViewsWithIds.put(2131362679, 10);
        sViewsWithIds.put(2131362680, 11);
        sViewsWithIds.put(2131362836, 12);
    }

    public FragmentApprovedVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentApprovedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; the root from slot 0 is passed eighth, so
        // moving a cast gives a view to a different field.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears this view's tag before setRootTag() tags the root.
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work from construction onward.
     */
    private long dirtyFlags = -1L;
    // Clears the pending-bindings flag; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings() return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setHandler((com.example.tolu.v2.ui.video.ApprovedVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.tolu.v2.ui.video.ApprovedVideoFragment handler) {
        // The handler goes into the superclass field; OR-ing 0x1 keeps any flags already pending,
        // and notifyPropertyChanged(1) tells listeners that variable 1 changed.
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
