/*
 * Binds a dialog form layout with text inputs, buttons, image views and nested layouts, and
 * declares no variables or observed fields. The public constructor maps the inflated tree into 22
 * slots using the id table, then casts each slot to its view type and passes all 22 to the
 * superclass constructor in its parameter order. Pending work is kept in a dirty-flag word under
 * the instance lock; invalidateAll sets it and requests a rebind, and executeBindings simply
 * clears it since no expressions are bound.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormBinding extends DialogFormBaseBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Each id names the slot its view fills: the view with id 2131363702 lands in slot 1, which
    // the private constructor casts to ConstraintLayout and passes as the 21st view argument.
    viewIdToIndex.put(2131363702 , 1);
    viewIdToIndex.put(2131362102 , 2);
    viewIdToIndex.put(2131363727 , 3);
    viewIdToIndex.put(2131362605 , 4);
    viewIdToIndex.put(2131362972 , 5);
    viewIdToIndex.put(2131362977 , 6);
    viewIdToIndex.put(2131363695 , 7);
    viewIdToIndex.put(2131363693 , 8);
    viewIdToIndex.put(2131363694 , 9);
    viewIdToIndex.put(2131362482 , 10);
    viewIdToIndex.put(2131362480 , 11);
    viewIdToIndex.put(2131362481 , 12);
    viewIdToIndex.put(2131362131 , 13);
    viewIdToIndex.put(2131362129 , 14);
    viewIdToIndex.put(2131362134 , 15);
    viewIdToIndex.put(2131362323 , 16);
    viewIdToIndex.put(2131362125 , 17);
    viewIdToIndex.put(2131362153 , 18);
    viewIdToIndex.put(2131362130 , 19);
    viewIdToIndex.put(2131362154 , 20);
    viewIdToIndex.put(2131363454 , 21);
  }

  /**
   * All bits set at start, so hasPendingBindings is true until executeBindings first runs.
   */
  private long dirtyFlags = -1;

  public FormBinding(DataBindingComponent bindingComponent, View root) {
    // 22 slots: the root at 0 plus the 21 ids above, numbered 1 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdToIndex));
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

  private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass parameter order, and a slot holding a view of
    // another type makes its cast throw ClassCastException, so the id table and these casts must
    // change together.
    super(bindingComponent, root, 0,
      (android.widget.ImageButton) bindings[2],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
      (android.widget.LinearLayout) bindings[19],
      (android.widget.RelativeLayout) bindings[13],
      (android.widget.TextView) bindings[15],
      (android.widget.ImageView) bindings[18],
      (android.widget.Button) bindings[20],
      (android.widget.ImageButton) bindings[16],
      (com.google.android.material.textfield.TextInputLayout) bindings[11],
      (com.google.android.material.textfield.TextInputEditText) bindings[12],
      (android.widget.TextView) bindings[10],
      (android.widget.TextView) bindings[4],
      (android.view.View) bindings[5],
      (android.widget.LinearLayout) bindings[6],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
      (android.widget.Button) bindings[21],
      (com.google.android.material.textfield.TextInputLayout) bindings[8],
      (com.google.android.material.textfield.TextInputEditText) bindings[9],
      (android.widget.TextView) bindings[7],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
      (android.widget.TextView) bindings[3]
    );
    this.formLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; it only clears the dirty flags.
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
