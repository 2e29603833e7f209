package app.base;

import com.example.tolu.v2.ui.forum.ReplyDetailsFragment;

/**
 * Injects a ReplyDetailsFragment; the fragment component implements it.
 */
public interface ReplyDetailsFragmentInjector {
    void inject(ReplyDetailsFragment replyDetailsFragment);
}
