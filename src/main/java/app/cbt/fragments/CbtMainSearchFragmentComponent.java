/*
 * Declares the method that injects dependencies into the main CBT search fragment.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CBTMainSearchFragment;

public interface CbtMainSearchFragmentComponent {
    void inject(CBTMainSearchFragment cbtMainSearchFragment);
}
