/*
 * One-method contract whose inject receives a ForumCommentFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.ForumCommentFragment;

public interface ForumCommentFragmentInjector {
    void inject(ForumCommentFragment fragment);
}
