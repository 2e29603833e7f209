package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.SolutionFragment;

/**
 * Injects a SolutionFragment; the fragment component implements it.
 */
public interface SolutionFragmentComponent {
    void inject(SolutionFragment solutionFragment);
}
