/*
 * HiltParentForumFragment casts its component to this type and calls inject with itself.
 */
package app.base;

import com.example.tolu.v2.ui.forum.ParentForumFragment;

public interface ParentForumFragmentInjector {
    void inject(ParentForumFragment fragment);
}
