package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation with a single dirty flag that records only whether bindings are pending.
 */
public class ControlPanelBindingImpl extends ItemDialogBinding {
   private static final SparseIntArray viewIdToIndex;

   /**
    * Starts at -1, with all bits set, so hasPendingBindings() reports pending bindings until the first executeBindings() call
    * clears it.
    */
   private long dirtyFlags = -1L;

   @Override
   protected void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   /**
    * Reads under the same lock that executeBindings() and invalidateAll() write under.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   /**
    * The flag is set inside the lock, but requestRebind() runs after the lock is released.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   /**
    * Uses 13 slots. viewIdToIndex fills slots 1 to 12, and slot 0 has no id entry.
    */
   public ControlPanelBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 13, null, viewIdToIndex));
   }

   /**
    * Each index must equal the slot that its view id maps to below. The arguments follow the
    * superclass order, not the slot order.
    */
   private ControlPanelBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0
            , (ImageButton) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
      this.bodyLayout.setTag(null);
      setRootTag(view);
      // Marks every binding pending at construction, consistent with the -1 starting value.
      invalidateAll();
   }

   // Enumerate IDs of all Views in this layout that have IDs.
   static {
      // Keys are view ids and values are slots in the array. Each value must be unique and below
      // 13.
      viewIdToIndex = new SparseIntArray();
      viewIdToIndex.put(2131363702, 1);
      viewIdToIndex.put(2131362102, 2);
      viewIdToIndex.put(2131363727, 3);
      viewIdToIndex.put(2131362276, 4);
      viewIdToIndex.put(2131362273, 5);
      viewIdToIndex.put(2131362275, 6);
      viewIdToIndex.put(2131362272, 7);
      viewIdToIndex.put(2131363583, 8);
      viewIdToIndex.put(2131363581, 9);
      viewIdToIndex.put(2131363582, 10);
      viewIdToIndex.put(2131363580, 11);
      viewIdToIndex.put(2131363367, 12);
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
