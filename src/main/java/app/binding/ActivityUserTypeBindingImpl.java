/*
 * Binds the views of a layout with a RelativeLayout root to typed fields, and the layout has no
 * data variables. The constructor has mapBindings walk the view tree into a 22-slot array using
 * viewIdMap. It then casts each slot into the superclass fields and marks the binding dirty.
 * dirtyFlags is guarded by this object's lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUserTypeBindingImpl extends ActivityUserTypeBinding {
  // Maps layout view ids to their slot in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private final RelativeLayout rootView;

  /**
   * Nonzero while a rebind is pending; every read and write happens inside synchronized(this).
   */
  private long dirtyFlags;

  static {
    // Numbering starts at 1 because slot 0 holds the root view; each id needs its own slot.
    viewIdMap.put(R.id.guidePressedFakeTop, 1);
    viewIdMap.put(R.id.btnPressedFakeTop, 2);
    viewIdMap.put(R.id.guideFakeTopPressed, 3);
    viewIdMap.put(R.id.txtPressedFakeTop, 4);
    viewIdMap.put(R.id.btnTempClearFakeTop, 5);
    viewIdMap.put(R.id.btnBackLeft, 6);
    viewIdMap.put(R.id.guideBackLeft, 7);
    viewIdMap.put(R.id.btnClearLeft, 8);
    viewIdMap.put(R.id.guideClearLeft, 9);
    viewIdMap.put(R.id.btnBackRight, 10);
    viewIdMap.put(R.id.btnAcceptRight, 11);
    viewIdMap.put(R.id.scrollBackRight, 12);
    viewIdMap.put(R.id.guideBackRight, 13);
    viewIdMap.put(R.id.guideForwardRight, 14);
    viewIdMap.put(R.id.guideAcceptRight, 15);
    viewIdMap.put(R.id.guideClearRight, 16);
    viewIdMap.put(R.id.btnClearRight, 17);
    viewIdMap.put(R.id.scrollController, 18);
    viewIdMap.put(R.id.btnTempClearFakeBottom, 19);
    viewIdMap.put(R.id.btnPressedFakeBottom, 20);
    viewIdMap.put(R.id.guideFakeBottomPressed, 21);
  }

  public ActivityUserTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 covers slot 0 for the root plus slots 1 to 21 from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdMap));
  }

  private ActivityUserTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order, so slot 6
    // comes first; a mapped id absent from the inflated layout leaves its slot null.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[14]
        , (android.widget.ImageView) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageButton) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ScrollView) bindings[11]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[4]
        );
    // -1 sets every bit so the binding counts as pending at once; invalidateAll below narrows it
    // to 1.
    this.dirtyFlags = -1L;
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no variable or observable field feeds any view.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // requestRebind asks the framework to run executeBindings, which is what resets the flag to 0.
    requestRebind();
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
