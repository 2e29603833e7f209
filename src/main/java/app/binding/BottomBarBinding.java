package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;

public class BottomBarBinding extends BottomNavBinding {
  // view ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 stays unmapped for the root, and the map covers 1 through 3.
    sViewsWithIds.put(2131362147, 1);
    sViewsWithIds.put(2131362145, 2);
    sViewsWithIds.put(2131362054, 3);
  }

  private long mDirtyFlags = -1L;

  public BottomBarBinding(e_2 bindingComponent, View root) {
    // The highest slot is 3, so the count is 3 + 1 = 4.
    this(bindingComponent, root, r(bindingComponent, root, 4, null, sViewsWithIds 
        ));
  }
  private BottomBarBinding(e_2 bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes first because BottomNavBinding takes the fab before the bar, nav and
    // coordinator.
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Cleared before w(root), and markDirty runs last.
    this.coordinator.setTag(null);
    w(root);
    markDirty();
  }

  @Override
  protected void i() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean n() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    u();
  }
}
