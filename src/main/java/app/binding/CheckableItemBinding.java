/*
 * Binds a row layout without the data binding runtime. bind looks up a CheckBox, an ImageView and
 * a TextView under the root by id, and inflate inflates the layout and then calls bind. Nothing is
 * stored besides the four view references, and getRoot returns the root passed to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class CheckableItemBinding {
   public final CheckBox checkBox;
   public final ImageView imageView;
   public final TextView txtPrice;
   private final ConstraintLayout rootView;

   private CheckableItemBinding(ConstraintLayout rootView, CheckBox checkBox, ImageView imageView, TextView titleText) {
      this.rootView = rootView;
      this.checkBox = checkBox;
      this.imageView = imageView;
      this.txtPrice = titleText;
   }

   /**
    * Lookups run in order and missingId is updated before each one, so when a lookup returns null
    * the exception names that first absent view. For example, a missing ImageView leaves missingId
    * at the second id. The root itself must be a ConstraintLayout or the cast fails.
    */
   public static CheckableItemBinding bind(View root) {
      int missingId = 2131362311;
      CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(root, 2131362311);
      if (checkBox != null) {
         missingId = 2131362861;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(root, 2131362861);
         if (imageView != null) {
            missingId = 2131363767;
            TextView titleText = (TextView)ViewBindings.findChildViewById(root, 2131363767);
            if (titleText != null) {
               return new CheckableItemBinding((ConstraintLayout)root, checkBox, imageView, titleText);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the layout's own root rather than the parent, which is
      // what bind needs. The root is added by hand afterwards when requested, and in that case
      // parent must be non-null.
      View root = inflater.inflate(2131558590, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
