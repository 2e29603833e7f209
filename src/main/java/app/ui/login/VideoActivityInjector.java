/*
 * One-method contract that receives a VideoActivity and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VideoActivity;

public interface VideoActivityInjector {
    void injectVideoActivity(VideoActivity component);
}
