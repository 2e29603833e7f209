/*
 * Casts a DrawerLayout root and twenty-five views found by ID into FragmentCbtBinding's fields.
 * These include a coordinator layout, a bottom app bar with navigation, a floating action button,
 * a navigation view, a recycler view, a progress bar, text inputs and guidelines. No variables or
 * observable fields are bound. The rebind cycle is therefore just invalidateAll setting
 * dirtyFlags, requestRebind scheduling executeBindings, and executeBindings clearing them.
 * hasPendingBindings reports whether that clear is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentCbtBindingImpl extends FragmentCbtBinding {
  /**
   * Maps each view ID to a slot from 1 to 25; slot 0 is reserved for the root DrawerLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363439, 1);
    sViewsWithIds.put(2131362518, 2);
    sViewsWithIds.put(2131363856, 3);
    sViewsWithIds.put(2131363857, 4);
    sViewsWithIds.put(2131362685, 5);
    sViewsWithIds.put(2131362686, 6);
    sViewsWithIds.put(2131363626, 7);
    sViewsWithIds.put(2131362830, 8);
    sViewsWithIds.put(2131363370, 9);
    sViewsWithIds.put(2131362540, 10);
    sViewsWithIds.put(2131362839, 11);
    sViewsWithIds.put(2131363669, 12);
    sViewsWithIds.put(2131362193, 13);
    sViewsWithIds.put(2131362691, 14);
    sViewsWithIds.put(2131362948, 15);
    sViewsWithIds.put(2131362507, 16);
    sViewsWithIds.put(2131362199, 17);
    sViewsWithIds.put(2131362918, 18);
    sViewsWithIds.put(2131362917, 19);
    sViewsWithIds.put(2131362919, 20);
    sViewsWithIds.put(2131363406, 21);
    sViewsWithIds.put(2131362147, 22);
    sViewsWithIds.put(2131362145, 23);
    sViewsWithIds.put(2131362054, 24);
    sViewsWithIds.put(2131363139, 25);
  }

  /**
   * All bits are set until the constructor's invalidateAll writes 0x1.
   */
  private long dirtyFlags = -1;

  public FragmentCbtBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Requests 26 slots: the 25 in sViewsWithIds plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private FragmentCbtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast and passed in FragmentCbtBinding's constructor order. For example, slot 24
    // becomes fab and slot 0, the DrawerLayout root, becomes drawer. If a layout change alters a
    // view's type, the cast here throws ClassCastException.
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[24], (BottomAppBar) bindings[22], (BottomNavigationView) bindings[23], (Button) bindings[13], (Button) bindings[17], (DrawerLayout) bindings[0], (TextInputEditText) bindings[16], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[10], (Guideline) bindings[5], (Guideline) bindings[6], (ImageButton) bindings[14], (ImageView) bindings[8], (ImageView) bindings[11], (ImageButton) bindings[19], (ConstraintLayout) bindings[18], (AppCompatButton) bindings[20], (TextInputLayout) bindings[15], (NavigationView) bindings[25], (ProgressBar) bindings[9], (RecyclerView) bindings[21], (CoordinatorLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[12], (Guideline) bindings[3], (Guideline) bindings[4]
        );
    // drawerLayout is declared in FragmentCbtBinding. Its tag is cleared first, and setRootTag
    // then stores this binding on root so the binding can be found from the view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, a pass only clears the flags under the lock.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock that invalidateAll and executeBindings write under, so the check never
      // sees a write in progress.
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes 0x1 whatever the flags held before; it is the only bit this class uses.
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
    // No observable fields (local field count 0), so changes never request a rebind.
    return false;
  }
}
