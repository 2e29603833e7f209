/*
 * Binds one item_cbt_history row, an image plus title, category, score and date text, under a
 * ConstraintLayout root. inflate and bind both end either in the private constructor with five
 * non-null children or in an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of one past exam in the CBT history list (item_cbt_history).
 */
public final class ItemCbtHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in the row; the other four children are TextViews.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView dateText;

  private ItemCbtHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView categoryText, @NonNull TextView scoreText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.categoryText = categoryText;
    this.scoreText = scoreText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbtHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so the root returned is the row itself, which bind then
   * casts.
   */
  @NonNull
  public static ItemCbtHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cbt_history, parent, false);
    // Only reached with attachToParent true, where parent must be non-null; a row held by a
    // RecyclerView must not be added here, since the list adds its rows itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemCbtHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so a layout missing both the image and a text view reports the
      // image.
      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.categoryText;
      TextView categoryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }
      id = R.id.scoreText;
      TextView scoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      // All five lookups have passed; a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new ItemCbtHistoryBinding((ConstraintLayout) rootView, image, titleText, categoryText, scoreText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
