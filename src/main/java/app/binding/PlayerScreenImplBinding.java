/*
 * Concrete binding for the player screen, rooted at a ConstraintLayout, with no bound variables
 * and no observed fields. The public constructor maps views into a 26-slot array by view ID. The
 * private constructor passes slots 1 to 25 to PlayerScreenBinding in parameter order and keeps
 * slot 0 as the root. The long dirty flag is the only state: the constructor's invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class PlayerScreenImplBinding extends PlayerScreenBinding {
	/**
	 * Example: 2131363406 maps to slot 23, which becomes the RecyclerView stored as playlistItems;
	 * DialogButtonsBinding and InputFormBinding look up the same ID for their list.
	 */
	private static final SparseIntArray sViewsWithIds;

	private final ConstraintLayout rootLayout;

	/**
	 * The initial -1 is overwritten with 1 by invalidateAll in the constructor.
	 */
	private long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363318, 1);
		sViewsWithIds.put(2131362830, 2);
		sViewsWithIds.put(2131363856, 3);
		sViewsWithIds.put(2131363857, 4);
		sViewsWithIds.put(2131363319, 5);
		sViewsWithIds.put(2131363374, 6);
		sViewsWithIds.put(2131363340, 7);
		sViewsWithIds.put(2131363869, 8);
		sViewsWithIds.put(2131363874, 9);
		sViewsWithIds.put(2131363693, 10);
		sViewsWithIds.put(2131363118, 11);
		sViewsWithIds.put(2131363695, 12);
		sViewsWithIds.put(2131363584, 13);
		sViewsWithIds.put(2131363900, 14);
		sViewsWithIds.put(2131363899, 15);
		sViewsWithIds.put(2131363902, 16);
		sViewsWithIds.put(2131362349, 17);
		sViewsWithIds.put(2131362348, 18);
		sViewsWithIds.put(2131362351, 19);
		sViewsWithIds.put(2131363825, 20);
		sViewsWithIds.put(2131362437, 21);
		sViewsWithIds.put(2131363176, 22);
		sViewsWithIds.put(2131363406, 23);
		sViewsWithIds.put(2131363377, 24);
		sViewsWithIds.put(2131363376, 25);
	}

	public PlayerScreenImplBinding(DataBindingComponent component, View view) {
		// 26 slots: the root at slot 0 plus the 25 ID entries.
		this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds));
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
		// Reads and writes of the flag share this object's lock, so a value set by invalidateAll
		// on one thread is seen by hasPendingBindings on another.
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

	private PlayerScreenImplBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Slot order and parameter order differ: the first parameter, the cover image, is slot 18,
		// and the SimpleDraweeView is slot 2.
		super(component, view, 0, 
			(ImageView) bindings[18],
			(LinearLayout) bindings[17],
			(TextView) bindings[19],
			(TextView) bindings[21],
			(SimpleDraweeView) bindings[2],
			(TextView) bindings[11],
			(TextView) bindings[22],
			(PlayerControlView) bindings[5],
			(ConstraintLayout) bindings[1],
			(RelativeLayout) bindings[7],
			(ProgressBar) bindings[6],
			(AppCompatButton) bindings[25],
			(ConstraintLayout) bindings[24],
			(RecyclerView) bindings[23],
			(TextView) bindings[13],
			(LinearLayout) bindings[10],
			(TextView) bindings[12],
			(TextView) bindings[20],
			(Guideline) bindings[3],
			(Guideline) bindings[4],
			(RelativeLayout) bindings[8],
			(NestedScrollView) bindings[9],
			(ImageView) bindings[15],
			(LinearLayout) bindings[14],
			(TextView) bindings[16]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's tag once it has been captured; setRootTag then records this binding on
		// the view.
		this.rootLayout.setTag(null);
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
