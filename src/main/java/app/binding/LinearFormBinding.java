/*
 * Concrete data binding for a form layout whose root is a LinearLayout; setVariable and
 * onFieldChange return false for every input. The static table maps 24 view ids to slots 1 to 24,
 * and mapBindings fills a 25-slot array under the root, with slot 0 read back as the root itself.
 * The private constructor hands the slots to SearchPanelBase in that base's parameter order.
 * dirtyFlags is the only state, guarded by the binding's own lock, and it records only whether a
 * binding pass is still due.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LinearFormBinding extends SearchPanelBase {

    /**
     * Shared by all instances and filled once by the static block during class initialization,
     * before any constructor can read it.
     */
    private static final SparseIntArray sIdsToViews = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long               dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIdsToViews.put(2131363702, 1);
        sIdsToViews.put(2131362325, 2);
        sIdsToViews.put(2131363439, 3);
        sIdsToViews.put(2131363004, 4);
        sIdsToViews.put(2131363690, 5);
        sIdsToViews.put(2131362514, 6);
        sIdsToViews.put(2131362515, 7);
        sIdsToViews.put(2131363269, 8);
        sIdsToViews.put(2131363270, 9);
        sIdsToViews.put(2131362637, 10);
        sIdsToViews.put(2131362992, 11);
        sIdsToViews.put(2131363237, 12);
        sIdsToViews.put(2131363238, 13);
        sIdsToViews.put(2131362670, 14);
        sIdsToViews.put(2131363622, 15);
        sIdsToViews.put(2131363618, 16);
        sIdsToViews.put(2131362214, 17);
        sIdsToViews.put(2131362599, 18);
        sIdsToViews.put(2131362358, 19);
        sIdsToViews.put(2131363118, 20);
        sIdsToViews.put(2131363627, 21);
        sIdsToViews.put(2131363308, 22);
        sIdsToViews.put(2131363309, 23);
        sIdsToViews.put(2131363454, 24);
    }

    public LinearFormBinding(DataBindingComponent bindingComponent, View view) {
        // 25 is the 24 table entries plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sIdsToViews));
    }

    /**
     * Clears every flag under the same lock that hasPendingBindings() and markDirty take.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written after the reset, so a binding pass leaves everything on screen as
            // it was.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads true from construction until the first executeBindings(), and again after each
            // invalidateAll().
            return dirtyFlags != 0L;
        }
    }

    /**
     * Replaces all flags with bit 0 alone, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private LinearFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 as the observable field count, which agrees with onFieldChange. Any slot whose
        // view has a different type than its cast throws ClassCastException here.
        super(bindingComponent, view, 0, (Button) bindings[17], (ImageButton) bindings[2], (LinearLayout) bindings[19], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (RelativeLayout) bindings[18], (TextView) bindings[10], (RelativeLayout) bindings[14], (AppCompatButton) bindings[11], (ScrollView) bindings[4], (TextView) bindings[20], (ConstraintLayout) bindings[12], (TextView) bindings[13], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (TextInputLayout) bindings[22], (TextInputEditText) bindings[23], (RelativeLayout) bindings[3], (AppCompatButton) bindings[24], (TextView) bindings[16], (ConstraintLayout) bindings[15], (TextView) bindings[21], (TextView) bindings[5], (ConstraintLayout) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the slots are mapped; setRootTag then records this binding on
        // the view itself.
        rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass; dirtyFlags stays nonzero until that pass runs.
        invalidateAll();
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
