/*
 * Binds a settings-style layout for DetailPanelBinding from a fifteen-entry view array. The id
 * table fills slots 1 to 14, and slot 0 is the root ConstraintLayout. The private constructor
 * casts the slots in the order of the superclass constructor's parameters. With no variables or
 * observables, the class keeps only a dirty flag, which invalidateAll sets, executeBindings
 * clears, and hasPendingBindings reads.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProfileSettingsBinding extends DetailPanelBinding {
  // view ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each put pairs a view id with the slot that a cast below reads. The largest slot, 14, sets
    // the array size of 15 passed to mapBindings.
    sViewsWithIds.put(2131363702, 1);
    sViewsWithIds.put(2131362102, 2);
    sViewsWithIds.put(2131363727, 3);
    sViewsWithIds.put(2131362949, 4);
    sViewsWithIds.put(2131362415, 5);
    sViewsWithIds.put(2131363689, 6);
    sViewsWithIds.put(2131363690, 7);
    sViewsWithIds.put(2131363694, 8);
    sViewsWithIds.put(2131363359, 9);
    sViewsWithIds.put(2131363363, 10);
    sViewsWithIds.put(2131362433, 11);
    sViewsWithIds.put(2131362436, 12);
    sViewsWithIds.put(2131362232, 13);
    sViewsWithIds.put(2131362233, 14);
  }

  /**
   * Starts with all bits set, and markDirty then sets it to 1, so hasPendingBindings() is true until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;

  public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the filled array that the private constructor consumes right away. It is
    // not stored.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds 
        ));
  }
  private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts follows DetailPanelBinding's parameters. For example, bindings[13] is
    // passed second, bindings[4] seventh as the LinearLayout, and bindings[0] tenth as the root
    // ConstraintLayout.
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on this view before the binding registers itself on the root with setRootTag.
    this.detailsLayout.setTag(null);
    setRootTag(root);
    // Last in the constructor, so the first rebind is requested only once every field is assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset, because the layout has no expressions to evaluate.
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
