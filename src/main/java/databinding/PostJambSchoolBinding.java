/*
 * Wraps the school-picker layout so callers reach its back button, search box and list through
 * typed fields instead of repeated id lookups. inflate builds the view tree and hands its root to
 * bind, which finds the three children and throws a NullPointerException naming the first absent
 * id. The instance holds view references only and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the post-UTME school picker (fragment_post_jamb_school): back, a search box and the
 * list of schools.
 */
public final class PostJambSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  private PostJambSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull EditText searchInput, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostJambSchoolBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can give the root the parent's
    // layout params but still returns the new root rather than the parent, which bind needs. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_post_jamb_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each child by id; a missing one is named in the exception. */
  @NonNull
  public static PostJambSchoolBinding bind(@NonNull View rootView) {
    // Holds only the first absent name: each later check also tests missing == null, so a second
    // miss cannot overwrite it, though every lookup still runs.
    String missing = null;
    ImageButton backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) missing = "backButton";
    EditText searchInput = rootView.findViewById(R.id.searchInput);
    if (searchInput == null && missing == null) missing = "searchInput";
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null && missing == null) missing = "recyclerView";
    if (missing != null) {
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new PostJambSchoolBinding((LinearLayout) rootView, backButton, searchInput, recyclerView);
  }
}
