/*
 * Declares one method that injects dependencies into an ExplanationFragment instance.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.ExplanationFragment;

public interface ExplanationFragmentInjector {
    void inject(ExplanationFragment explanationFragment);
}
