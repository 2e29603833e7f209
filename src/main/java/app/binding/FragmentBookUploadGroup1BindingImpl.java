/*
 * Binds a login-style form layout for LoginFormBinding from a sixteen-entry view array. The id
 * table places 15 views in slots 1 to 15, and slot 0 holds the root. The private constructor casts
 * each slot to the type the superclass constructor expects, in that constructor's parameter order,
 * which does not follow slot order. No variables or observables are declared, so the dirty flag is
 * the only state: set by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBookUploadGroup1BindingImpl extends LoginFormBinding {
  // view ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers here are the indices read by the casts below. The array size of 16 passed
    // to mapBindings must stay one more than the highest slot, which is 15.
    sViewsWithIds.put(2131363702, 1);
    sViewsWithIds.put(2131362102, 2);
    sViewsWithIds.put(2131363727, 3);
    sViewsWithIds.put(2131363695, 4);
    sViewsWithIds.put(2131363693, 5);
    sViewsWithIds.put(2131363694, 6);
    sViewsWithIds.put(2131363364, 7);
    sViewsWithIds.put(2131363362, 8);
    sViewsWithIds.put(2131363363, 9);
    sViewsWithIds.put(2131362272, 10);
    sViewsWithIds.put(2131362437, 11);
    sViewsWithIds.put(2131362435, 12);
    sViewsWithIds.put(2131362436, 13);
    sViewsWithIds.put(2131362311, 14);
    sViewsWithIds.put(2131363367, 15);
  }

  private long mDirtyFlags = -1L;

  public FragmentBookUploadGroup1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array is built once here and read only by the private constructor. Nothing keeps it
    // afterwards.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds 
        ));
  }
  private FragmentBookUploadGroup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are positional. For example, bindings[14] is passed third as the CheckBox and
    // bindings[0] eleventh as the root ConstraintLayout. Reordering one line passes a view of the
    // wrong type or role to the superclass.
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.CheckBox) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Cleared before setRootTag(root), and markDirty runs last.
    this.formLayout.setTag(null);
    // setRootTag attaches this binding to the root so DataBindingUtil.getBinding can find it from
    // that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so clearing the flag is enough for the pass to count as done.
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
