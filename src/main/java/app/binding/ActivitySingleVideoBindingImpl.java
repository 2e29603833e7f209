/*
 * Collects the 20 views of the player layout through mapBindings and idMap. Slots 1 to 19 go to
 * ActivitySingleVideoBinding in that class's parameter order, and slot 0 is kept as the
 * ConstraintLayout root. With no variables or observable fields, the dirty flag is all the state.
 * The constructor ends with invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings later resets it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Concrete binding for ActivitySingleVideoBinding with a ConstraintLayout root. No expressions are bound,
 * so executeBindings only clears the flags.
 */
public class ActivitySingleVideoBindingImpl extends ActivitySingleVideoBinding {
   // View ids mapped to their index in the bindings array
   private static final SparseIntArray idMap = new SparseIntArray();
   /**
    * -1 keeps every bit dirty until invalidateAll sets 1.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      // Nineteen ids fill slots 1 to 19. Slot 0 has no id entry and is read as the root, which is
      // why 20 is passed to mapBindings.
      idMap.put(2131363318, 1);
      idMap.put(2131363374, 2);
      idMap.put(2131363340, 3);
      idMap.put(2131363869, 4);
      idMap.put(2131363874, 5);
      idMap.put(2131363693, 6);
      idMap.put(2131363118, 7);
      idMap.put(2131363695, 8);
      idMap.put(2131363901, 9);
      idMap.put(2131362468, 10);
      idMap.put(2131362467, 11);
      idMap.put(2131362469, 12);
      idMap.put(2131362349, 13);
      idMap.put(2131362348, 14);
      idMap.put(2131362351, 15);
      idMap.put(2131363825, 16);
      idMap.put(2131362437, 17);
      idMap.put(2131363377, 18);
      idMap.put(2131363376, 19);
   }

   public ActivitySingleVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, idMap));
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Any nonzero value counts as pending, so 1 is enough. It replaces the initial -1 rather
         // than combining with it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   private ActivitySingleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slots are not in parameter order: the first parameter takes views[14] and the ninth takes
      // views[1], the PlayerView. Keeping idMap and this list in step is what gives each base
      // field the right view.
      super(bindingComponent, root, 0, (ImageView)views[14], (LinearLayout)views[13], (TextView)views[15], (TextView)views[17], (ImageView)views[11], (LinearLayout)views[10], (TextView)views[12], (TextView)views[7], (PlayerView)views[1], (RelativeLayout)views[3], (ProgressBar)views[2], (AppCompatButton)views[19], (ConstraintLayout)views[18], (LinearLayout)views[6], (TextView)views[8], (TextView)views[16], (RelativeLayout)views[4], (ScrollView)views[5], (TextView)views[9]);
      this.rootLayout = (ConstraintLayout)views[0];
      // Clearing the root's plain tag and then calling setRootTag leaves the root carrying this
      // binding.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
