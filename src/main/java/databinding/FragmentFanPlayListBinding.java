/*
 * Gives typed access to the list, progress bar and empty-state text of a fragment_fan_play_list
 * view tree; inflate builds the tree and hands it to bind, which checks each id and then calls the
 * private constructor. Once built the fields never change, as all of them are final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of one tab of fan quizzes (fragment_fan_play_list).
 */
public final class FragmentFanPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  private FragmentFanPlayListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes, so
    // whoever adds the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanPlayListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fan_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentFanPlayListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // id that was being sought, so one throw serves all three checks.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      return new FragmentFanPlayListBinding((ConstraintLayout) rootView, recyclerView, progressBar, emptyText);
    }
    // Example: if recyclerView and progressBar are found but emptyText is not, id equals
    // R.id.emptyText here and the message ends with its full resource name, of the form
    // package:id/emptyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
