/*
 * One-method contract that receives a SingleAudioActivity and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.SingleAudioActivity;

public interface SingleAudioActivityInjector {
    void injectSingleAudioActivity(SingleAudioActivity component);
}
