/*
 * Entry point that CreatePostFragmentBase casts its component to, then calls inject with itself.
 */
package app.base;

import com.example.tolu.v2.ui.forum.CreatePostFragment;

public interface CreatePostFragmentInjector {
    void inject(CreatePostFragment createPostFragment);
}
