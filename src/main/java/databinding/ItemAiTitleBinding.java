/*
 * Pairs the title and date text views of one item_ai_title row with its ConstraintLayout root.
 * Passing a parent with attachToParent false lets the root take layout params built from that
 * parent while leaving the adding to the caller, as a RecyclerView row requires; bind also works
 * on an already inflated row.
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
 * Views of one past AI chat in the history list (item_ai_title).
 */
public final class ItemAiTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  /**
   * Only bind calls this, after confirming both text views exist.
   */
  private ItemAiTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemAiTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is sought first, so when both are missing the exception names titleText.
      id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      return new ItemAiTitleBinding((ConstraintLayout) rootView, titleText, dateText);
    }
    // The resources come from rootView, so the name resolves against the same resources the layout
    // was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
