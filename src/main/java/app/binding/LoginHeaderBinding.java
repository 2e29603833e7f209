/*
 * Holds nine views of a form layout, two images, a text input with its layout, a guideline, a
 * button, a container and two text views, as public final fields. It inflates that layout through
 * the data binding library. inflate passes DataBindingUtil's default component to inflateWith,
 * which inflates without a parent and casts the result to this type. The constructor, called by a
 * subclass, stores each view argument in its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginHeaderBinding extends ViewDataBinding {
   public final ImageView logoImage;
   public final TextInputLayout usernameLayout;
   public final TextInputEditText usernameInput;
   public final Guideline guideline;
   public final ImageView iconImage;
   public final Button confirmButton;
   public final ConstraintLayout formLayout;
   public final TextView titleText;
   public final TextView hintText;

   /**
    * Views are matched by position, so the subclass must pass them in this order.
    */
   protected LoginHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, TextInputLayout usernameLayout, TextInputEditText usernameInput, Guideline guideline, ImageView iconImage, Button confirmButton, ConstraintLayout formLayout, TextView titleText, TextView hintText) {
      super(bindingComponent, root, localFieldCount);
      this.logoImage = logoImage;
      this.usernameLayout = usernameLayout;
      this.usernameInput = usernameInput;
      this.guideline = guideline;
      this.iconImage = iconImage;
      this.confirmButton = confirmButton;
      this.formLayout = formLayout;
      this.titleText = titleText;
      this.hintText = hintText;
   }

   /**
    * Inflates with the default binding component.
    */
   public static LoginHeaderBinding inflate(LayoutInflater inflater) {
      return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static LoginHeaderBinding inflateWith(LayoutInflater inflater, Object bindingComponent) {
      // With a null parent and no attachment, the returned binding's root is not in any view
      // hierarchy until the caller adds it.
      return (LoginHeaderBinding)inflateInternal(inflater, 2131558463, null, false, bindingComponent);
   }
}
