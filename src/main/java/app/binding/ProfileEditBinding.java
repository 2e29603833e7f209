/*
 * Declares the fifteen views of a form with text inputs, two dropdowns, an image, a button, a
 * progress bar, guidelines and containers, and offers static inflate methods. inflate passes the
 * default component to inflateWith, which inflates with no parent and casts the result. A concrete
 * subclass such as ActivityAccountDetailsBindingImpl supplies the views through the protected
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the profile edit layout bindings. It holds the views as public final fields, and
 * subclasses such as ActivityAccountDetailsBindingImpl pick each one from their bindings array.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
   public final TextInputLayout emailLayout;
   public final TextInputEditText emailInput;
   public final TextInputLayout passwordLayout;
   public final TextInputEditText passwordInput;
   public final TextInputLayout phoneLayout;
   public final AutoCompleteTextView countryDropdown;
   public final ImageView avatarImage;
   public final TextInputLayout cityLayout;
   public final AutoCompleteTextView cityDropdown;
   public final Button submitButton;
   public final ProgressBar progressBar;
   public final Guideline startGuideline;
   public final Guideline endGuideline;
   public final LinearLayout formContainer;
   /**
    * This is not the view root: ActivityAccountDetailsBindingImpl passes views[1] here and keeps
    * its ScrollView root, views[0], in its own field.
    */
   public final ConstraintLayout rootLayout;

   /**
    * Each view is stored by position. For example, the subclass passes views[6] first, which
    * becomes emailLayout, and views[14] tenth, which becomes submitButton.
    */
   protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout emailLayout, TextInputEditText emailInput, TextInputLayout passwordLayout, TextInputEditText passwordInput, TextInputLayout phoneLayout, AutoCompleteTextView countryDropdown, ImageView avatarImage, TextInputLayout cityLayout, AutoCompleteTextView cityDropdown, Button submitButton, ProgressBar progressBar, Guideline startGuideline, Guideline endGuideline, LinearLayout formContainer, ConstraintLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.emailLayout = emailLayout;
      this.emailInput = emailInput;
      this.passwordLayout = passwordLayout;
      this.passwordInput = passwordInput;
      this.phoneLayout = phoneLayout;
      this.countryDropdown = countryDropdown;
      this.avatarImage = avatarImage;
      this.cityLayout = cityLayout;
      this.cityDropdown = cityDropdown;
      this.submitButton = submitButton;
      this.progressBar = progressBar;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.formContainer = formContainer;
      this.rootLayout = rootLayout;
   }

   /**
    * Inflates with the default binding component.
    */
   public static ProfileEditBinding inflate(LayoutInflater inflater) {
      return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ProfileEditBinding inflateWith(LayoutInflater inflater, Object bindingComponent) {
      // Inflates detached from any parent; the cast succeeds only when the binding created for
      // this layout extends ProfileEditBinding.
      return (ProfileEditBinding)inflateInternal(inflater, 2131558431, null, false, bindingComponent);
   }
}
