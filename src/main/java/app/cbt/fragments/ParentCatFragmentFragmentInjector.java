/*
 * Declares one method that injects dependencies into a ParentCatFragmentFragment instance.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.ParentCatFragmentFragment;

public interface ParentCatFragmentFragmentInjector {
    void inject(ParentCatFragmentFragment fragment);
}
