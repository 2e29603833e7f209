/*
 * Concrete data binding for a dialog layout whose view fields belong to DialogBaseBinding. It
 * finds the views once and binds no data. mapBindings fills a 13-slot array from the ID-to-index
 * table in sViewsWithIds, and the private constructor hands the slots to DialogBaseBinding by
 * position. mDirtyFlags moves from -1 to 1 on invalidateAll and to 0 on executeBindings.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SearchDialogBindingImpl extends DialogBaseBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve IDs take slots 1 to 12; slot 0 gets no ID here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomLayout, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.closeLayout, 4);
    sViewsWithIds.put(R.id.topLayout, 5);
    sViewsWithIds.put(R.id.hintText, 6);
    sViewsWithIds.put(R.id.countButton, 7);
    sViewsWithIds.put(R.id.clearLayout, 8);
    sViewsWithIds.put(R.id.filterIcon, 9);
    sViewsWithIds.put(R.id.sortLayout, 10);
    sViewsWithIds.put(R.id.sortButton, 11);
    sViewsWithIds.put(R.id.filterButton, 12);
  }

  private long mDirtyFlags = -1;

  public SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  private SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the parent constructor's order, not index order: slot 2 (R.id.backButton) is
    // first and slot 0 is eleventh. Each slot is cast on the way, so R.id.countButton must be an
    // ImageButton and R.id.sortButton a Button, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[9]
        , (Button) bindings[11]
        , (ImageButton) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // Tag clearing and setRootTag come before invalidateAll, so the first rebind is requested only
    // once the binding is tied to root.
    this.footerLayout.setTag(null);
    setRootTag(root);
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
