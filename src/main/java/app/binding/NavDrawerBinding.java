/*
 * Concrete DrawerBinding for a layout with no expressions. mapBindings fills three slots: the
 * DrawerLayout root at 0, an included layout at 1 that ListScreenBinding.bind wraps, and a
 * NavigationView at 2. dirtyFlags only tracks whether the single empty rebind is pending.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class NavDrawerBinding extends DrawerBinding {
    /**
     * Two ID entries, for slots 1 and 2; slot 0 needs no entry.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    private long dirtyFlags = -1;

    public NavDrawerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Gives the same result as returning the comparison directly; the lock covers only the
            // read.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private NavDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // An empty slot 1 gives a null main instead of calling bind with null, so code that uses
        // main must check for null.
        super(bindingComponent, view, 0, (DrawerLayout) bindings[0], bindings[1] != null ? ListScreenBinding.bind((View) bindings[1]) : null, (NavigationView) bindings[2]);
        this.drawerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdIndexes.put(2131363002, 1);
        viewIdIndexes.put(2131363139, 2);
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
