/*
 * Binds a layout whose root is a CoordinatorLayout holding a floating action button, a bottom app
 * bar and a bottom navigation view, with no variables or expressions. The constructor looks up the
 * three views that have ids, stores them through MainActivityBinding's constructor, tags the root
 * and calls invalidateAll. That marks the binding dirty and asks for a rebind, and executeBindings
 * later clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import app.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_book: the home screen with its bottom app bar, navigation and floating button.
 */
public class MainActivityBindingImpl extends MainActivityBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 1);
        sViewsWithIds.put(R.id.bottomAppBar, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
    }

    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root in 0 and the three mapped views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (BottomAppBar) bindings[2]
            , (BottomNavigationView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        // rootLayout is slot 0, the root, so its tag is cleared before setRootTag(root) runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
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

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
