/*
 * Entry point a component implements to inject a YoutubeFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.YoutubeFragment;

public interface YoutubeFragmentInjector {
    void inject(YoutubeFragment youtubeFragment);
}
