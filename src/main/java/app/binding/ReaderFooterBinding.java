/*
 * Binds a footer layout built on CounterPanelBinding and declares no variables or observed fields.
 * The public constructor maps the tree into 12 slots from the id table, and the private one casts
 * each slot and passes the views in its superclass's parameter order. A dirty-flag word under the
 * instance lock records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderFooterBinding extends CounterPanelBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * All bits set at start, so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public ReaderFooterBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 plus the eleven ids, numbered 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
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

  private ReaderFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the eighth view argument; a slot that holds another view type
    // makes its cast throw ClassCastException.
    super(bindingComponent, root, 0,
      (android.widget.ImageButton) bindings[2],
      (android.widget.TextView) bindings[8],
      (android.widget.TextView) bindings[9],
      (android.widget.TextView) bindings[10],
      (android.widget.TextView) bindings[11],
      (android.widget.TextView) bindings[6],
      (android.widget.TextView) bindings[7],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
      (android.widget.TextView) bindings[4],
      (android.widget.TextView) bindings[5],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
      (android.widget.TextView) bindings[3]
    );
    this.rowOne.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  static {
    // Trace: the view with id 2131362433 fills slot 8, which the private constructor casts to
    // TextView and passes as the second view argument.
    viewIdToIndex.put(2131363702 , 1);
    viewIdToIndex.put(2131362102 , 2);
    viewIdToIndex.put(2131363727 , 3);
    viewIdToIndex.put(2131363690 , 4);
    viewIdToIndex.put(2131363694 , 5);
    viewIdToIndex.put(2131363359 , 6);
    viewIdToIndex.put(2131363363 , 7);
    viewIdToIndex.put(2131362433 , 8);
    viewIdToIndex.put(2131362436 , 9);
    viewIdToIndex.put(2131362988 , 10);
    viewIdToIndex.put(2131362990 , 11);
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
