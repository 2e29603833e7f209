/*
 * Groups the views of a fragment_input tree: back button, error layout, progress bar, list, retry
 * button and two submit buttons, each in a final public field. inflate creates the tree, bind
 * finds the seven children by id and calls the private constructor, and a missing child stops the
 * whole build with an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of a template form (fragment_input): its fields and the submit buttons.
 */
public final class FragmentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or one of
   * its subclasses for bind's cast to succeed.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  /**
   * submitButton and submitDisabledButton are separate views with separate ids; bind requires both
   * to exist.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button submitDisabledButton;

  private FragmentInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Button retryButton, @NonNull Button submitButton, @NonNull Button submitDisabledButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.submitButton = submitButton;
    this.submitDisabledButton = submitDisabledButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with NullPointerException; with a
   * parent, the root ends up attached exactly once, by the addView call below.
   */
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump: break skips to the lines after it, where id holds
    // whichever of the seven ids was last assigned.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.errorLayout;
      LinearLayout errorLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.retryButton;
      Button retryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.submitButton;
      Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // Example: if only this last view is absent, six lookups succeed, id is
      // R.id.submitDisabledButton at the break, and that name appears in the exception.
      id = R.id.submitDisabledButton;
      Button submitDisabledButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitDisabledButton == null) {
        break missingId;
      }
      return new FragmentInputBinding((ConstraintLayout) rootView, backButton, errorLayout, progressBar, recyclerView, retryButton, submitButton, submitDisabledButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
