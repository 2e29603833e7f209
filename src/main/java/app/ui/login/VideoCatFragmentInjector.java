/*
 * One-method contract that receives a VideoCatFragment and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VideoCatFragment;

public interface VideoCatFragmentInjector {
    void injectVideoCatFragment(VideoCatFragment component);
}
