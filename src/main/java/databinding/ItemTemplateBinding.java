/*
 * Wraps one card of the template grid and exposes the card and its title text as typed fields.
 * inflate builds item_template and delegates to bind. bind looks up card first and titleText
 * second. It returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of one prompt template in the AI home grid (item_template).
 */
public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card is found among the root's descendants and is never the root itself. getRoot returns the
   * enclosing ConstraintLayout, so a listener set on the root and one set on card are attached to
   * different views.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root's layout_ params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the root of item_template is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemTemplateBinding((ConstraintLayout) rootView, card, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
