/*
 * Binds a form layout whose root is a ScrollView, with no variables and no observed fields. The
 * public constructor maps views into an 18-slot array by view ID; the private one passes slots 1
 * to 17 to the EditFormBinding superclass in its parameter order and keeps slot 0 as the root. The
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormScreenBinding extends EditFormBinding {
	/**
	 * Maps each view ID to its slot in the bindings array; 2131362102 goes to slot 3, which the
	 * private constructor casts to ImageButton and passes first to the superclass. Slot 0 has no
	 * ID entry.
	 */
	private static final SparseIntArray sViewsWithIds;
	
	private final ScrollView rootScrollView;

	/**
	 * Starts at -1, but the constructor's invalidateAll call replaces it with 1.
	 */
	private long mDirtyFlags = -1;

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

	public FormScreenBinding(DataBindingComponent component, View view) {
		// 18 is the array size: the root at slot 0 plus the 17 ID entries above.
		this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds));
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
		// Schedules executeBindings, which here only resets the flag to zero.
		requestRebind();
	}

	private FormScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0,
			(ImageButton) bindings[3],
			(ConstraintLayout) bindings[7],
			(EditText) bindings[8],
			(TextView) bindings[6],
			(EditText) bindings[16],
			(TextView) bindings[15],
			(TextView) bindings[5],
			(ImageView) bindings[9],
			(EditText) bindings[12],
			(TextView) bindings[11],
			(AppCompatButton) bindings[17],
			(ConstraintLayout) bindings[1],
			(TextView) bindings[4],
			(ConstraintLayout) bindings[2],
			(ImageView) bindings[10],
			(EditText) bindings[14],
			(TextView) bindings[13]
		);
		this.rootScrollView = (ScrollView) bindings[0];
		// Clears the root view's tag now that the view has been captured in the array.
		this.rootScrollView.setTag(null);
		setRootTag(view);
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
