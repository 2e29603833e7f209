/*
 * Builds the concrete binding for a bottom bar layout with four views and hands them to
 * BottomNavBinding. mapBindings fills a four-entry array from the id table. The private
 * constructor casts slots 1 to 3 to the FAB, app bar and navigation view, and slot 0 to the root
 * CoordinatorLayout. With no variables, state is one dirty flag: invalidateAll sets it,
 * executeBindings clears it and binds nothing, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BottomBarBinding extends BottomNavBinding {
  // view ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slots here must match the indices cast in the private constructor. For example, the id
    // put in slot 3 becomes the FloatingActionButton argument.
    sViewsWithIds.put(2131362147, 1);
    sViewsWithIds.put(2131362145, 2);
    sViewsWithIds.put(2131362054, 3);
  }

  private long mDirtyFlags = -1L;

  public BottomBarBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 4 covers slots 0 to 3. Slot 0 is the root, and no id in the table maps to it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds 
        ));
  }
  private BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Cleared before setRootTag(root), and markDirty runs last.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Calling invalidateAll sets the flag to 1 and calls requestRebind, so the binding reports
    // pending work until its first executeBindings pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind only schedules the pass and does not run executeBindings inline.
    requestRebind();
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
