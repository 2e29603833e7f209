/*
 * Builds a NotesEditorBaseBinding from an already-inflated root by resolving five views and
 * passing them to the superclass. The public constructor runs mapBindings to fill the bindings
 * array, using sViewsWithIds. The private constructor casts each array slot to its view type,
 * clears the root's tag, registers this binding on the root and marks it dirty. With no variables
 * or observed fields, a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NotesEditorBinding extends NotesEditorBaseBinding {
  /**
   * Maps a view id to its slot in the bindings array, for ids 1 to 4. Slot 0 is not listed; the
   * constructor takes it as the root layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(2131362613, 1);
    viewsWithIds.put(2131362512, 2);
    viewsWithIds.put(2131363590, 3);
    viewsWithIds.put(2131362978, 4);
  }

  /**
   * The field starts at -1L, with all 64 bits set, so hasPendingBindings reports true from
   * construction until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public NotesEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 covers slots 0 to 4. That count must match the highest index the private
    // constructor reads, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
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

  private NotesEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[1], (ListView) bindings[4], (RelativeLayout) bindings[0], (Button) bindings[3]);
    // The root's tag is cleared after mapping. setRootTag then attaches this binding to the root
    // view so that the view can be mapped back to its binding.
    this.rootLayout.setTag(null);
    setRootTag(root);

    // This sets mDirtyFlags to 1 and requests a rebind, so executeBindings runs once and the flags
    // drop to 0.
    invalidateAll();
  }

    /**
     * Returning false tells the library that no variable id is handled here.
     */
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
