package videodi;

import com.example.tolu.v2.ui.video.PlaylistVideoActivity;

/**
 * Injects a PlaylistVideoActivity; the activity component implements it.
 */
public interface PlaylistVideoActivityInjector {
    void injectPlaylistVideoActivity(PlaylistVideoActivity playlistVideoActivity);
}
