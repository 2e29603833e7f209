/*
 * Implements a data binding for a layout that declares no variables and no observable fields, so
 * its only job is to locate views and keep the rebind bookkeeping. The public constructor asks
 * ViewDataBinding.mapBindings to fill an array of eighteen slots using the static id-to-slot
 * table. The private constructor then casts the slots into the superclass's typed fields. After
 * that, dirtyFlags is driven by invalidateAll, which sets it and requests a rebind, and
 * executeBindings, which clears it, while hasPendingBindings reports it.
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

public class ActivityDownloadPaymentBindingImpl extends ActivityDownloadPaymentBinding {

    /**
     * Each of the seventeen entries maps a view id to a slot from 1 to 17. Slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363439, 1);
        sViewsWithIds.put(2131363702, 2);
        sViewsWithIds.put(2131362102, 3);
        sViewsWithIds.put(2131363695, 4);
        sViewsWithIds.put(2131362443, 5);
        sViewsWithIds.put(2131362258, 6);
        sViewsWithIds.put(2131362256, 7);
        sViewsWithIds.put(2131362257, 8);
        sViewsWithIds.put(2131363007, 9);
        sViewsWithIds.put(2131363903, 10);
        sViewsWithIds.put(2131363052, 11);
        sViewsWithIds.put(2131363051, 12);
        sViewsWithIds.put(2131363932, 13);
        sViewsWithIds.put(2131363930, 14);
        sViewsWithIds.put(2131362408, 15);
        sViewsWithIds.put(2131362407, 16);
        sViewsWithIds.put(2131363275, 17);
    }
    private final ScrollView mboundView0;

    public ActivityDownloadPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 18 is the seventeen mapped ids plus the root's slot 0. A slot count smaller than the
        // highest index in sViewsWithIds would not leave room for every view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityDownloadPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as localFieldCount matches the absence of observable fields. Each argument
        // is a cast of one slot. For example, the id mapped to 17 ends up in bindings[17] and is
        // passed as the eleventh view argument, cast to AppCompatButton. A view whose type does
        // not match its cast throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[6]
            , (EditText) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            , (AppCompatButton) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[10]
            , (EditText) bindings[14]
            , (TextView) bindings[13]
            );
        // Slot 0 holds the root, which is cast to ScrollView and stored privately. Its tag is
        // cleared, and setRootTag then records this binding on the root.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so dirtyFlags holds all ones only until this
        // call sets it to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so executing the bindings only clears the pending flag
        // and writes nothing to any view.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings resets the flags
            // to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The flag is set inside the lock before the rebind is requested, so a rebind triggered by
        // this call sees a nonzero value.
        requestRebind();
    }

    /**
     * The all-ones starting value is replaced in the constructor by invalidateAll. Only bit 0x1 is
     * ever set afterwards.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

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
