/*
 * Abstract data-binding holder for a layout with a ConstraintLayout root and one TextView; a
 * subclass passes both views to the protected constructor, which stores them once as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {

   public final ConstraintLayout rootLayout;

   public final TextView labelText;

   protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout rootLayout, TextView labelText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.labelText = labelText;
   }
}
