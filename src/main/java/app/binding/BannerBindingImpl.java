package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

/**
 * Banner implementation, with one dirty flag recording whether bindings are pending.
 */
public class BannerBindingImpl extends ItemBannerBinding {
   private static final SparseIntArray viewIdToIndex;

   /**
    * Starts at -1, with all bits set, so n() reports pending work until i() clears it.
    */
   private long dirtyFlags = -1L;

   @Override
   protected void i() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public boolean n() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   public void markDirty() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      u();
   }

   public BannerBindingImpl(e_2 component, View view) {
      // Uses two slots. Slot 0 is cast to the root ConstraintLayout and slot 1 to the label.
      this(component, view, r(component, view, 2, null, viewIdToIndex));
   }

   private BannerBindingImpl(e_2 component, View view, Object[] bindings) {
      super(component, view, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
      // rootLayout comes from slot 0, which has no entry in viewIdToIndex.
      this.rootLayout.setTag(null);
      w(view);
      markDirty();
   }

   // Enumerate IDs of all Views in this layout that have IDs.
   static {
      viewIdToIndex = new SparseIntArray();
      // Must map to 1, the slot that the constructor casts to TextView.
      viewIdToIndex.put(2131362672, 1);
   }
}
