/*
 * Binds a layout's views plus one variable, an ItemDetailViewModel whose title is shown in
 * labelView. setViewModel, or setVariable with id 1, stores the model, sets bit 1 and requests a
 * rebind; invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it writes the model's title to labelView, or null when no model is
 * set. Every other view goes to FragmentUpdateVidApproved1Binding for callers to use.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ItemDetailViewModel;

public class FragmentUpdateVidApproved1BindingImpl extends FragmentUpdateVidApproved1Binding {
   // View ids mapped to their index in the bindings array
   private static final SparseIntArray idMap = new SparseIntArray();
   /**
    * Bit 1 is set by setViewModel and bit 2 by invalidateAll. Starting at -1 sets every bit, so
    * hasPendingBindings reports true until the first binding pass.
    */
   private long dirtyFlags = -1L;
   private final TextView labelView;

   static {
      // Slots start at 2: slot 0 is the root, and slot 1, labelView, has no entry here, so it is
      // not matched through idMap. The count of 14 covers slots 0 to 13.
      idMap.put(2131363702, 2);
      idMap.put(2131362102, 3);
      idMap.put(2131363727, 4);
      idMap.put(2131363693, 5);
      idMap.put(2131363364, 6);
      idMap.put(2131363362, 7);
      idMap.put(2131363363, 8);
      idMap.put(2131362272, 9);
      idMap.put(2131362437, 10);
      idMap.put(2131362435, 11);
      idMap.put(2131362436, 12);
      idMap.put(2131363367, 13);
   }

   public FragmentUpdateVidApproved1BindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, idMap));
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         // Flags are copied and zeroed in one locked step. A setViewModel arriving during the pass
         // therefore sets a fresh bit and triggers another pass rather than being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ItemDetailViewModel model = this.viewModel;
      boolean hasModel;
      if (model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      String title = null;
      // Bits 1 and 2 both fall in mask 3. For example, right after construction invalidateAll
      // leaves flags at 2, and 2 & 3 is 2, so the title is read if a model exists.
      if (hasModel && (flags & 3L) != 0L) {
         title = model.getTitle();
      }

      if ((flags & 3L) != 0L) {
         // With no model, title stays null and the label's text is set to null, clearing any
         // earlier title.
         TextViewBindingAdapter.setText(this.labelView, title);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void setViewModel(ItemDetailViewModel viewModel) {
      // The field is written before the flag, so the pass started by requestRebind reads the new
      // model.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // Id 1 is the same id setVariable maps to the view model, so observers of this binding hear
      // which variable changed.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigned, not ORed: any pending bit 1 is dropped, but mask 3 in executeBindings still
         // sees bit 2 and rebinds the title.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   private FragmentUpdateVidApproved1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0, (ImageButton)views[3], (ImageView)views[9], (TextInputLayout)views[11], (TextInputEditText)views[12], (TextView)views[10], (ConstraintLayout)views[7], (TextView)views[8], (TextView)views[6], (Button)views[13], (ConstraintLayout)views[0], (RelativeLayout)views[5], (ConstraintLayout)views[2], (TextView)views[4]);
      // labelView is kept in this class because executeBindings writes to it. Its tag is cleared
      // like the root's.
      this.labelView = (TextView)views[1];
      this.labelView.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised. The cast throws if the object is not an ItemDetailViewModel,
        // while null is accepted and clears the model.
        if (1 == variableId) {
            setViewModel((ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
