/*
 * Concrete data binding for a pager layout that finds its views once and binds no data.
 * mapBindings fills a 5-slot array, with slots 1 to 4 taken from sViewsWithIds. The private
 * constructor passes slots 3, 1, 2 and 4 to PagerBinding in that order and keeps slot 0 in its own
 * container field. mDirtyFlags goes from -1 to 1 on invalidateAll and to 0 on executeBindings.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerBindingImpl extends PagerBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_guideline, 1);
    sViewsWithIds.put(R.id.middle_guideline, 2);
    sViewsWithIds.put(R.id.start_guideline, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  // views
  private final RelativeLayout container;

  private long mDirtyFlags = -1;

  public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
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
  private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (ViewPager2) bindings[4]
        );
    // The super call does not receive slot 0, so it is cast to RelativeLayout and kept here; a
    // view of another type throws ClassCastException.
    this.container = (RelativeLayout) bindings[0];
    // The tag is cleared and the binding tied to root before invalidateAll requests the first
    // pass.
    this.container.setTag(null);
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
