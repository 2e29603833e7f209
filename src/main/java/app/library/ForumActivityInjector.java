/*
 * Single-method interface whose implementer performs injection on a ForumActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.ForumActivity;

public interface ForumActivityInjector {
  void injectForumActivity(ForumActivity forumActivity);
}
