/*
 * Casts the root and four views found by ID into SearchDialogBinding's fields. No variables or
 * observable fields are bound. invalidateAll sets dirtyFlags and schedules a pass, executeBindings
 * only clears the flags, and hasPendingBindings reports whether that clear is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FormDialogBindingImpl extends SearchDialogBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // These IDs fill slots 1 to 4; slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362613, 1);
    sViewsWithIds.put(2131362512, 2);
    sViewsWithIds.put(2131363590, 3);
    sViewsWithIds.put(2131362978, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll writes 0x1.
   */
  private long dirtyFlags = -1;

  public FormDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FormDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is cast to RelativeLayout, so a layout with a different root type fails
    // here.
    super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[1], (ListView) bindings[4], (RelativeLayout) bindings[0], (Button) bindings[3]
        );
    // rootLayout is declared in SearchDialogBinding. Its tag is cleared, and setRootTag then
    // records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
    return false;
  }
}
