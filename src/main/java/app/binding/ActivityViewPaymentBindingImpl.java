/*
 * Finds the layout's views by ID, casts them and hands them to ActivityViewPaymentBinding, keeping
 * the root ScrollView in a private field. The layout binds no variables and no observable fields,
 * so the rebind cycle only moves dirtyFlags. invalidateAll sets the flags and requestRebind
 * schedules executeBindings, which clears them. hasPendingBindings reports whether that clear is
 * still outstanding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityViewPaymentBindingImpl extends ActivityViewPaymentBinding {
  /**
   * Maps each view resource ID to its slot in the array that mapBindings returns. Slot 0 is
   * reserved for the root, so these entries run from 1 to 17.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363439, 1);
    sViewsWithIds.put(2131363702, 2);
    sViewsWithIds.put(2131362102, 3);
    sViewsWithIds.put(2131363695, 4);
    sViewsWithIds.put(2131362443, 5);
    sViewsWithIds.put(2131362258, 6);
    sViewsWithIds.put(2131362256, 7);
    sViewsWithIds.put(2131362257, 8);
    sViewsWithIds.put(2131363007, 9);
    sViewsWithIds.put(2131363903, 10);
    sViewsWithIds.put(2131363052, 11);
    sViewsWithIds.put(2131363051, 12);
    sViewsWithIds.put(2131363932, 13);
    sViewsWithIds.put(2131363930, 14);
    sViewsWithIds.put(2131362408, 15);
    sViewsWithIds.put(2131362407, 16);
    sViewsWithIds.put(2131363275, 17);
  }

  // views
  @NonNull
  private final ScrollView rootScroll;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 straight
   * away.
   */
  private long dirtyFlags = -1;

  public ActivityViewPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Requests 18 slots: slot 0 for the root plus the 17 listed in sViewsWithIds. mapBindings
    // walks the view tree and fills each slot as it finds the matching ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityViewPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast and passed in ActivityViewPaymentBinding's constructor order, for example slot 3 to
    // closeButton and slot 17 to submitButton. If a view's type changes in the layout, the cast
    // throws ClassCastException.
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (ConstraintLayout) bindings[7], (EditText) bindings[8], (TextView) bindings[6], (EditText) bindings[16], (TextView) bindings[15], (TextView) bindings[5], (ImageView) bindings[9], (EditText) bindings[12], (TextView) bindings[11], (AppCompatButton) bindings[17], (ConstraintLayout) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[2], (ImageView) bindings[10], (EditText) bindings[14], (TextView) bindings[13]);
    this.rootScroll = (ScrollView) bindings[0];
    // Clears the root's tag. setRootTag then stores this binding on root so the binding can be
    // looked up from the view later.
    this.rootScroll.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true until the
    // first executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only resets the flags, under the same lock invalidateAll
      // writes with.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock so an invalidation racing with executeBindings is seen either before
      // or after the clear, never half-way.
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
    // No observable fields are tracked (local field count 0), so a field change never asks for a
    // rebind.
    return false;
  }
}
