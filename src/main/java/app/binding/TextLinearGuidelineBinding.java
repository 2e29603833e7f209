/*
 * Binds a nine-slot layout to TextGuidelineBinding and keeps the ConstraintLayout from slot 0
 * itself. mapBindings fills slots 1 to 8 through viewIdMap. The private constructor passes eight
 * casts up, then stores and untags slot 0, tags the root and calls invalidateAll. With no
 * variables, one dirty flag is the only state.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextLinearGuidelineBinding extends TextGuidelineBinding {
    /**
     * -1 sets every bit, so a rebind counts as pending until executeBindings first runs.
     */
    private long dirtyFlagsTextGuide = -1;

    private final ConstraintLayout textGuideline;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362683, 1);
        viewIdMap.put(2131362684, 2);
        viewIdMap.put(2131362459, 3);
        viewIdMap.put(2131363695, 4);
        viewIdMap.put(2131362437, 5);
        viewIdMap.put(2131363518, 6);
        viewIdMap.put(2131363152, 7);
        viewIdMap.put(2131362678, 8);
    }

    public TextLinearGuidelineBinding(DataBindingComponent component, View root) {
        // 9 is the eight viewIdMap slots plus slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlagsTextGuide = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsTextGuide != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlagsTextGuide = 1L;
        }
        requestRebind();
    }

    private TextLinearGuidelineBinding(DataBindingComponent component, View root, Object[] bindingInfo) {
        // Slots go in parent parameter order: slot 8 becomes guideCenter, slot 1 guideEnd and slot
        // 2 guideStart, and slot 5 becomes imageLabel, slot 6 nameLabel and slot 4 priceLabel.
        super(component, root, 0
                , (TextView) bindingInfo[5]
                , (LinearLayout) bindingInfo[3]
                , (Guideline) bindingInfo[8]
                , (Guideline) bindingInfo[1]
                , (Guideline) bindingInfo[2]
                , (RelativeLayout) bindingInfo[7]
                , (TextView) bindingInfo[6]
                , (TextView) bindingInfo[4]);
        // The parent constructor has no parameter for slot 0, so this class keeps it after super
        // returns.
        this.textGuideline = (ConstraintLayout) bindingInfo[0];
        this.textGuideline.setTag(null);
        setRootTag(root);
        // Runs last, once both the parent fields and textGuideline are set.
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
