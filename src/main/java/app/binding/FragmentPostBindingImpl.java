/*
 * Binds a thirteen-slot layout to FragmentPostBinding and carries one variable, a PostFragment.
 * mapBindings fills slots using viewIdMap, and the private constructor passes the casts up and
 * schedules a rebind. setVariable routes variable id 1 to setFragment. setFragment stores the
 * fragment, sets bit 0 of the dirty flags, notifies listeners of property 1 and requests a rebind.
 * executeBindings then clears the flags.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPostBindingImpl extends FragmentPostBinding {
    /**
     * -1 marks all bits dirty until executeBindings first runs.
     */
    private long dirtyFlagsForm = -1;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363702, 1);
        viewIdMap.put(2131362102, 2);
        viewIdMap.put(2131363695, 3);
        viewIdMap.put(2131363690, 4);
        viewIdMap.put(2131363406, 5);
        viewIdMap.put(2131363157, 6);
        viewIdMap.put(2131363118, 7);
        viewIdMap.put(2131363340, 8);
        viewIdMap.put(2131362993, 9);
        viewIdMap.put(2131362994, 10);
        viewIdMap.put(2131363338, 11);
        viewIdMap.put(2131363336, 12);
    }

    public FragmentPostBindingImpl(DataBindingComponent component, View root) {
        // 13 is the twelve slots from viewIdMap plus slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlagsForm = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsForm != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlagsForm = 1L;
        }
        requestRebind();
    }

    private FragmentPostBindingImpl(DataBindingComponent component, View root, Object[] bindingInfo) {
        // Arguments follow the FragmentPostBinding parameter order. The root in slot 0 goes tenth and the
        // RecyclerView in slot 5 goes ninth. Slots 10, 7, 4 and 3 are all TextView, so a swap
        // among them compiles silently.
        super(component, root, 0,
                (android.widget.ImageButton) bindingInfo[2],
                (android.widget.LinearLayout) bindingInfo[9],
                (android.widget.TextView) bindingInfo[10],
                (android.widget.TextView) bindingInfo[7],
                (android.widget.LinearLayout) bindingInfo[6],
                (android.widget.Button) bindingInfo[12],
                (com.google.android.material.textfield.TextInputEditText) bindingInfo[11],
                (com.google.android.material.textfield.TextInputLayout) bindingInfo[8],
                (androidx.recyclerview.widget.RecyclerView) bindingInfo[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingInfo[0],
                (android.widget.TextView) bindingInfo[4],
                (android.widget.TextView) bindingInfo[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingInfo[1]
        );
        // contentLayout is assigned by super, so its tag is cleared afterwards.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the fragment variable, the same id setFragment passes to notifyPropertyChanged.
        // For example, setVariable(1, f) calls setFragment and returns true, while setVariable(2,
        // f) changes nothing and returns false. A value that is not a PostFragment throws
        // ClassCastException.
        if (1 == variableId) {
            setFragment((com.example.tolu.v2.ui.book.PostFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.example.tolu.v2.ui.book.PostFragment fragment) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mFragment = fragment;
        synchronized (this) {
            // OR keeps any bits already set. For example, after executeBindings the flags are 0
            // and this makes them 1; right after construction they are already 1 and stay 1.
            dirtyFlagsForm |= 0x1L;
        }
        // Listeners learn that property 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
