/*
 * Binds a layout built on HomeScreenBinding and declares no variables or observed fields. The
 * public constructor maps the tree into 15 slots from the id table, and the private one casts each
 * slot and passes the views in its superclass's parameter order. A dirty-flag word under the
 * instance lock records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because no expressions are bound.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderToolbarBinding extends HomeScreenBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * All bits set at start, so hasPendingBindings is true until executeBindings first runs.
   */
  private long dirtyFlags = -1;

  public ReaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root at 0 plus the fourteen ids numbered 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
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

  private ReaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is the tenth view argument; each cast throws ClassCastException if its
    // slot holds another view type, so the table and these casts must change together.
    super(bindingComponent, root, 0,
      (android.widget.ImageButton) bindings[2],
      (android.widget.TextView) bindings[6],
      (androidx.constraintlayout.widget.Guideline) bindings[9],
      (androidx.constraintlayout.widget.Guideline) bindings[12],
      (androidx.constraintlayout.widget.Guideline) bindings[13],
      (android.widget.ImageView) bindings[14],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
      (android.widget.TextView) bindings[7],
      (androidx.recyclerview.widget.RecyclerView) bindings[5],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
      (android.widget.TextView) bindings[11],
      (android.widget.RelativeLayout) bindings[10],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
      (android.widget.TextView) bindings[3],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
    );
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  static {
    // Trace: the view with id 2131363406 fills slot 5, passed as the ninth argument and cast to
    // RecyclerView.
    viewIdToIndex.put(2131363702 , 1);
    viewIdToIndex.put(2131362102 , 2);
    viewIdToIndex.put(2131363727 , 3);
    viewIdToIndex.put(2131363933 , 4);
    viewIdToIndex.put(2131363406 , 5);
    viewIdToIndex.put(2131362582 , 6);
    viewIdToIndex.put(2131363282 , 7);
    viewIdToIndex.put(2131363157 , 8);
    viewIdToIndex.put(2131362678 , 9);
    viewIdToIndex.put(2131363630 , 10);
    viewIdToIndex.put(2131363626 , 11);
    viewIdToIndex.put(2131362679 , 12);
    viewIdToIndex.put(2131362680 , 13);
    viewIdToIndex.put(2131362836 , 14);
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
