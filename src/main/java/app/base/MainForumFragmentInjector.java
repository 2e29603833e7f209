/*
 * One-method contract whose inject receives a MainForumFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.MainForumFragment;

public interface MainForumFragmentInjector {
    void inject(MainForumFragment fragment);
}
