/*
 * Entry point a component implements to inject a ForumReplyFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.ForumReplyFragment;

public interface ForumReplyFragmentInjector {
    void inject(ForumReplyFragment forumReplyFragment);
}
