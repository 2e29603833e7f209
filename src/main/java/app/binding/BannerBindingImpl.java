package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Banner implementation, with one dirty flag recording whether bindings are pending.
 */
public class BannerBindingImpl extends ItemBannerBinding {
   private static final SparseIntArray viewIdToIndex;

   /**
    * Starts at -1, with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
    */
   private long dirtyFlags = -1L;

   @Override
   protected void executeBindings() {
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

   @Override
   public void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   public BannerBindingImpl(DataBindingComponent component, View view) {
      // Uses two slots. Slot 0 is cast to the root ConstraintLayout and slot 1 to the label.
      this(component, view, mapBindings(component, view, 2, null, viewIdToIndex));
   }

   private BannerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
      // rootLayout comes from slot 0, which has no entry in viewIdToIndex.
      this.rootLayout.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   // Enumerate IDs of all Views in this layout that have IDs.
   static {
      viewIdToIndex = new SparseIntArray();
      // Must map to 1, the slot that the constructor casts to TextView.
      viewIdToIndex.put(2131362672, 1);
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
