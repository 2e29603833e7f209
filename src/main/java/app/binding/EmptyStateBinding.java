/*
 * Binds a layout whose root is a LinearLayout and which holds one TextView and one Button, with no
 * variables or observed fields. The public constructor maps the tree into three slots, hands slots
 * 1 and 2 to SimpleTextBinding and keeps slot 0 as the root. A long dirty-flag word, guarded by
 * the instance lock, records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because nothing is bound.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding extends SimpleTextBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Slot 0 is absent here because it holds the root view itself.
    viewIdToIndex.put(2131362437 , 1);
    viewIdToIndex.put(2131362992 , 2);
  }

  /**
   * Starting with all bits set makes hasPendingBindings report true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 plus the two registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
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

  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a TextView and slot 2 a Button, or the casts throw ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.Button) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty so its first pass is scheduled right away.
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
