package app.base;

import com.example.tolu.v2.ui.forum.CbtPostFragment;

/**
 * Injects a CbtPostFragment; the fragment component implements it.
 */
public interface CbtPostFragmentInjector {
    void inject(CbtPostFragment cbtPostFragment);
}
