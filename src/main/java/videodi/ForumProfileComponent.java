package videodi;

import com.example.tolu.v2.ui.video.PlaylistVideoActivity;

/**
 * Injects a PlaylistVideoActivity; the activity component implements it.
 */
public interface ForumProfileComponent {
    void injectPlaylistVideoActivity(PlaylistVideoActivity playlistVideoActivity);
}
