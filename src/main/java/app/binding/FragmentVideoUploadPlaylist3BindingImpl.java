/*
 * Binds a 25-slot view array for an upload form layout and passes the views to PageViewBinding.
 * The static table maps 24 view ids to slots 1 to 24, slot 0 holds the root ConstraintLayout, and
 * the private constructor casts each slot in the order of the superclass constructor's parameters.
 * The layout declares no variables or observable fields. Its binding cycle reduces to a dirty flag
 * that invalidateAll sets and schedules, hasPendingBindings reports, and executeBindings clears
 * without changing any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentVideoUploadPlaylist3BindingImpl extends PageViewBinding {
  // view ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices run from 1 to 24 with no gaps. Each one is read by exactly one cast below, so adding
    // a view means a new put, a new cast and a larger array size.
    sViewsWithIds.put(2131363702, 1);
    sViewsWithIds.put(2131362102, 2);
    sViewsWithIds.put(2131363727, 3);
    sViewsWithIds.put(2131362605, 4);
    sViewsWithIds.put(2131362972, 5);
    sViewsWithIds.put(2131362977, 6);
    sViewsWithIds.put(2131363695, 7);
    sViewsWithIds.put(2131363693, 8);
    sViewsWithIds.put(2131363694, 9);
    sViewsWithIds.put(2131362482, 10);
    sViewsWithIds.put(2131362480, 11);
    sViewsWithIds.put(2131362481, 12);
    sViewsWithIds.put(2131362131, 13);
    sViewsWithIds.put(2131362129, 14);
    sViewsWithIds.put(2131362134, 15);
    sViewsWithIds.put(2131362323, 16);
    sViewsWithIds.put(2131362125, 17);
    sViewsWithIds.put(2131362153, 18);
    sViewsWithIds.put(2131362130, 19);
    sViewsWithIds.put(2131362154, 20);
    sViewsWithIds.put(2131362520, 21);
    sViewsWithIds.put(2131363454, 22);
    sViewsWithIds.put(2131362700, 23);
    sViewsWithIds.put(2131362701, 24);
  }

  /**
   * Set to 1 by markDirty in the constructor, so hasPendingBindings() is true until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentVideoUploadPlaylist3BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 25 is the highest slot, 24, plus one. A smaller size would leave the casts reading past the
    // end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds 
        ));
  }
  private FragmentVideoUploadPlaylist3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameters, not the slot numbers. For example, slots 23 and
    // 24 become the two Guideline arguments, and slot 0 is passed as the root ConstraintLayout in
    // position 19.
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.Button) bindings[20]
        , (android.widget.ImageButton) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Cleared before setRootTag(root). markDirty is the last step, after every field is set.
    this.footerLayout.setTag(null);
    // setRootTag stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
    // invalidateAll then sets the flag and requests the first pass.
    setRootTag(root);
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
        // The flag is read under the same lock that invalidateAll and executeBindings write under,
        // so a flag set from another thread is seen here.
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
    // requestRebind only schedules a pass, so the flag stays 1 until executeBindings actually
    // runs.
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
