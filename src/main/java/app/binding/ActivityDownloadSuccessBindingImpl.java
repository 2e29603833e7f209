/*
 * Maps 13 views of a layout into an array through idMap, with buttons, an image button, guidelines
 * and text views among them. Slots 1 to 12 go to ActivityDownloadSuccessBinding in its constructor
 * order, and slot 0 is kept as the RelativeLayout root. The dirty flag, guarded by the instance
 * lock, is the only state. invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings resets it to zero.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

/**
 * Captures views for ActivityDownloadSuccessBinding only. No expressions are bound, so executeBindings just
 * clears the dirty state.
 */
public class ActivityDownloadSuccessBindingImpl extends ActivityDownloadSuccessBinding {
   // View ids mapped to their index in the bindings array
   private static final SparseIntArray idMap = new SparseIntArray();
   /**
    * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll
    * replaces the value with 1.
    */
   private long dirtyFlags = -1L;
   private final RelativeLayout rootLayout;

   static {
      // Slots 1 to 12 come from ids. Slot 0 is the root, so the array length of 13 passed to
      // mapBindings is one past the highest slot.
      idMap.put(2131362102, 1);
      idMap.put(2131362830, 2);
      idMap.put(2131362685, 3);
      idMap.put(2131362686, 4);
      idMap.put(2131363630, 5);
      idMap.put(2131363117, 6);
      idMap.put(2131363600, 7);
      idMap.put(2131363626, 8);
      idMap.put(2131363576, 9);
      idMap.put(2131363398, 10);
      idMap.put(2131362700, 11);
      idMap.put(2131362701, 12);
   }

   public ActivityDownloadSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, idMap));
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   private ActivityDownloadSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Order follows the base constructor, not the slot numbers. views[1] goes first as the
      // ImageButton, and views[3], views[4], views[11] and views[12] fill the four Guideline
      // parameters.
      super(bindingComponent, root, 0, (ImageButton)views[1], (Guideline)views[3], (Guideline)views[4], (Guideline)views[11], (Guideline)views[12], (ImageView)views[2], (TextView)views[6], (AppCompatButton)views[10], (AppCompatButton)views[9], (RelativeLayout)views[7], (TextView)views[8], (LinearLayout)views[5]);
      this.rootLayout = (RelativeLayout)views[0];
      // The root's plain tag is cleared and setRootTag attaches this binding to it, then
      // invalidateAll schedules the first pass.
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
