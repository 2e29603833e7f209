package app.ui.login;

import com.example.tolu.v2.ui.video.VideoFragment;

/**
 * Injects a VideoFragment; the fragment component implements it.
 */
public interface VideoFragmentInjector {
    void injectVideoFragment(VideoFragment videoFragment);
}
