/*
 * Declares a single method that injects dependencies into a CbtFragment instance.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtFragment;

public interface CbtFragmentInjector {
    void inject(CbtFragment cbtFragment);
}
