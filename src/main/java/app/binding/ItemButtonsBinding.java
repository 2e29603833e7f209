/*
 * View binding for a layout with a RelativeLayout root and nine required children: four buttons, a
 * checkbox, an image, a container, a RecyclerView and a text view. inflate() builds the tree and
 * hands it to bind(), which looks the children up by id in a fixed order. bind() returns a binding
 * only if all nine are found; otherwise it throws NullPointerException naming the first missing
 * resource. getRoot() returns the root view.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public final class ItemButtonsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored by position, not name: the second button looked up goes to fourthButton
   * and the fourth to secondaryButton. In the same way, checkbox fills checkBox, icon fills
   * imageView, itemButton fills container and text fills title.
   */
  private ItemButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
      @NonNull MaterialButton buttonThird, @NonNull MaterialButton buttonFour,
      @NonNull CheckBox checkbox, @NonNull ImageView icon, @NonNull ConstraintLayout itemButton,
      @NonNull RecyclerView list, @NonNull TextView text) {
    this.rootView = rootView;
    this.primaryButton = buttonPrimary;
    this.fourthButton = buttonSecondary;
    this.thirdButton = buttonThird;
    this.secondaryButton = buttonFour;
    this.checkBox = checkbox;
    this.imageView = icon;
    this.container = itemButton;
    this.list = list;
    this.title = text;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558651, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of the labeled block skips the return and leaves id at the failed lookup; for
    // example, if the checkbox is missing, id is the fifth value and the later lookups never run.
    missingId: {
      id = 2131362164;
      MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = 2131362166;
      MaterialButton buttonSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = 2131362174;
      MaterialButton buttonThird = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = 2131362190;
      MaterialButton buttonFour = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = 2131362311;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = 2131362322;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362982;
      ConstraintLayout itemButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = 2131363406;
      androidx.recyclerview.widget.RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363780;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemButtonsBinding((RelativeLayout) rootView, buttonPrimary, buttonSecondary,
          buttonThird, buttonFour, checkbox, icon, itemButton, list, text);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
