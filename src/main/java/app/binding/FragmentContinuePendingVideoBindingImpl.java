/*
 * Collects 23 views of a layout with text inputs, buttons and nested containers through
 * mapBindings and idMap. All of them, including slot 0, go to FragmentContinuePendingVideoBinding
 * in that class's parameter order. No variables or observable fields are bound, so setVariable and
 * onFieldChange always return false. The lock-guarded dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Captures settings panel views for FragmentContinuePendingVideoBinding. No expressions are bound, so
 * executeBindings only clears the flags.
 */
public class FragmentContinuePendingVideoBindingImpl extends FragmentContinuePendingVideoBinding {
   // View ids mapped to their index in the bindings array
   private static final SparseIntArray idMap = new SparseIntArray();
   /**
    * -1 keeps every bit dirty until invalidateAll replaces it with 1.
    */
   private long dirtyFlags = -1L;

   static {
      // Twenty-two ids fill slots 1 to 22. Slot 0 is the root, so mapBindings gets a length of 23.
      idMap.put(2131363702, 1);
      idMap.put(2131362102, 2);
      idMap.put(2131363727, 3);
      idMap.put(2131362605, 4);
      idMap.put(2131362972, 5);
      idMap.put(2131362977, 6);
      idMap.put(2131363695, 7);
      idMap.put(2131363693, 8);
      idMap.put(2131363694, 9);
      idMap.put(2131362482, 10);
      idMap.put(2131362480, 11);
      idMap.put(2131362481, 12);
      idMap.put(2131362131, 13);
      idMap.put(2131362129, 14);
      idMap.put(2131362134, 15);
      idMap.put(2131362323, 16);
      idMap.put(2131362125, 17);
      idMap.put(2131362153, 18);
      idMap.put(2131362130, 19);
      idMap.put(2131362154, 20);
      idMap.put(2131363454, 21);
      idMap.put(2131362520, 22);
   }

   public FragmentContinuePendingVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, idMap));
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Clearing is the whole pass, since no expression reads from or writes to the views.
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
         // The constructor calls this last, so a new binding reports pending work until its first
         // executeBindings.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   private FragmentContinuePendingVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slot 0, the root, is passed here as a ConstraintLayout argument along with the others, and
      // views[5] is passed as a plain View. Arguments follow the base constructor's order, so
      // views[2] comes first as the ImageButton.
      super(bindingComponent, root, 0, (ImageButton)views[2], (ConstraintLayout)views[17], (ConstraintLayout)views[14], (LinearLayout)views[19], (RelativeLayout)views[13], (TextView)views[15], (ImageView)views[18], (Button)views[20], (ImageButton)views[16], (TextInputLayout)views[11], (TextInputEditText)views[12], (TextView)views[10], (AppCompatButton)views[22], (TextView)views[4], (View)views[5], (LinearLayout)views[6], (ConstraintLayout)views[0], (AppCompatButton)views[21], (TextInputLayout)views[8], (TextInputEditText)views[9], (TextView)views[7], (ConstraintLayout)views[1], (TextView)views[3]);
      // signupLayout is inherited from the base class. Its plain tag is cleared before setRootTag
      // attaches this binding to root.
      this.signupLayout.setTag((Object)null);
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
