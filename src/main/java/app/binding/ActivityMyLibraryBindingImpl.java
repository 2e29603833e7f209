/*
 * Binds a layout of thirteen views found by id, with no variables, so binding work comes down to
 * one dirty flag. The public constructor has mapBindings fill thirteen slots using viewIdMap. The
 * private constructor then casts the slots, passes them to ActivityMyLibraryBinding, tags the root
 * and calls invalidateAll. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMyLibraryBindingImpl extends ActivityMyLibraryBinding {

    /**
     * Starts at -1, which has every bit set, so hasPendingBindings returns true from construction
     * until the first executeBindings sets it to 0.
     */
    private long dirtyFlagsMainScreen = -1;

    /**
     * Each key maps to the slot index where mapBindings stores the matching view. The twelve
     * entries fill slots 1 to 12, and slot 0 is the one slot this table does not assign.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362075, 1);
        viewIdMap.put(2131363699, 2);
        viewIdMap.put(2131362102, 3);
        viewIdMap.put(2131363601, 4);
        viewIdMap.put(2131363704, 5);
        viewIdMap.put(2131362124, 6);
        viewIdMap.put(2131362278, 7);
        viewIdMap.put(2131363034, 8);
        viewIdMap.put(2131363252, 9);
        viewIdMap.put(2131362147, 10);
        viewIdMap.put(2131362145, 11);
        viewIdMap.put(2131362054, 12);
    }

    public ActivityMyLibraryBindingImpl(DataBindingComponent component, View root) {
        // 13 is the slot count: the twelve slots from viewIdMap plus slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, so executing only marks the pending work as done.
            dirtyFlagsMainScreen = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlagsMainScreen != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlagsMainScreen = 1L;
        }
        // Runs after the lock is released, outside the synchronized block.
        requestRebind();
    }

    private ActivityMyLibraryBindingImpl(DataBindingComponent component, View root, Object[] bindingInfo) {
        // Slots go in the order of the parent's parameters, not in slot order. For example, slot
        // 12, the FloatingActionButton, comes first and slot 0, the CoordinatorLayout, comes
        // tenth.
        super(component, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindingInfo[12]
                , (com.google.android.material.appbar.AppBarLayout) bindingInfo[1]
                , (android.widget.ImageButton) bindingInfo[3]
                , (com.google.android.material.tabs.TabItem) bindingInfo[6]
                , (com.google.android.material.bottomappbar.BottomAppBar) bindingInfo[10]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindingInfo[11]
                , (com.google.android.material.tabs.TabItem) bindingInfo[7]
                , (com.google.android.material.tabs.TabItem) bindingInfo[8]
                , (androidx.viewpager2.widget.ViewPager2) bindingInfo[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingInfo[0]
                , (android.widget.RelativeLayout) bindingInfo[4]
                , (androidx.appcompat.widget.Toolbar) bindingInfo[2]
                , (com.google.android.material.tabs.TabLayout) bindingInfo[5]
        );
        // rootLayout is assigned inside the super call, so its tag can only be cleared after that
        // call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Kept as the last step, so the flag is set and a rebind is requested only once every
        // field holds its view.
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
