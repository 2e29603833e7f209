/*
 * Declares the injection method that supplies a CatFragment's dependencies.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CatFragment;

public interface CatFragmentComponent {
    void inject(CatFragment catFragment);
}
