/*
 * Entry point a component implements to inject an EditCommentFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.EditCommentFragment;

public interface EditCommentFragmentInjector {
    void inject(EditCommentFragment editCommentFragment);
}
