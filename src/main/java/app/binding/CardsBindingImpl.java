/*
 * Binds a card grid layout with no variables. mapBindings fills a 40-slot array from the id table,
 * and the private constructor hands each slot, cast to its view type, to CardGridBinding. Slots 10
 * to 39 form six groups of five consecutive entries, each a CardView, two Guidelines, an ImageView
 * and a TextView; for example, slot 15 is a CardView, 16 and 17 are Guidelines, 18 is an ImageView
 * and 19 is a TextView. After construction only the dirty flag changes: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardsBindingImpl extends CardGridBinding {

    /**
     * Id-to-slot table shared by every instance. It covers slots 1 through 39 and has no entry for
     * slot 0.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * -1 marks every bit dirty until the first executeBindings. Reads and writes take this
     * object's lock.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their slot in the bindings array
    static {
        viewIndexMap.put(2131363702, 1);
        viewIndexMap.put(2131362102, 2);
        viewIndexMap.put(2131363727, 3);
        viewIndexMap.put(2131361872, 4);
        viewIndexMap.put(2131361879, 5);
        viewIndexMap.put(2131361870, 6);
        viewIndexMap.put(2131361871, 7);
        viewIndexMap.put(2131363856, 8);
        viewIndexMap.put(2131363857, 9);
        viewIndexMap.put(2131363850, 10);
        viewIndexMap.put(2131363846, 11);
        viewIndexMap.put(2131363847, 12);
        viewIndexMap.put(2131363849, 13);
        viewIndexMap.put(2131363851, 14);
        viewIndexMap.put(2131362082, 15);
        viewIndexMap.put(2131362077, 16);
        viewIndexMap.put(2131362078, 17);
        viewIndexMap.put(2131362080, 18);
        viewIndexMap.put(2131362083, 19);
        viewIndexMap.put(2131363281, 20);
        viewIndexMap.put(2131363278, 21);
        viewIndexMap.put(2131363279, 22);
        viewIndexMap.put(2131363280, 23);
        viewIndexMap.put(2131363282, 24);
        viewIndexMap.put(2131363410, 25);
        viewIndexMap.put(2131363407, 26);
        viewIndexMap.put(2131363408, 27);
        viewIndexMap.put(2131363409, 28);
        viewIndexMap.put(2131363411, 29);
        viewIndexMap.put(2131363302, 30);
        viewIndexMap.put(2131363299, 31);
        viewIndexMap.put(2131363300, 32);
        viewIndexMap.put(2131363301, 33);
        viewIndexMap.put(2131363303, 34);
        viewIndexMap.put(2131362913, 35);
        viewIndexMap.put(2131362910, 36);
        viewIndexMap.put(2131362911, 37);
        viewIndexMap.put(2131362912, 38);
        viewIndexMap.put(2131362914, 39);
    }

    public CardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 40 matches slots 0 through 39 in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a run only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true whenever any flag bit remains set, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library, which is what returns the flag to 0.
        requestRebind();
    }

    private CardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so each cast
        // must match the view type held in that slot. Slots 8 and 9 are two Guidelines outside the
        // five-slot groups, and slot 0 is cast to ConstraintLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[5], (Guideline) bindings[16], (Guideline) bindings[17], (ImageView) bindings[18], (CardView) bindings[15], (TextView) bindings[19], (ImageButton) bindings[2], (Guideline) bindings[36], (Guideline) bindings[37], (ImageView) bindings[38], (CardView) bindings[35], (TextView) bindings[39], (Guideline) bindings[21], (Guideline) bindings[22], (ImageView) bindings[23], (CardView) bindings[20], (TextView) bindings[24], (Guideline) bindings[31], (Guideline) bindings[32], (ImageView) bindings[33], (CardView) bindings[30], (TextView) bindings[34], (Guideline) bindings[26], (Guideline) bindings[27], (ImageView) bindings[28], (CardView) bindings[25], (TextView) bindings[29], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[3], (Guideline) bindings[11], (Guideline) bindings[12], (ImageView) bindings[13], (CardView) bindings[10], (TextView) bindings[14], (Guideline) bindings[8], (Guideline) bindings[9]);
        this.gridLayout1.setTag(null);
        setRootTag(root);
        // Runs last, so the requested rebind sees every view field already assigned.
        invalidateAll();
    }

    /**
     * No variable id is accepted, so the method returns false for all of them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
