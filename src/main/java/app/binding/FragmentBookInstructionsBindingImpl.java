/*
 * Builds the nine-slot binding for FragmentBookInstructionsBinding, with no variables. The public
 * constructor has mapBindings fill nine slots through viewIdMap. The private constructor casts
 * them for the parent, clears constraintButton's tag, tags the root and calls invalidateAll. After
 * that, one dirty flag records whether executeBindings has run since the last invalidation.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBookInstructionsBindingImpl extends FragmentBookInstructionsBinding {
    /**
     * -1 has every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlagsScreen = -1;

    /**
     * Keys resolve to slots 1 to 8. Slot 0, which becomes constraintButton, is not assigned by
     * this table.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363702, 1);
        viewIdMap.put(2131362102, 2);
        viewIdMap.put(2131363727, 3);
        viewIdMap.put(2131362230, 4);
        viewIdMap.put(2131362103, 5);
        viewIdMap.put(2131362374, 6);
        viewIdMap.put(2131362700, 7);
        viewIdMap.put(2131362701, 8);
    }

    public FragmentBookInstructionsBindingImpl(DataBindingComponent component, View root) {
        // 9 is the eight viewIdMap slots plus slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlagsScreen = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsScreen != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. 1 is the only value set here.
            dirtyFlagsScreen = 1;
        }
        requestRebind();
    }

    private FragmentBookInstructionsBindingImpl(DataBindingComponent component, View root, Object[] bindingInfo) {
        // Arguments follow the parent's parameter order: slot 2 becomes imageButton, slot 0
        // constraintButton and slot 3 messageError.
        super(component, root, 0
                , (ImageButton) bindingInfo[2]
                , (AppCompatButton) bindingInfo[5]
                , (ConstraintLayout) bindingInfo[4]
                , (AppCompatButton) bindingInfo[6]
                , (Guideline) bindingInfo[7]
                , (Guideline) bindingInfo[8]
                , (ConstraintLayout) bindingInfo[0]
                , (ConstraintLayout) bindingInfo[1]
                , (TextView) bindingInfo[3]);
        // constraintButton holds slot 0 and is set by super, so its tag can be cleared only after
        // that call.
        this.constraintButton.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is raised once every field is set.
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
