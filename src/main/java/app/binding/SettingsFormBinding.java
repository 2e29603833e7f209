/*
 * Resolves twenty views from an inflated settings form root and passes them, cast by type, to
 * ProfileFormBaseBinding. The public constructor calls mapBindings with sViewsWithIds to fill a
 * twenty-slot array. The private constructor maps each slot to a superclass parameter by position,
 * clears the tag on formLayout (slot 0), registers this binding on the root and calls
 * invalidateAll. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings.
 * Because nothing is bound, each rebind only clears those flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SettingsFormBinding extends ProfileFormBaseBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Ids fill slots 1 to 19. Slot 0 is absent because it is the root, which the superclass stores
    // as formLayout.
    viewsWithIds.put(2131363702, 1);
    viewsWithIds.put(2131362102, 2);
    viewsWithIds.put(2131363727, 3);
    viewsWithIds.put(2131362977, 4);
    viewsWithIds.put(2131363695, 5);
    viewsWithIds.put(2131363693, 6);
    viewsWithIds.put(2131363694, 7);
    viewsWithIds.put(2131362482, 8);
    viewsWithIds.put(2131362480, 9);
    viewsWithIds.put(2131362481, 10);
    viewsWithIds.put(2131362131, 11);
    viewsWithIds.put(2131362129, 12);
    viewsWithIds.put(2131362134, 13);
    viewsWithIds.put(2131362323, 14);
    viewsWithIds.put(2131362125, 15);
    viewsWithIds.put(2131362153, 16);
    viewsWithIds.put(2131362130, 17);
    viewsWithIds.put(2131362154, 18);
    viewsWithIds.put(2131363454, 19);
  }

  /**
   * The flags start at -1L, all bits set, so the binding is pending before the first
   * executeBindings clears them to 0.
   */
  private long mDirtyFlags = -1L;

  public SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 20 covers slots 0 to 19. It must stay equal to the highest index used in the
    // private constructor plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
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

  private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the ProfileFormBaseBinding parameter order. For example, bindings[2]
    // becomes menuButton, bindings[0] becomes formLayout and bindings[19] becomes the
    // AppCompatButton submitButton. The cast types must match the views at those ids, or
    // construction throws a ClassCastException.
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[12], (LinearLayout) bindings[17], (RelativeLayout) bindings[11], (TextView) bindings[13], (ImageView) bindings[16], (Button) bindings[18], (ImageButton) bindings[14], (TextInputLayout) bindings[9], (TextInputEditText) bindings[10], (TextView) bindings[8], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[19], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
    // formLayout holds slot 0, the root, so this clears the root's tag. setRootTag then attaches
    // this binding to that view.
    this.formLayout.setTag(null);
    setRootTag(root);

    // This sets the flags to 1 and requests a rebind. hasPendingBindings stays true until
    // executeBindings resets them to 0.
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
