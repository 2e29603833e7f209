/*
 * Holds final references to the views of a form layout with query, email, password and note
 * EditTexts, their hint and error TextViews, an eye icon and a submit button. A subclass supplies
 * the views through the protected constructor, and the static inflate overloads produce an
 * instance through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SearchFormBinding extends ViewDataBinding {

   public final ImageButton clearButton;

   public final ConstraintLayout searchLayout;

   public final EditText queryInput;

   public final TextView queryHint;

   public final EditText emailInput;

   public final TextView emailHint;

   public final TextView passwordHint;

   public final ImageView eyeIcon;

   public final EditText passwordInput;

   public final TextView errorText;

   public final AppCompatButton submitButton;

   public final ConstraintLayout formLayout;

   public final TextView helperText;

   public final ConstraintLayout buttonLayout;

   public final ImageView statusIcon;

   public final EditText noteInput;

   public final TextView noteLabel;

   /**
    * Four EditTexts and six TextViews share types, so only the argument order chosen by the
    * subclass decides which view ends up in, for example, passwordInput rather than emailInput.
    */
   protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageButton clearButton, ConstraintLayout searchLayout, EditText queryInput,
         TextView queryHint, EditText emailInput, TextView emailHint, TextView passwordHint,
         ImageView eyeIcon, EditText passwordInput, TextView errorText,
         AppCompatButton submitButton, ConstraintLayout formLayout, TextView helperText,
         ConstraintLayout buttonLayout, ImageView statusIcon, EditText noteInput,
         TextView noteLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.clearButton = clearButton;
      this.searchLayout = searchLayout;
      this.queryInput = queryInput;
      this.queryHint = queryHint;
      this.emailInput = emailInput;
      this.emailHint = emailHint;
      this.passwordHint = passwordHint;
      this.eyeIcon = eyeIcon;
      this.passwordInput = passwordInput;
      this.errorText = errorText;
      this.submitButton = submitButton;
      this.formLayout = formLayout;
      this.helperText = helperText;
      this.buttonLayout = buttonLayout;
      this.statusIcon = statusIcon;
      this.noteInput = noteInput;
      this.noteLabel = noteLabel;
   }

   /**
    * Does the same as the two-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    */
   public static SearchFormBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static SearchFormBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the returned root is detached until the caller
      // adds it. The cast relies on the component creating a binding of this type for the layout.
      return (SearchFormBinding)inflateInternal(inflater, 2131558449, null, false, component);
   }
}
