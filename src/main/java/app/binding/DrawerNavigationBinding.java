/*
 * Binds a drawer layout built from a DrawerLayout root, an included panel and a NavigationView,
 * and the layout has no data variables. mapBindings fills a 3-slot array from viewIdMap. The
 * private constructor passes slots 0 and 2 to the superclass as views and wraps slot 1 in its own
 * DetailPanelBinding4. invalidateAll sets dirtyFlags and executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerNavigationBinding extends DrawerScreenBinding {
  // Maps layout view ids to their slot in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long dirtyFlags;

  static {
    viewIdMap.put(R.id.drawerContent, 1);
    viewIdMap.put(R.id.nvTabUser, 2);
  }

  public DrawerNavigationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private DrawerNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , bindings[1] != null ? DetailPanelBinding4.bind((View) bindings[1]) : null
        , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
    this.dirtyFlags = -1L;
    this.drawer.setTag(null);
    // Ties this binding to root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass only marks this binding clean; the included panel binding is not rebound here.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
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
