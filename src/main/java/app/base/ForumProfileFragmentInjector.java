/*
 * One-method contract whose inject receives a ForumProfileFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.ForumProfileFragment;

public interface ForumProfileFragmentInjector {
    void inject(ForumProfileFragment fragment);
}
