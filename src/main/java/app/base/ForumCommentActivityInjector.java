/*
 * One-method contract whose inject receives a ForumCommentActivity.
 */
package app.base;

import com.example.tolu.v2.ui.forum.ForumCommentActivity;

public interface ForumCommentActivityInjector {
    void inject(ForumCommentActivity activity);
}
