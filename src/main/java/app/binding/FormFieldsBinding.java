/*
 * Binds a form layout through the data-binding runtime with no variables and no observed fields.
 * The public constructor collects the views by id through mapBindings, and the private one hands
 * them to RegistrationFormBinding in that class's parameter order, then marks the binding dirty.
 * The dirty flags are the only state kept here: invalidateAll sets them and schedules a rebind,
 * executeBindings clears them, and hasPendingBindings reports them, all under the instance lock.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a layout whose root is a ScrollView. No expressions are bound, so executeBindings() only clears the
 * flags.
 */
public class FormFieldsBinding extends RegistrationFormBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 23
     * ids fill slots 1 to 23 and the array needs 24 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.search_input_text, 1);
        sViewsWithIds.put(app.R.id.vertical_guide, 2);
        sViewsWithIds.put(app.R.id.icon_grid, 3);
        sViewsWithIds.put(app.R.id.icon_column, 4);
        sViewsWithIds.put(app.R.id.title, 5);
        sViewsWithIds.put(app.R.id.horizontal_guide, 6);
        sViewsWithIds.put(app.R.id.horizontal_guide2, 7);
        sViewsWithIds.put(app.R.id.password_input, 8);
        sViewsWithIds.put(app.R.id.password_input_text, 9);
        sViewsWithIds.put(app.R.id.fill_spinner, 10);
        sViewsWithIds.put(app.R.id.left_spinner, 11);
        sViewsWithIds.put(app.R.id.registration_icon, 12);
        sViewsWithIds.put(app.R.id.registration_image, 13);
        sViewsWithIds.put(app.R.id.wrap_input_edit, 14);
        sViewsWithIds.put(app.R.id.wrap_input_edit_text, 15);
        sViewsWithIds.put(app.R.id.left_sbn_view, 16);
        sViewsWithIds.put(app.R.id.right_sbn_view, 17);
        sViewsWithIds.put(app.R.id.button_container, 18);
        sViewsWithIds.put(app.R.id.blue_border_view, 19);
        sViewsWithIds.put(app.R.id.red_border_view, 20);
        sViewsWithIds.put(app.R.id.yellow_border_view, 21);
        sViewsWithIds.put(app.R.id.release_view, 22);
        sViewsWithIds.put(app.R.id.progress, 23);
    }

    /**
     * The root ScrollView, taken from slot 0 of the mapped array.
     */
    private final ScrollView scrollRoot;
    /**
     * Starts with every bit set (-1L), so hasPendingBindings() reports pending work before the first executeBindings().
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and returns a 24-element array with each view at its
     * mapped slot; an id absent from the layout leaves its slot null.
     */
    public FormFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    /**
     * Clearing under the same lock as invalidateAll means a flag set after this point stays set
     * and keeps the binding pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while any flag bit is set. The flags are read under the same lock that executeBindings() and
     * invalidateAll use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigning 1 instead of OR-ing is enough, since any nonzero value means pending;
     * requestRebind schedules executeBindings for later rather than running it now.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Arguments are cast in RegistrationFormBinding's parameter order, not slot order; each cast
     * must match the view found in that slot, or construction throws ClassCastException.
     */
    private FormFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (CheckBox) bindings[18],
                (Button) bindings[16],
                (TextView) bindings[5],
                (ProgressBar) bindings[23],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[7],
                (Guideline) bindings[2],
                (Guideline) bindings[4],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[14],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[12],
                (TextInputEditText) bindings[13],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (LinearLayout) bindings[17],
                (FlexboxLayout) bindings[19]);
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then stores this binding on
        // the root view so it can be found from that view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and queues the first executeBindings, so a new binding reports
        // pending work until that pass runs.
        invalidateAll();
    }

    /**
     * Every variable id therefore returns false, which tells the caller the variable was not
     * taken.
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
