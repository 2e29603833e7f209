/*
 * One-method contract whose inject receives a CategoryForumFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.CategoryForumFragment;

public interface CategoryForumFragmentInjector {
    void inject(CategoryForumFragment fragment);
}
