/*
 * Builds the binding for the eighteen-slot layout behind ActivityVidCartPaymentBinding. The public
 * constructor has mapBindings fill eighteen slots, using viewIdMap for slots 1 to 17. The private
 * constructor casts seventeen slots for the parent, keeps slot 0 as a ScrollView, tags the root
 * and schedules a rebind. With no variables or observed fields, the only state is one dirty flag,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds 18 slots. The ScrollView root in slot 0 is kept privately because ActivityVidCartPaymentBinding has no
 * field for it.
 */
public class ActivityVidCartPaymentBindingImpl extends ActivityVidCartPaymentBinding {
    /**
     * -1 marks every bit dirty, so hasPendingBindings answers true until executeBindings first
     * runs.
     */
    private long dirtyFlagsInputScroll = -1;

    private final ScrollView scrollView;

    /**
     * Maps each key to its slot. The entries cover slots 1 to 17, so slot 0 is left to the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363439, 1);
        viewIdMap.put(2131363702, 2);
        viewIdMap.put(2131362102, 3);
        viewIdMap.put(2131363695, 4);
        viewIdMap.put(2131362443, 5);
        viewIdMap.put(2131362258, 6);
        viewIdMap.put(2131362256, 7);
        viewIdMap.put(2131362257, 8);
        viewIdMap.put(2131363007, 9);
        viewIdMap.put(2131363903, 10);
        viewIdMap.put(2131363052, 11);
        viewIdMap.put(2131363051, 12);
        viewIdMap.put(2131363932, 13);
        viewIdMap.put(2131363930, 14);
        viewIdMap.put(2131362408, 15);
        viewIdMap.put(2131362407, 16);
        viewIdMap.put(2131363275, 17);
    }

    public ActivityVidCartPaymentBindingImpl(DataBindingComponent component, View root) {
        // 18 is seventeen viewIdMap slots plus slot 0. A smaller count would leave too few slots
        // for the indexes in viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here. Clearing the flag is all that executing does.
            dirtyFlagsInputScroll = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsInputScroll != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlagsInputScroll = 1L;
        }
        // Called outside the synchronized block, after the flag is set to 1.
        requestRebind();
    }

    private ActivityVidCartPaymentBindingImpl(DataBindingComponent component, View root, Object[] bindingInfo) {
        // Arguments follow ActivityVidCartPaymentBinding order, not slot order. For example, slot 3 becomes
        // buttonRemove, slot 17 becomes buttonAdd and slot 1 becomes constraintLayout.
        super(component, root, 0
                , (ImageButton) bindingInfo[3]
                , (ConstraintLayout) bindingInfo[7]
                , (EditText) bindingInfo[8]
                , (TextView) bindingInfo[6]
                , (EditText) bindingInfo[16]
                , (TextView) bindingInfo[15]
                , (TextView) bindingInfo[5]
                , (ImageView) bindingInfo[9]
                , (EditText) bindingInfo[12]
                , (TextView) bindingInfo[11]
                , (AppCompatButton) bindingInfo[17]
                , (ConstraintLayout) bindingInfo[1]
                , (TextView) bindingInfo[4]
                , (ConstraintLayout) bindingInfo[2]
                , (ImageView) bindingInfo[10]
                , (EditText) bindingInfo[14]
                , (TextView) bindingInfo[13]
        );
        // Assigned after super because the parent constructor has no parameter for slot 0. A view
        // of another type in that slot would throw ClassCastException.
        this.scrollView = (ScrollView) bindingInfo[0];
        // Clears the root's tag once mapBindings has read it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after both the parent fields and scrollView
        // are set.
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
