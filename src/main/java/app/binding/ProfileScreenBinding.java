/*
 * Maps a layout's views, including guidelines, a RecyclerView and a plain View, into the fields of
 * MainLayoutBinding. The public constructor calls mapBindings with VIEW_ID_MAP to fill 16 slots.
 * The private constructor casts each slot into the superclass constructor, clears one container's
 * tag, tags the root and calls invalidateAll. Since no variables or observable fields are bound,
 * binding passes only reset dirtyFlags, and hasPendingBindings shows whether a reset is still due.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding holder for generated layout components. Provides type-safe access to the layout's
 * views.
 */
public class ProfileScreenBinding extends MainLayoutBinding {

  /**
   * View ids paired with slots 1 to 15. The root is slot 0, set from its binding tag rather than
   * from this table.
   */
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(2131363702, 1);
    VIEW_ID_MAP.put(2131362102, 2);
    VIEW_ID_MAP.put(2131363727, 3);
    VIEW_ID_MAP.put(2131363933, 4);
    VIEW_ID_MAP.put(2131363406, 5);
    VIEW_ID_MAP.put(2131362971, 6);
    VIEW_ID_MAP.put(2131363705, 7);
    VIEW_ID_MAP.put(2131363282, 8);
    VIEW_ID_MAP.put(2131363157, 9);
    VIEW_ID_MAP.put(2131362678, 10);
    VIEW_ID_MAP.put(2131363630, 11);
    VIEW_ID_MAP.put(2131363626, 12);
    VIEW_ID_MAP.put(2131362679, 13);
    VIEW_ID_MAP.put(2131362680, 14);
    VIEW_ID_MAP.put(2131362836, 15);
  }

  /**
   * All bits set at first (-1), so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public ProfileScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The length 16 leaves room for the highest slot, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
        null, VIEW_ID_MAP));

  }
  private ProfileScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is set by the MainLayoutBinding constructor, not by slot number; for example, slot
    // 10 goes in second. A cast that does not match the view in that slot throws here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (ImageView) bindings[15]
        , (android.view.View) bindings[6]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        );
    // After this tag is cleared, setRootTag stores the binding on the root view so it can be
    // looked up from that view.
    this.footerContainer.setTag(null);
    setRootTag(root);
    // Invalidate to trigger initial binding pass through ViewDataBinding.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // There is no data to push into views, so the pass only marks the binding clean.
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigned, not ORed, to the single refresh bit. requestRebind then arranges a call to
    // executeBindings.
    synchronized (this) {
        dirtyFlags = 0x1;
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
