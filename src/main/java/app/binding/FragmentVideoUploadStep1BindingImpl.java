/*
 * Data-binding implementation for a layout with no variables or observed fields. A static table
 * maps view ids to slots of the array that ViewDataBinding.mapBindings fills, and the private
 * constructor passes those slots, cast to view types, to the DetailFormBinding constructor. A
 * single dirty flag guarded by synchronized(this) records pending work. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentVideoUploadStep1BindingImpl extends DetailFormBinding {
	/**
	 * Each value is a slot index in the views array. Slots 1 through 22 come from this table; slot
	 * 0 is absent from it and is cast to ConstraintLayout by the constructor.
	 */
	private static final SparseIntArray VIEW_IDS = new SparseIntArray();
	private long dirtyFlags;

	static {
		VIEW_IDS.put(2131363702, 1);
		VIEW_IDS.put(2131362102, 2);
		VIEW_IDS.put(2131363727, 3);
		VIEW_IDS.put(2131363039, 4);
		VIEW_IDS.put(2131363037, 5);
		VIEW_IDS.put(2131363038, 6);
		VIEW_IDS.put(2131363035, 7);
		VIEW_IDS.put(2131362276, 8);
		VIEW_IDS.put(2131362273, 9);
		VIEW_IDS.put(2131362275, 10);
		VIEW_IDS.put(2131362272, 11);
		VIEW_IDS.put(2131363695, 12);
		VIEW_IDS.put(2131363693, 13);
		VIEW_IDS.put(2131363694, 14);
		VIEW_IDS.put(2131362437, 15);
		VIEW_IDS.put(2131362435, 16);
		VIEW_IDS.put(2131362436, 17);
		VIEW_IDS.put(2131363364, 18);
		VIEW_IDS.put(2131363362, 19);
		VIEW_IDS.put(2131363363, 20);
		VIEW_IDS.put(2131363361, 21);
		VIEW_IDS.put(2131363367, 22);
	}

	public FragmentVideoUploadStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 23 is the array length: the largest index in VIEW_IDS is 22, so slots 0 to 22 are
		// needed.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
	}

	@Override
	protected void executeBindings() {
		// After this, hasPendingBindings() reports false until scheduleRebind sets the flag again.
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
		// Written under the same lock that hasPendingBindings reads it with; requestRebind is
		// called only after the lock is released.
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	private FragmentVideoUploadStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
		// Each views index must match the slot given in VIEW_IDS and the parameter order of the
		// DetailFormBinding constructor. A slot holding another view class fails with
		// ClassCastException here.
		super(bindingComponent, root, 0, (ImageButton)views[2], (ImageView)views[11], (ConstraintLayout)views[9], (TextView)views[10], (TextView)views[8], (TextInputLayout)views[16], (TextInputEditText)views[17], (TextView)views[15], (ImageView)views[7], (ConstraintLayout)views[5], (TextView)views[6], (TextView)views[4], (ImageView)views[21], (ConstraintLayout)views[19], (TextView)views[20], (TextView)views[18], (Button)views[22], (ConstraintLayout)views[0], (TextInputLayout)views[13], (TextInputEditText)views[14], (TextView)views[12], (ConstraintLayout)views[1], (TextView)views[3]);
		// Every bit is set, then overwritten to 1 by invalidateAll below; either value makes
		// hasPendingBindings return true.
		this.dirtyFlags = -1;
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
