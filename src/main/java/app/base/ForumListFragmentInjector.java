/*
 * One-method contract whose inject receives a ForumFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.ForumFragment;

public interface ForumListFragmentInjector {
    void inject(ForumFragment fragment);
}
