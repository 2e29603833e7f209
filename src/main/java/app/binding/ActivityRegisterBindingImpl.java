/*
 * Concrete binding for the registration form, with no variables and no observed fields. The public
 * constructor has mapBindings fill a 25-slot array from the view tree using the id-to-index table.
 * The private constructor then unpacks that array into the parent's fields in positional order. A
 * single dirty flag, guarded by the binding's own monitor, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete form binding. The root view is a ScrollView kept privately, while its children fill the
 * fields of ActivityRegisterBinding.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIndices;
    static {
        // Indices 1 to 24 are each used once, and slot 0 has no entry here because the constructor
        // reads it as the root. Example: R.id.form_check_box maps to 18, so bindings[18] becomes
        // the checkBox field.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.form_container, 1);
        viewIndices.put(R.id.guideline_start, 2);
        viewIndices.put(R.id.close_button, 3);
        viewIndices.put(R.id.guideline_end, 4);
        viewIndices.put(R.id.form_title, 5);
        viewIndices.put(R.id.input_layout_b, 6);
        viewIndices.put(R.id.input_edit_b, 7);
        viewIndices.put(R.id.input_layout_c, 8);
        viewIndices.put(R.id.input_edit_c, 9);
        viewIndices.put(R.id.input_layout_a, 10);
        viewIndices.put(R.id.input_edit_a, 11);
        viewIndices.put(R.id.input_layout_e, 12);
        viewIndices.put(R.id.input_edit_e, 13);
        viewIndices.put(R.id.input_layout_d, 14);
        viewIndices.put(R.id.input_edit_d, 15);
        viewIndices.put(R.id.form_button, 16);
        viewIndices.put(R.id.form_linear_layout, 17);
        viewIndices.put(R.id.form_check_box, 18);
        viewIndices.put(R.id.flex_layout, 19);
        viewIndices.put(R.id.caption, 20);
        viewIndices.put(R.id.form_subtitle, 21);
        viewIndices.put(R.id.helper, 22);
        viewIndices.put(R.id.form_label, 23);
        viewIndices.put(R.id.form_progress_bar, 24);
    }
    // views
    private final ScrollView scrollRoot;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 25 sizes the array for slots 0 through 24, and null means no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIndices));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never handling a field. Each
        // index must agree with viewIndices: bindings[5] is R.id.form_title and becomes title, and
        // bindings[3] is R.id.close_button and becomes the ImageView image.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CheckBox) bindings[18]
            , (Button) bindings[16]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[24]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextView) bindings[23]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[17]
            , (FlexboxLayout) bindings[19]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // The tag is cleared on the ScrollView, then setRootTag records this binding on root so
        // the binding can later be found from the view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set), which is nonzero, so a pending binding is reported even before
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no variables there is nothing to write to the views, so executing only
                // resets the flag, and hasPendingBindings turns false.
                dirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 inside the lock, then calls requestRebind() after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Because requestRebind runs outside the lock, the monitor is not held while the rebind is
        // scheduled.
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
