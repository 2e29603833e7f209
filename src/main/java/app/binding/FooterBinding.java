/*
 * View binding for a layout holding one MaterialButton and six TextViews. inflate builds the tree
 * and bind finds each child by id, failing with the missing id's resource name if any child is
 * absent. The holder exposes the views as final fields and the root through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FooterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView infoOne;

  @NonNull
  public final TextView infoTwo;

  @NonNull
  public final TextView infoThree;

  @NonNull
  public final TextView infoFour;

  @NonNull
  public final TextView infoFive;

  @NonNull
  public final TextView infoSix;

  /**
   * Argument order must match bind's call. The six TextViews share a type, so a swap compiles but
   * crosses the fields infoOne through infoSix.
   */
  private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton materialButton,
      @NonNull TextView infoOne, @NonNull TextView infoTwo, @NonNull TextView infoThree,
      @NonNull TextView infoFour, @NonNull TextView infoFive, @NonNull TextView infoSix) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
    this.infoSix = infoSix;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. If attachToParent is true and
    // parent is null, addView throws NullPointerException, and bind runs only after the add.
    View root = inflater.inflate(2131558680, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the message after the
    // block. Lookups stop at the first miss, so later children are never searched.
    missingId: {
      id = 2131362197;
      MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = 2131363752;
      TextView infoOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoOne == null) {
        break missingId;
      }

      id = 2131363769;
      TextView infoTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTwo == null) {
        break missingId;
      }

      id = 2131363772;
      TextView infoThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoThree == null) {
        break missingId;
      }

      id = 2131363775;
      TextView infoFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoFour == null) {
        break missingId;
      }

      id = 2131363782;
      TextView infoFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoFive == null) {
        break missingId;
      }

      id = 2131363785;
      TextView infoSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSix == null) {
        break missingId;
      }

      // Reached only if all seven children were found. The rootView cast throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new FooterBinding((ConstraintLayout) rootView, materialButton, infoOne, infoTwo,
          infoThree, infoFour, infoFive, infoSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no FooterBinding ever holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
