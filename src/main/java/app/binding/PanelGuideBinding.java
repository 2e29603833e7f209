/*
 * Resolves the eight views that HeaderPanelBinding declares from an inflated root, and
 * additionally keeps the root ConstraintLayout privately. mapBindings fills a nine-slot array,
 * placing each id from sViewsWithIds at its index. The private constructor hands slots 1 to 8 to
 * the superclass by type and position, and keeps slot 0 as the root. It then clears the root tag,
 * registers the binding on the root and calls invalidateAll. mDirtyFlags carries the pending state
 * between invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class PanelGuideBinding extends HeaderPanelBinding {
  private static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 from mapBindings is held here. It is not exposed, because HeaderPanelBinding declares
   * no root layout field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Each put assigns one view id to an array slot. Slots 1 and 2 go to the superclass as
    // topGuide and endGuide, and slot 8 goes as startGuide.
    viewsWithIds.put(2131362683, 1);
    viewsWithIds.put(2131362684, 2);
    viewsWithIds.put(2131362459, 3);
    viewsWithIds.put(2131363695, 4);
    viewsWithIds.put(2131362437, 5);
    viewsWithIds.put(2131362104, 6);
    viewsWithIds.put(2131363152, 7);
    viewsWithIds.put(2131362678, 8);
  }

  private long mDirtyFlags = -1L;

  public PanelGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 covers slots 0 to 8, all of which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private PanelGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects closeButton, footerText, contentLayout, startGuide, topGuide,
    // endGuide, footerLayout and titleText, in that order. That is why the slot indices here run
    // 6, 5, 3, 8, 1, 2, 7, 4 and not in sequence.
    super(bindingComponent, root, 0, (ImageButton) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[3], (Guideline) bindings[8], (Guideline) bindings[1], (Guideline) bindings[2], (RelativeLayout) bindings[7], (TextView) bindings[4]);
    // The root must be assigned before setTag(null) on the next line uses it. This field is final
    // and is set only here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    // This sets the dirty flag to 1 and requests a rebind. executeBindings then clears it to 0,
    // because no expressions are bound.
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
