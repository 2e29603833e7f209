/*
 * One-method contract that receives a PlaylistAudioActivity and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.PlaylistAudioActivity;

public interface PlaylistAudioActivityInjector {
    void injectPlaylistAudioActivity(PlaylistAudioActivity component);
}
