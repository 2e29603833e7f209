/*
 * Concrete binding for a layout that declares no variables and no observable fields, so its
 * binding cycle only records whether a rebind is pending. The public constructor has mapBindings
 * collect the views into an array using VIEW_IDS. The private constructor casts each slot into the
 * LoginBaseBinding constructor. mDirtyFlags is the only state the binding methods share, and each
 * read or write of it holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentBookUploadGroup2BindingImpl extends LoginBaseBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x1, and
     * executeBindings() resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // view id -> index in the mapped bindings array
    static {
        VIEW_IDS.put(2131363702, 1);
        VIEW_IDS.put(2131362102, 2);
        VIEW_IDS.put(2131363727, 3);
        VIEW_IDS.put(2131363589, 4);
        VIEW_IDS.put(2131363587, 5);
        VIEW_IDS.put(2131363588, 6);
        VIEW_IDS.put(2131363586, 7);
        VIEW_IDS.put(2131363695, 8);
        VIEW_IDS.put(2131363693, 9);
        VIEW_IDS.put(2131363694, 10);
        VIEW_IDS.put(2131363364, 11);
        VIEW_IDS.put(2131363362, 12);
        VIEW_IDS.put(2131363363, 13);
        VIEW_IDS.put(2131362272, 14);
        VIEW_IDS.put(2131362437, 15);
        VIEW_IDS.put(2131362435, 16);
        VIEW_IDS.put(2131362436, 17);
        VIEW_IDS.put(2131362311, 18);
        VIEW_IDS.put(2131363367, 19);
    }

    public FragmentBookUploadGroup2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an array of 20 slots. VIEW_IDS fills slots 1 to 19, and the private constructor
        // reads slot 0 as a ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    /**
     * Clears every flag without updating any view, so hasPendingBindings() reports false until forceDirectives sets
     * a bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * True while any flag is set. The check uses the same lock that executeBindings() and forceDirectives write
     * under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any other pending bits are dropped before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private FragmentBookUploadGroup2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. Slots are passed in the superclass parameter order, not slot order: slot 2 comes
        // first and slot 0 is the eleventh view argument. Any change to VIEW_IDS must keep these
        // indices in step.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageView) bindings[14],
                (CheckBox) bindings[18], (TextInputLayout) bindings[16], (TextInputEditText) bindings[17],
                (TextView) bindings[15], (ConstraintLayout) bindings[12], (TextView) bindings[13],
                (TextView) bindings[11], (Button) bindings[19], (ConstraintLayout) bindings[0],
                (ImageView) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4], (TextInputLayout) bindings[9], (TextInputEditText) bindings[10],
                (TextView) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        // Clears this view's tag, then setRootTag(root) stores the binding on the root view.
        formLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls requestRebind().
        invalidateAll();
    }

    /**
     * Returning false tells the caller that no variable matched variableId.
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
