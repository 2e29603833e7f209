/*
 * One-method contract whose inject receives an EditReplyFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.EditReplyFragment;

public interface EditReplyFragmentInjector {
    void inject(EditReplyFragment fragment);
}
