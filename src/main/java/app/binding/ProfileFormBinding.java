/*
 * Resolves twenty-three views from an inflated profile form root and hands them, cast to their
 * types, to the FormBindingBase constructor. The public constructor runs mapBindings, which uses
 * sViewsWithIds to place each view at its array index. The private constructor then clears the tag
 * on rootLayout, which the superclass constructor assigns, registers this binding on the root and
 * calls invalidateAll. No variables or observed fields exist, so executeBindings only resets
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileFormBinding extends FormBindingBase {
  private static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Ids map to slots 1 to 22. Slot 0 is omitted here; the constructor casts it to RelativeLayout
    // and passes it as the root.
    viewsWithIds.put(2131363004, 1);
    viewsWithIds.put(2131362325, 2);
    viewsWithIds.put(2131363727, 3);
    viewsWithIds.put(2131362514, 4);
    viewsWithIds.put(2131362515, 5);
    viewsWithIds.put(2131363269, 6);
    viewsWithIds.put(2131363270, 7);
    viewsWithIds.put(2131362637, 8);
    viewsWithIds.put(2131362992, 9);
    viewsWithIds.put(2131363237, 10);
    viewsWithIds.put(2131363238, 11);
    viewsWithIds.put(2131362670, 12);
    viewsWithIds.put(2131363622, 13);
    viewsWithIds.put(2131363618, 14);
    viewsWithIds.put(2131362214, 15);
    viewsWithIds.put(2131362599, 16);
    viewsWithIds.put(2131362358, 17);
    viewsWithIds.put(2131363118, 18);
    viewsWithIds.put(2131363627, 19);
    viewsWithIds.put(2131363308, 20);
    viewsWithIds.put(2131363309, 21);
    viewsWithIds.put(2131363454, 22);
  }

  /**
   * The initial -1L has every bit set, so the binding counts as pending until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 23 is one more than the highest slot, 22, that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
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

  private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the superclass parameter list, not the slot numbers. For example,
    // bindings[0] is the eighteenth view argument and bindings[15] the first, so moving any cast
    // changes which field receives which view.
    super(bindingComponent, root, 0, (Button) bindings[15], (ImageButton) bindings[2], (LinearLayout) bindings[17], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (RelativeLayout) bindings[16], (TextView) bindings[8], (RelativeLayout) bindings[12], (AppCompatButton) bindings[9], (ScrollView) bindings[1], (TextView) bindings[18], (ConstraintLayout) bindings[10], (TextView) bindings[11], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextInputLayout) bindings[20], (TextInputEditText) bindings[21], (RelativeLayout) bindings[0], (AppCompatButton) bindings[22], (TextView) bindings[14], (ConstraintLayout) bindings[13], (TextView) bindings[19], (TextView) bindings[3]);
    // rootLayout is readable here because the superclass constructor has already run. The root tag
    // is cleared before setRootTag attaches this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);

    // This moves mDirtyFlags from -1 to 1 and requests a rebind, after which executeBindings sets
    // it to 0.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false reports that no change was handled, since this layout observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
