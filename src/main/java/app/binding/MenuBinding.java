/*
 * Binds a layout built on ButtonBarBinding and declares no variables or observed fields. The
 * public constructor maps the tree into 12 slots through the id table, and the private one casts
 * each slot to the type ButtonBarBinding expects and passes them in its parameter order. A
 * dirty-flag word under the instance lock tracks pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuBinding extends ButtonBarBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Trace: the view with id 2131362102 fills slot 2, which the private constructor passes as
    // backButton.
    viewIdToIndex.put(2131363702 , 1);
    viewIdToIndex.put(2131362102 , 2);
    viewIdToIndex.put(2131363695 , 3);
    viewIdToIndex.put(2131363636 , 4);
    viewIdToIndex.put(2131362949 , 5);
    viewIdToIndex.put(2131362830 , 6);
    viewIdToIndex.put(2131362685 , 7);
    viewIdToIndex.put(2131362686 , 8);
    viewIdToIndex.put(2131362525 , 9);
    viewIdToIndex.put(2131362524 , 10);
    viewIdToIndex.put(2131363576 , 11);
  }

  /**
   * All bits set at start, so hasPendingBindings is true before the first executeBindings.
   */
  private long dirtyFlags = -1;

  public MenuBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 plus the eleven ids above.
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

  private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes rightPanel and slot 1 becomes footerLayout; each cast throws
    // ClassCastException if the slot holds another view type.
    super(bindingComponent, root, 0,
      (android.widget.ImageButton) bindings[2],
      (androidx.appcompat.widget.AppCompatButton) bindings[10],
      (android.widget.LinearLayout) bindings[9],
      (androidx.constraintlayout.widget.Guideline) bindings[7],
      (androidx.constraintlayout.widget.Guideline) bindings[8],
      (android.widget.ImageView) bindings[6],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
      (androidx.appcompat.widget.AppCompatButton) bindings[11],
      (android.widget.TextView) bindings[4],
      (android.widget.TextView) bindings[3],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
    );
    // rightPanel is the root here, so this clears the root's tag before setRootTag stores this
    // binding on it.
    this.rightPanel.setTag(null);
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
