/*
 * Binds five children of fragment_cbt_search to final fields: the back button, the search field,
 * the shimmer container, the empty-state container and the history list. inflate builds the layout
 * and hands it to bind. bind looks the children up one at a time and throws a NullPointerException
 * naming the first absent id, so no binding exists unless all five are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the CBT history search screen (fragment_cbt_search).
 */
public final class CbtSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText cbtSearchEt;

  @NonNull
  public final LinearLayout cbtShimmer;

  @NonNull
  public final LinearLayout emptyStateGroup;

  @NonNull
  public final RecyclerView cbtHistoryRv;

  private CbtSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull EditText cbtSearchEt, @NonNull LinearLayout cbtShimmer, @NonNull LinearLayout emptyStateGroup, @NonNull RecyclerView cbtHistoryRv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cbtSearchEt = cbtSearchEt;
    this.cbtShimmer = cbtShimmer;
    this.emptyStateGroup = emptyStateGroup;
    this.cbtHistoryRv = cbtHistoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbtSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView rather than by the inflater, so the view handed to
    // bind is always the inflated layout. A null parent with attachToParent true throws at addView
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_cbt_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static CbtSearchBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it is the id of the view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order. With cbtSearchEt absent, backButton is found, then the break
      // fires with id set to R.id.cbtSearchEt, and the shimmer, empty-state and list lookups are
      // skipped.
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.cbtSearchEt;
      EditText cbtSearchEt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbtSearchEt == null) {
        break missingId;
      }
      id = R.id.cbtShimmer;
      LinearLayout cbtShimmer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbtShimmer == null) {
        break missingId;
      }
      id = R.id.emptyStateGroup;
      LinearLayout emptyStateGroup = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }
      id = R.id.cbtHistoryRv;
      RecyclerView cbtHistoryRv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbtHistoryRv == null) {
        break missingId;
      }
      // The root itself is cast to ConstraintLayout; a root of another class throws
      // ClassCastException even though all lookups succeeded.
      return new CbtSearchBinding((ConstraintLayout) rootView, backButton, cbtSearchEt, cbtShimmer, emptyStateGroup, cbtHistoryRv);
    }
    // The message carries the full name from getResourceName, in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
