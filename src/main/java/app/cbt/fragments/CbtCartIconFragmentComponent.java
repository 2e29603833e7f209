package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtCartIconFragment;

/**
 * Injects a CbtCartIconFragment; the fragment component implements it.
 */
public interface CbtCartIconFragmentComponent {
    void inject(CbtCartIconFragment cbtCartIconFragment);
}
