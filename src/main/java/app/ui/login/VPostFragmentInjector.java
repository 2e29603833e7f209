/*
 * One-method contract that receives a VPostFragment and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VPostFragment;

public interface VPostFragmentInjector {
    void injectPostFragment(VPostFragment component);
}
