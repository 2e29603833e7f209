/*
 * Casts a LinearLayout root and four views found by ID into SearchListBinding's fields, keeping
 * the root in a private field. No variables or observable fields are bound, so the rebind cycle
 * only sets dirtyFlags in invalidateAll and clears them in executeBindings. hasPendingBindings
 * reports whether that clear is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SearchPanelBindingImpl extends SearchListBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // These IDs fill slots 1 to 4; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363695, 1);
    sViewsWithIds.put(2131362325, 2);
    sViewsWithIds.put(2131363476, 3);
    sViewsWithIds.put(2131363406, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll writes 0x1.
   */
  private long dirtyFlags = -1;

  public SearchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SearchPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow SearchListBinding's constructor order: slot 2 goes to the ImageButton
    // parameter and slot 4 to the RecyclerView. A view of a different type in the layout fails at
    // its cast.
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (RecyclerView) bindings[4], (EditText) bindings[3], (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the flags under the lock.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }
}
