/*
 * Concrete binding for FragmentApprovedBookBinding that finds its views once and binds no data.
 * mapBindings fills a 13-slot array using the ID-to-index table in sViewsWithIds, and the private
 * constructor casts the slots into the parent's fields. mDirtyFlags starts at -1, is set to 1 by
 * invalidateAll and is cleared to 0 by executeBindings; hasPendingBindings reports whether it is
 * non-zero.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentApprovedBookBindingImpl extends FragmentApprovedBookBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve IDs take slots 1 to 12; slot 0 gets no ID and is passed as contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.bottomLayout, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.listView, 5);
    sViewsWithIds.put(R.id.emptyLayout, 6);
    sViewsWithIds.put(R.id.start_guideline, 7);
    sViewsWithIds.put(R.id.progressLayout, 8);
    sViewsWithIds.put(R.id.emptyText, 9);
    sViewsWithIds.put(R.id.middleGuideline, 10);
    sViewsWithIds.put(R.id.bottomGuideline, 11);
    sViewsWithIds.put(R.id.emptyIcon, 12);
  }

  private long mDirtyFlags = -1;

  public FragmentApprovedBookBindingImpl(DataBindingComponent bindingComponent, View root) {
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
  private FragmentApprovedBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor, not the index. R.id.start_guideline at 7 becomes
    // topGuideline, R.id.bottomLayout at 2 becomes rootLayout, and R.id.titleText at 4 becomes
    // titleText.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (Guideline) bindings[7]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (ImageView) bindings[12]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[8]
        , (Toolbar) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        );
    // The slot-0 tag is cleared and the binding is tied to root before invalidateAll, so the first
    // requested pass sees a fully set up binding.
    this.contentLayout.setTag(null);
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
