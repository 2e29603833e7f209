/*
 * Holds typed references to the views of the leaderboard screen: navigation, refresh and loading
 * controls, the error and empty states, the ranking list, the two count rows and the current
 * user's rank area. inflate creates fragment_leaderboard and hands its root to bind. bind looks up
 * twenty children by id, in the order the fields are declared, and builds the binding only when
 * all of them exist. The fields hold references to the views rather than copies, so a binding
 * belongs to the one tree it was bound to, and each new inflate needs a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of a fan quiz leaderboard (fragment_leaderboard): the ranking, the participant and post counts, and the user's own place.
 */
public final class LeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * swipeRefresh is looked up by id like the other fields and is not the root; the root is still
   * the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * errorLayout and emptyLayout are separate LinearLayouts with their own ids. retryButton is
   * looked up from the root on its own, so the binding does not require it to sit inside
   * errorLayout.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * rankingRecycler is returned without configuration, because the binding sets no adapter or
   * layout manager. A caller must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rankingRecycler;

  /**
   * Each count comes as a container and text pair, participantCountLayout with
   * participantCountText and postCountLayout with postCountText, so visibility and content are set
   * on different views.
   */
  @NonNull
  public final LinearLayout participantCountLayout;

  @NonNull
  public final TextView participantCountText;

  @NonNull
  public final LinearLayout postsLayout;

  @NonNull
  public final LinearLayout postCountLayout;

  @NonNull
  public final TextView postCountText;

  /**
   * userRankLayout, currentUserLayout and rankLayout are three separate LinearLayouts. bind checks
   * each one, so the XML must keep all three ids.
   */
  @NonNull
  public final LinearLayout userRankLayout;

  @NonNull
  public final LinearLayout currentUserLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView performanceText;

  /**
   * disqualifiedLayout and disqualifiedButton are independent lookups. Removing either id from the
   * layout makes every call to bind throw.
   */
  @NonNull
  public final LinearLayout disqualifiedLayout;

  @NonNull
  public final Button disqualifiedButton;

  @NonNull
  public final Button detailsButton;

  private LeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ProgressBar progressBar, @NonNull LinearLayout errorLayout, @NonNull Button retryButton, @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rankingRecycler, @NonNull LinearLayout participantCountLayout, @NonNull TextView participantCountText, @NonNull LinearLayout postsLayout, @NonNull LinearLayout postCountLayout, @NonNull TextView postCountText, @NonNull LinearLayout userRankLayout, @NonNull LinearLayout currentUserLayout, @NonNull LinearLayout rankLayout, @NonNull TextView rankText, @NonNull TextView performanceText, @NonNull LinearLayout disqualifiedLayout, @NonNull Button disqualifiedButton, @NonNull Button detailsButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.swipeRefresh = swipeRefresh;
    this.progressBar = progressBar;
    this.errorLayout = errorLayout;
    this.retryButton = retryButton;
    this.emptyLayout = emptyLayout;
    this.rankingRecycler = rankingRecycler;
    this.participantCountLayout = participantCountLayout;
    this.participantCountText = participantCountText;
    this.postsLayout = postsLayout;
    this.postCountLayout = postCountLayout;
    this.postCountText = postCountText;
    this.userRankLayout = userRankLayout;
    this.currentUserLayout = currentUserLayout;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.performanceText = performanceText;
    this.disqualifiedLayout = disqualifiedLayout;
    this.disqualifiedButton = disqualifiedButton;
    this.detailsButton = detailsButton;
  }

  /**
   * Returns the view to place on screen; every field below is one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ params on the root of fragment_leaderboard are ignored.
    // Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and passing false stops the inflater from attaching the view;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static LeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the chain, so only one missing id is
      // reported even if several are gone.
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.errorLayout;
      LinearLayout errorLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.retryButton;
      Button retryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Each result is cast to its declared type. An id that exists on a view of another type
      // fails with ClassCastException instead of the missing-view message.
      id = R.id.rankingRecycler;
      RecyclerView rankingRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycler == null) {
        break missingId;
      }
      id = R.id.participantCountLayout;
      LinearLayout participantCountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (participantCountLayout == null) {
        break missingId;
      }
      id = R.id.participantCountText;
      TextView participantCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (participantCountText == null) {
        break missingId;
      }
      id = R.id.postsLayout;
      LinearLayout postsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postsLayout == null) {
        break missingId;
      }
      id = R.id.postCountLayout;
      LinearLayout postCountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postCountLayout == null) {
        break missingId;
      }
      id = R.id.postCountText;
      TextView postCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postCountText == null) {
        break missingId;
      }
      id = R.id.userRankLayout;
      LinearLayout userRankLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userRankLayout == null) {
        break missingId;
      }
      id = R.id.currentUserLayout;
      LinearLayout currentUserLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (currentUserLayout == null) {
        break missingId;
      }
      id = R.id.rankLayout;
      LinearLayout rankLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }
      id = R.id.rankText;
      TextView rankText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }
      id = R.id.performanceText;
      TextView performanceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (performanceText == null) {
        break missingId;
      }
      id = R.id.disqualifiedLayout;
      LinearLayout disqualifiedLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disqualifiedLayout == null) {
        break missingId;
      }
      id = R.id.disqualifiedButton;
      Button disqualifiedButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disqualifiedButton == null) {
        break missingId;
      }
      id = R.id.detailsButton;
      Button detailsButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }
      // The root is cast as well, so fragment_leaderboard must keep a ConstraintLayout root.
      return new LeaderboardBinding((ConstraintLayout) rootView, backButton, swipeRefresh, progressBar, errorLayout, retryButton, emptyLayout, rankingRecycler, participantCountLayout, participantCountText, postsLayout, postCountLayout, postCountText, userRankLayout, currentUserLayout, rankLayout, rankText, performanceText, disqualifiedLayout, disqualifiedButton, detailsButton);
    }
    // For example, with the first fifteen views found and rankText missing, id is R.id.rankText
    // when the block is left, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
