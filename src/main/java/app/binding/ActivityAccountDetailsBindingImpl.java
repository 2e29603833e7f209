/*
 * Binds a form layout of text inputs, dropdowns, an image and a button. The public constructor
 * asks mapBindings to collect 16 views into an array, with idMap giving each view found by id its
 * slot. The private constructor hands slots 1 to 15 to ProfileEditBinding and keeps slot 0 as the
 * ScrollView root. No variables or observable fields exist, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. Each read and write
 * of the flag locks on the instance, so threads see one consistent value.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityAccountDetailsBindingImpl extends ProfileEditBinding {
   // View ids mapped to their index in the bindings array
   private static final SparseIntArray idMap = new SparseIntArray();
   /**
    * -1 keeps every bit dirty until invalidateAll sets 1.
    */
   private long dirtyFlags = -1L;
   private final ScrollView scrollRoot;

   static {
      // Each entry maps a view id to its slot. Slots run 1 to 15 and there is no entry for 0,
      // which the private constructor reads as the root ScrollView.
      idMap.put(2131363439, 1);
      idMap.put(2131362678, 2);
      idMap.put(2131362102, 3);
      idMap.put(2131362679, 4);
      idMap.put(2131362949, 5);
      idMap.put(2131361873, 6);
      idMap.put(2131361874, 7);
      idMap.put(2131361876, 8);
      idMap.put(2131361877, 9);
      idMap.put(2131361880, 10);
      idMap.put(2131361881, 11);
      idMap.put(2131362106, 12);
      idMap.put(2131362107, 13);
      idMap.put(2131362374, 14);
      idMap.put(2131362444, 15);
   }

   public ActivityAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The private constructor reads indices up to 15, so the count of 16 passed here cannot be
      // smaller.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, idMap));
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so clearing the flag is the whole pass. Afterwards hasPendingBindings
         // returns false until invalidateAll runs again.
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

      // requestRebind runs after the lock is released, so scheduling the pass does not hold this
      // instance's monitor.
      this.requestRebind();
   }

   private ActivityAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Arguments are positional. For example, views[1], the ConstraintLayout, becomes rootLayout
      // in ProfileEditBinding, while the ScrollView at views[0] is kept here as scrollRoot.
      super(bindingComponent, root, 0, (TextInputLayout)views[6], (TextInputEditText)views[7], (TextInputLayout)views[8], (TextInputEditText)views[9], (TextInputLayout)views[10], (AutoCompleteTextView)views[11], (ImageView)views[3], (TextInputLayout)views[12], (AutoCompleteTextView)views[13], (Button)views[14], (ProgressBar)views[15], (Guideline)views[2], (Guideline)views[4], (LinearLayout)views[5], (ConstraintLayout)views[1]);
      this.scrollRoot = (ScrollView)views[0];
      // Clearing the root's plain tag and then calling setRootTag attaches this binding to root,
      // so the binding can later be fetched from the view.
      this.scrollRoot.setTag((Object)null);
      this.setRootTag(root);
      // Ending with invalidateAll sets the flag to 1 and schedules the first, empty, binding pass.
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
