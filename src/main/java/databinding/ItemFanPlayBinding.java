/*
 * Binds the title, prize and time text views of one item_fan_play row to final fields under its
 * ConstraintLayout root. The root is inflated detached, optionally added to the parent, then
 * checked id by id in bind before the private constructor stores the views.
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

/**
 * Views of one fan quiz in a list (item_fan_play).
 */
public final class ItemFanPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three children are TextViews, so bind casts each to TextView; a subclass such as Button
   * would also be accepted.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView timeText;

  private ItemFanPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView prizeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.prizeText = prizeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the row is returned either way, never the
   * parent.
   */
  @NonNull
  public static ItemFanPlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fan_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemFanPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.prizeText;
      TextView prizeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      // Reached only with titleText, prizeText and timeText all found.
      return new ItemFanPlayBinding((ConstraintLayout) rootView, titleText, prizeText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
