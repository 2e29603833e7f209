/*
 * Binds a search screen's views without the data binding library. It finds each child view by id
 * and keeps it in a final field. inflate creates the layout detached, attaches it manually if
 * asked, and passes the new root to bind. bind looks up fourteen views in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id that was not found. getRoot returns the root that bind received.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class SearchResultsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Holds the view passed as the constructor parameter divider. Several fields here take
   * parameters with other names, so argument position is what decides what each field holds.
   */
  @NonNull
  public final View resultLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final ConstraintLayout recentLayout;

  @NonNull
  public final TextView noRecentText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyState;

  /**
   * All fifteen arguments are stored in the order given. For example, emptyState goes into
   * emptyContainer, historyList into recentRecyclerView, titleText into noRecentText, and hintText
   * into the field emptyState.
   */
  private SearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout inputLayout, @NonNull View divider, @NonNull View overlay,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView resultsList,
      @NonNull ConstraintLayout emptyState, @NonNull RecyclerView historyList,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.resultLayout = divider;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
    this.emptyContainer = emptyState;
    this.recentRecyclerView = historyList;
    this.recentLayout = container;
    this.noRecentText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.emptyState = hintText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout itself. With true,
    // LayoutInflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(2131558615, parent, false);
    // Attaching only after inflation keeps the same final result as attaching during inflate,
    // while still handing bind the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. Only the first
    // missing view in this lookup order is reported, even if several are missing.
    missingId: {
      // Each id is stored before its lookup, so the error path always names the view that actually
      // failed.
      id = 2131362102;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362507;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131362948;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362971;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362973;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131363369;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363402;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = 2131363403;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = 2131363406;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = 2131363477;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363733;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363759;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363760;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363770;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException
      // before any binding is returned.
      return new SearchResultsBinding((ConstraintLayout) rootView, backButton, searchInput,
          inputLayout, divider, overlay, progressBar, resultsList, emptyState, historyList,
          container, titleText, subtitleText, countText, hintText);
    }
    // getResourceName turns the failed id into its resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
