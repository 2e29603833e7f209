/*
 * Binds a layout whose root is a ScrollView to the nine child views that LoginHeaderBinding
 * expects. The public constructor calls mapBindings to collect the root and every id listed in
 * sViewsWithIds into one array. The private constructor then casts each slot and passes it up to
 * the superclass. The layout declares no variables or observable fields, so the dirty-flag methods
 * only record and clear a pending rebind.
 */
package app.binding;

import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnterCodeBindingImpl extends LoginHeaderBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array, from 1 to 9. Slot 0 is kept
        // for the root ScrollView, which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentScreen, 1);
        sViewsWithIds.put(R.id.guideline_top, 2);
        sViewsWithIds.put(R.id.app_logo_image, 3);
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.separator_view, 5);
        sViewsWithIds.put(R.id.password_field, 6);
        sViewsWithIds.put(R.id.username_field, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.main_content_group, 9);
    }
    /**
     * All bits set, so the binding counts as dirty from construction onward, before invalidateAll
     * narrows it to the single flag.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus the nine mapped ids. Any slot number in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 3 comes first and slot 1 comes seventh, so reordering either side silently
        // assigns the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing in this layout is tracked separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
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
