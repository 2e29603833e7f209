/*
 * Gives typed access to the views of the activity_youtube_player layout: inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind, which finds the player view by
 * id and wraps root and player in a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of the YouTube player screen (activity_youtube_player).
 */
public final class YoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView playerView;

  private YoutubePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and the root is added by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static YoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.playerView;
      YouTubePlayerView playerView = (YouTubePlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so bind fails with a ClassCastException for any
      // other root type.
      return new YoutubePlayerBinding((ConstraintLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
