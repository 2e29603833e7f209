/*
 * One-method contract that receives a VCommentFragment and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VCommentFragment;

public interface VCommentFragmentInjector {
    void injectCommentFragment(VCommentFragment component);
}
