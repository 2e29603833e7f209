/*
 * Concrete binding for the tabbed screen whose root is a ConstraintLayout; it declares no
 * variables and observes no fields. The public constructor maps views into a 10-slot array by view
 * ID, and the private one hands slots 1 to 9 to MainTabsBinding and keeps slot 0 as the root. A
 * single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class MainTabsImplBinding extends MainTabsBinding {
	/**
	 * Example: 2131363704 maps to slot 5, which the private constructor casts to TabLayout.
	 */
	private static final SparseIntArray sViewsWithIds;

	private final ConstraintLayout rootLayout;

	private long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362075, 1);
		sViewsWithIds.put(2131363699, 2);
		sViewsWithIds.put(2131362102, 3);
		sViewsWithIds.put(2131363601, 4);
		sViewsWithIds.put(2131363704, 5);
		sViewsWithIds.put(2131362123, 6);
		sViewsWithIds.put(2131363033, 7);
		sViewsWithIds.put(2131362277, 8);
		sViewsWithIds.put(2131363252, 9);
	}

	public MainTabsImplBinding(DataBindingComponent component, View view) {
		// 10 slots: the root at slot 0 plus the nine ID entries.
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// No bound variables; only the dirty flags are cleared.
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
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private MainTabsImplBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Slots are passed in the superclass's parameter order, not slot order; tabTwo receives
		// slot 8 and tabThree slot 7.
		super(component, view, 0, 
			(AppBarLayout) bindings[1],
			(ImageButton) bindings[3],
			(TabItem) bindings[6],
			(TabItem) bindings[8],
			(TabItem) bindings[7],
			(ViewPager2) bindings[9],
			(RelativeLayout) bindings[4],
			(Toolbar) bindings[2],
			(TabLayout) bindings[5]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		// Leaves hasPendingBindings true until the requested rebind runs executeBindings.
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
