/*
 * Binds a nine-slot layout on top of ActionPanelBinding, with no variables and one dirty flag. The
 * public constructor has mapBindings fill nine slots using viewIdMap. The private constructor
 * passes the cast slots up, clears leftLayout's tag, tags the root and calls invalidateAll.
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

public class ButtonGuidelineListBinding extends ActionPanelBinding {
    /**
     * -1 sets every bit, so a rebind counts as pending from construction until executeBindings
     * runs.
     */
    private long dirtyFlagsAction = -1;

    /**
     * Same keys and slots as FragmentBookInstructionsBindingImpl's map, but a separate table, so editing
     * one leaves the other unchanged.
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

    public ButtonGuidelineListBinding(DataBindingComponent component, View root) {
        // 9 is the eight slots from viewIdMap plus slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlagsAction = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsAction != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true, and 1 is the only value set
            // here.
            dirtyFlagsAction = 1;
        }
        requestRebind();
    }

    private ButtonGuidelineListBinding(DataBindingComponent component, View root, Object[] bindingInfo) {
        // Arguments follow ActionPanelBinding's parameter order, not slot order: slot 2 comes
        // first and slot 0 seventh. Slots 7 and 8 are both Guideline and slots 5 and 6 are both
        // AppCompatButton, so a swap within either pair still compiles.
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
        // leftLayout is set by super, so its tag is cleared only after that call.
        this.leftLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request follows every field assignment.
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
