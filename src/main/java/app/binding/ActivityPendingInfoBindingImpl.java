/*
 * Maps a layout's views into the typed fields of ActivityPendingInfoBinding and tracks only
 * whether a binding pass is pending. The public constructor runs mapBindings over the root with
 * VIEW_ID_MAP to fill a 14-slot array. The private constructor casts each slot into the superclass
 * constructor, clears a container's tag, tags the root and calls invalidateAll. No variables or
 * observable fields are bound, so executeBindings only clears dirtyFlags, and hasPendingBindings
 * reports whether it has done so since the last invalidation.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding holder for generated layout components. Provides type-safe access to the layout's
 * views.
 */
public class ActivityPendingInfoBindingImpl extends ActivityPendingInfoBinding {

  /**
   * Pairs each view id, used as given, with its slot in the bindings array. Slots run 1 to 13.
   * Slot 0 is not listed; mapBindings fills it from the root's own binding tag.
   */
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(2131363702, 1);
    VIEW_ID_MAP.put(2131362102, 2);
    VIEW_ID_MAP.put(2131363727, 3);
    VIEW_ID_MAP.put(2131363693, 4);
    VIEW_ID_MAP.put(2131363694, 5);
    VIEW_ID_MAP.put(2131362270, 6);
    VIEW_ID_MAP.put(2131362275, 7);
    VIEW_ID_MAP.put(2131363579, 8);
    VIEW_ID_MAP.put(2131363582, 9);
    VIEW_ID_MAP.put(2131363359, 10);
    VIEW_ID_MAP.put(2131363363, 11);
    VIEW_ID_MAP.put(2131362433, 12);
    VIEW_ID_MAP.put(2131362436, 13);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings is true before any pass. The
   * constructor's invalidateAll then narrows the value to 0x1.
   */
  private long dirtyFlags = -1;

  public ActivityPendingInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the array length and must be above the highest slot in VIEW_ID_MAP (13), or slot 13
    // would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
        null, VIEW_ID_MAP));

  }
  private ActivityPendingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable local fields. The arguments follow the superclass
    // constructor's order, not slot order, and each cast must match the view class in that slot or
    // a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // Clears this view's tag, then setRootTag ties the root view to this binding so the binding
    // can be found again from the root.
    this.footerContainer.setTag(null);
    setRootTag(root);
    // Invalidate to trigger initial binding pass through ViewDataBinding.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // With nothing bound, the whole pass is marking the binding clean.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Reads under the same lock that invalidateAll and executeBindings write under, so their
        // latest value is seen.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs; 0x1 is the single full-refresh bit. requestRebind then
        // schedules executeBindings.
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
