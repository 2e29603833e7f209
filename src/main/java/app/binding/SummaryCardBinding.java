/*
 * Data-binding implementation for a layout with no variables or observed fields. VIEW_IDS assigns
 * view ids to slots of the array that mapBindings fills, and the private constructor passes those
 * slots, cast to view types, to SummaryItemBinding. A dirty flag guarded by synchronized(this) is
 * the only state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SummaryCardBinding extends SummaryItemBinding {
	/**
	 * Slots 1 through 14 come from this table; slot 0 is absent from it and is cast to
	 * ConstraintLayout by the constructor.
	 */
	private static final SparseIntArray VIEW_IDS = new SparseIntArray();
	private long dirtyFlags;

	static {
		VIEW_IDS.put(2131363702, 1);
		VIEW_IDS.put(2131362102, 2);
		VIEW_IDS.put(2131363727, 3);
		VIEW_IDS.put(2131362949, 4);
		VIEW_IDS.put(2131362415, 5);
		VIEW_IDS.put(2131363689, 6);
		VIEW_IDS.put(2131363690, 7);
		VIEW_IDS.put(2131363694, 8);
		VIEW_IDS.put(2131363359, 9);
		VIEW_IDS.put(2131363363, 10);
		VIEW_IDS.put(2131362433, 11);
		VIEW_IDS.put(2131362436, 12);
		VIEW_IDS.put(2131362232, 13);
		VIEW_IDS.put(2131362233, 14);
	}

	public SummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 15 slots are needed because the highest index in VIEW_IDS is 14.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
	}

	/**
	 * With no variables there is nothing to write into views, so resetting the flag is the whole
	 * binding pass.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Set under the same lock that executeBindings() and hasPendingBindings() take. requestRebind() runs only after the lock is
			// released.
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	private SummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// Each views index must agree with VIEW_IDS and with SummaryItemBinding's parameter order;
		// a slot of another view class throws ClassCastException here.
		super(bindingComponent, root, 0, (ImageButton)views[2], (TextView)views[13], (TextView)views[14], (TextView)views[5], (TextView)views[11], (TextView)views[12], (LinearLayout)views[4], (TextView)views[9], (TextView)views[10], (ConstraintLayout)views[0], (TextView)views[6], (TextView)views[7], (TextView)views[8], (ConstraintLayout)views[1], (TextView)views[3]);
		// -1 sets all bits, and scheduleRebind below replaces it with 1, so hasPendingBindings() returns true in
		// either case.
		this.dirtyFlags = -1;
		this.summaryLayout.setTag(null);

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
