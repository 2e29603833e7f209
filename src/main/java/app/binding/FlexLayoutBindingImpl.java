/*
 * Concrete binding for FlexLayoutBinding that locates views once and binds no data. The public
 * constructor has mapBindings collect the root's views into a 14-slot array, placing each ID at
 * the index in sViewsWithIds. The private constructor then casts those slots into the parent's
 * fields. mDirtyFlags is the only mutable state: it starts at -1, invalidateAll sets it to 1 and
 * asks for a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

public class FlexLayoutBindingImpl extends FlexLayoutBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // IDs take slots 1 to 13. No ID maps to 0, and slot 0 is what the private constructor passes
    // as footerLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomLayout, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.subtitleText, 3);
    sViewsWithIds.put(R.id.headingText, 4);
    sViewsWithIds.put(R.id.headerLayout, 5);
    sViewsWithIds.put(R.id.logoImage, 6);
    sViewsWithIds.put(R.id.startGuideline, 7);
    sViewsWithIds.put(R.id.endGuideline, 8);
    sViewsWithIds.put(R.id.tagsLayout, 9);
    sViewsWithIds.put(R.id.chipsLayout, 10);
    sViewsWithIds.put(R.id.contentLayout, 11);
    sViewsWithIds.put(R.id.saveButton, 12);
    sViewsWithIds.put(R.id.actionButton, 13);
  }

  /**
   * -1 has every bit set, so a fresh binding already reports pending bindings.
   */
  private long mDirtyFlags = -1;

  public FlexLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags; with no variables or observed fields there is no view update to
        // make.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for both -1 and 1; only executeBindings makes this false.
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
  private FlexLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not index order. R.id.backButton was mapped
    // to 2, so bindings[2] becomes backButton, and R.id.logoImage at 6 becomes iconView. The 0
    // means no observable fields.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (FlexboxLayout) bindings[9]
        , (AppCompatButton) bindings[12]
        , (LinearLayout) bindings[11]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (AppCompatButton) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (FlexboxLayout) bindings[10]
        );
    // Tag clearing and setRootTag come before invalidateAll, so the first pass is requested only
    // once every field is set and the binding is tied to root.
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
