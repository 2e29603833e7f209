package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.PortalFormViewModel;

/**
 * The binding in this set that has bound expressions: four TextViews take their text from the
 * model.
 */
public class AmountItemBinding extends AmountBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5–11 come from IDs. Slots 1–4 are the text views whose tags are cleared in
        // the constructor and whose text is set in executeBindings().
        sViewsWithIds.put(2131363702, 5);
        sViewsWithIds.put(2131362102, 6);
        sViewsWithIds.put(2131363727, 7);
        sViewsWithIds.put(2131363693, 8);
        sViewsWithIds.put(2131362270, 9);
        sViewsWithIds.put(2131363359, 10);
        sViewsWithIds.put(2131362433, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AmountItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AmountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, with root taken from slot 0, so the superclass's
        // root field is the layout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // These are the views written by executeBindings(), along with the root; their tags are cleared before
        // setRootTag tags the root.
        this.code.setTag(null);
        this.header.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.amount.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Bit 0x1: model changed; bit 0x2: everything invalidated.
    private long dirtyFlags = -1L;
    // Copies the model's texts into the views when the model or the whole layout is dirty.
    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setModel during the update then marks
        // the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortalFormViewModel model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelPrice = null;
        java.lang.String modelTitle = null;
        java.lang.String modelHeader = null;
        java.lang.String priceText = null;

        // Both bits lead to the same full refresh of all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all four values stay null.
            if (model != null) {
                modelDescription = model.getDescription();
                modelPrice = model.getPrice();
                modelTitle = model.getTitle();
                modelHeader = model.getCategory();
            }
            // Built even when the model or price is null, so the text becomes "NGN null". A price
            // of "500" gives "NGN 500".
            priceText = "NGN " + modelPrice;
        }
        // Same test as above; the views are written only when the values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.code, modelDescription);
            TextViewBindingAdapter.setText(this.header, modelHeader);
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.amount, priceText);
        }
    }
    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2, the whole-layout bit. It replaces any pending 0x1 rather than adding to
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable PortalFormViewModel Model) {
        // The model is stored before the flag is raised, so a later executeBindings() reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((PortalFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
