/*
 * Concrete binding for the payment-history layout, which declares no variables. The constructor
 * has mapBindings collect the root and fifteen id-tagged views into a 16-slot array, passes them
 * to the superclass in its parameter order, tags the root with this binding and schedules a first
 * rebind. The dirty flag, guarded by synchronized(this), is the only state: invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reads it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityVideoPaymentHistoryBindingImpl extends ActivityVideoPaymentHistoryBinding {
   private static final SparseIntArray viewIdToIndex;

   /**
    * Starts at -1, with all bits set, so hasPendingBindings() stays true until executeBindings() first clears it.
    */
   private long dirtyFlags = -1L;

   @Override
   protected void executeBindings() {
      // Nothing is bound because the layout has no expressions, so the only work is clearing the
      // flag that hasPendingBindings checks.
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   /**
    * The flag is set under the lock, and requestRebind() is called only after the lock is released.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   public ActivityVideoPaymentHistoryBindingImpl(DataBindingComponent component, View view) {
      // Sixteen slots are used: index 0 for the root and indices 1 to 15 from viewIdToIndex. The
      // null argument means no included layouts are mapped.
      this(component, view, mapBindings(component, view, 16, null, viewIdToIndex));
   }

   private ActivityVideoPaymentHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 0, the root, becomes footerLayout, while the field named rootLayout receives slot 4.
      super(component, view, 0
            , (ImageButton) bindings[2]
            , (Guideline) bindings[10]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (ImageView) bindings[15]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
      // Clears the root's tag before setRootTag stores this binding on it. invalidateAll then
      // marks everything dirty, so the first scheduled rebind runs executeBindings.
      this.footerLayout.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   // Enumerate IDs of all Views in this layout that have IDs.
   static {
      viewIdToIndex = new SparseIntArray();
      viewIdToIndex.put(2131363702, 1);
      viewIdToIndex.put(2131362102, 2);
      viewIdToIndex.put(2131363727, 3);
      viewIdToIndex.put(2131363933, 4);
      viewIdToIndex.put(2131363406, 5);
      viewIdToIndex.put(2131362971, 6);
      viewIdToIndex.put(2131363705, 7);
      viewIdToIndex.put(2131363282, 8);
      viewIdToIndex.put(2131363157, 9);
      viewIdToIndex.put(2131362678, 10);
      viewIdToIndex.put(2131363630, 11);
      viewIdToIndex.put(2131363626, 12);
      viewIdToIndex.put(2131362679, 13);
      viewIdToIndex.put(2131362680, 14);
      viewIdToIndex.put(2131362836, 15);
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
