/*
 * Single-method interface whose implementer performs injection on a CommentFragment.
 */
package app.library;

import com.example.tolu.v2.ui.book.CommentFragment;

public interface CommentFragmentInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
