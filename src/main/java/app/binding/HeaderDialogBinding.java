/*
 * Holds sixteen views of a dialog layout as public final fields for a subclass to fill. It
 * declares no inflate helpers and no variables. The constructor is its only behaviour: it passes
 * the component, root and observable field count to ViewDataBinding and stores each view argument
 * in the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDialogBinding extends ViewDataBinding {
   public final ImageButton backButton;
   public final Button primaryButton;
   public final ImageView logoImage;
   public final ImageButton closeButton;
   public final Guideline topGuideline;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout bodyLayout;
   public final LinearLayout actionsLayout;
   public final RelativeLayout toolbarLayout;
   public final ImageView iconImage;
   public final ConstraintLayout cardLayout;
   public final Button secondaryButton;
   public final ConstraintLayout footerLayout;
   public final TextView messageText;
   public final Guideline leftGuideline;
   public final Guideline rightGuideline;

   /**
    * Arguments are positional, so a subclass must pass views in exactly this order. Swapping two
    * of the same type, such as the three Guidelines or the two ImageButtons, still compiles but
    * puts each view in the other's field.
    */
   protected HeaderDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, Button primaryButton, ImageView logoImage, ImageButton closeButton, Guideline topGuideline, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, LinearLayout actionsLayout, RelativeLayout toolbarLayout, ImageView iconImage, ConstraintLayout cardLayout, Button secondaryButton, ConstraintLayout footerLayout, TextView messageText, Guideline leftGuideline, Guideline rightGuideline) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.primaryButton = primaryButton;
      this.logoImage = logoImage;
      this.closeButton = closeButton;
      this.topGuideline = topGuideline;
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.actionsLayout = actionsLayout;
      this.toolbarLayout = toolbarLayout;
      this.iconImage = iconImage;
      this.cardLayout = cardLayout;
      this.secondaryButton = secondaryButton;
      this.footerLayout = footerLayout;
      this.messageText = messageText;
      this.leftGuideline = leftGuideline;
      this.rightGuideline = rightGuideline;
   }
}
