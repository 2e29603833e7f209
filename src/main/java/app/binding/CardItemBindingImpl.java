/*
 * Casts fifteen views found by ID into GridCardsBinding's fields and keeps the root and a title
 * TextView privately. The title is the only bound view: it shows the view model's getCategory
 * result. Two dirty bits drive rebinding: setViewModel ORs in 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears both under the lock, and it reads the category and writes
 * the title when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.library.StoreSelectionViewModel;

public class CardItemBindingImpl extends GridCardsBinding {
  /**
   * Covers slots 2 to 16. Slot 1, the title, is not in this table, so mapBindings finds it by the
   * layout's binding tag instead of by ID.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363702, 2);
    sViewsWithIds.put(2131362102, 3);
    sViewsWithIds.put(2131363933, 4);
    sViewsWithIds.put(2131363347, 5);
    sViewsWithIds.put(2131363346, 6);
    sViewsWithIds.put(2131363345, 7);
    sViewsWithIds.put(2131363348, 8);
    sViewsWithIds.put(2131363461, 9);
    sViewsWithIds.put(2131363460, 10);
    sViewsWithIds.put(2131363459, 11);
    sViewsWithIds.put(2131363462, 12);
    sViewsWithIds.put(2131363448, 13);
    sViewsWithIds.put(2131363447, 14);
    sViewsWithIds.put(2131363446, 15);
    sViewsWithIds.put(2131363449, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The single view with a binding expression; executeBindings writes the category text into it.
   */
  @NonNull
  private final TextView titleText;

  /**
   * All bits are set until the constructor's invalidateAll overwrites them with 0x2.
   */
  private long dirtyFlags = -1;

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Requests 17 slots: the root at 0, the title at 1, and IDs 2 to 16 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the matching GridCardsBinding constructor parameter. A
    // layout view of a different type makes the cast fail at construction time.
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (ImageView) bindings[7], (CardView) bindings[6], (ConstraintLayout) bindings[5], (ImageView) bindings[8], (ImageView) bindings[15], (CardView) bindings[14], (ConstraintLayout) bindings[13], (ImageView) bindings[16], (ImageView) bindings[11], (CardView) bindings[10], (ConstraintLayout) bindings[9], (ImageView) bindings[12], (ConstraintLayout) bindings[2], (LinearLayout) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A setViewModel that lands during this pass
    // then sets a fresh bit and schedules another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelCategory = null;
    // Reads mViewModel once into a local, so the null check and the getCategory call see the same
    // instance.
    StoreSelectionViewModel viewModel = mViewModel;
    // The 0x3 mask covers both the view-model bit and the invalidateAll bit. For example, after
    // construction the flags are 0x2, and 0x2 & 0x3 is 2, so the title is set.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model the category stays null, and null is what the adapter receives for
      // the title.
      if (viewModel != null) {
        // read viewModel.getCategory()
        viewModelCategory = viewModel.getCategory();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelCategory);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the view model, is accepted; any other id returns false so the caller
    // knows nothing was stored. A value of another type makes the cast throw ClassCastException.
    if (1 == variableId) {
      setViewModel((StoreSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StoreSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in the view-model bit under the lock shared with executeBindings, so a bit that is
      // already pending is kept.
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners for the same id 1 that setVariable accepts, then schedules a rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the bit rather than ORing it, replacing any pending bits. 0x2 still falls inside
      // executeBindings' 0x3 mask, so the title is rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
