/*
 * Declares one method that injects dependencies into a SubCatFragment instance.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.SubCatFragment;

public interface SubCatFragmentInjector {
    void inject(SubCatFragment subCatFragment);
}
