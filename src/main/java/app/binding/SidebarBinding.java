/*
 * Binds a side panel layout built on ListPanelBinding and declares no variables or observed
 * fields. The public constructor maps the tree into five slots from the id table, and the private
 * one casts them to the types ListPanelBinding expects. A dirty-flag word under the instance lock
 * records pending work: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SidebarBinding extends ListPanelBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Trace: the view with id 2131362978 fills slot 4, which becomes itemList and must be a
    // ListView.
    viewIdToIndex.put(2131363702 , 1);
    viewIdToIndex.put(2131362102 , 2);
    viewIdToIndex.put(2131363727 , 3);
    viewIdToIndex.put(2131362978 , 4);
  }

  /**
   * All bits set at start, so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public SidebarBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private SidebarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes headerLayout and slot 1 becomes footerLayout; a cast throws
    // ClassCastException if its slot holds another view type.
    super(bindingComponent, root, 0,
      (android.widget.ImageButton) bindings[2],
      (android.widget.ListView) bindings[4],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
      (android.widget.TextView) bindings[3]
    );
    // headerLayout is the root, so this clears the root's tag before setRootTag records this
    // binding on it.
    this.headerLayout.setTag(null);
    setRootTag(root);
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
