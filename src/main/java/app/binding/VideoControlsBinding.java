/*
 * Concrete data binding for a layout with no variables or observable fields, built on top of
 * MainContentBinding. The public constructor uses ViewDataBinding.mapBindings with the static id
 * table to fill thirteen slots. The private constructor then casts each slot to the type the
 * superclass constructor expects. Rebind state is a single dirtyFlags value that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reports.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoControlsBinding extends MainContentBinding {

    /**
     * The twelve entries map view ids to slots 1 through 12. Slot 0 is taken by the root.
     */
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131363727, 3);
        sViewsWithIds.put(2131362131, 4);
        sViewsWithIds.put(2131362129, 5);
        sViewsWithIds.put(2131362134, 6);
        sViewsWithIds.put(2131362323, 7);
        sViewsWithIds.put(2131362125, 8);
        sViewsWithIds.put(2131362153, 9);
        sViewsWithIds.put(2131362130, 10);
        sViewsWithIds.put(2131362154, 11);
        sViewsWithIds.put(2131363454, 12);
    }

    public VideoControlsBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 is the twelve mapped slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to ConstraintLayout and passed as the tenth view argument.
        // Every cast must match the superclass parameter at its position, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (Button) bindings[11]
            , (ImageButton) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag on the inherited bottomLayout view before the binding is registered on
        // the root.
        bottomLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 1 and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only resets the flag.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings.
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
        requestRebind();
    }

    /**
     * The field initializer runs after super returns. The all-ones value is overwritten by
     * invalidateAll in the constructor.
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
