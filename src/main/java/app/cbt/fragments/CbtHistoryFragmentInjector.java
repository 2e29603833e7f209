/*
 * Declares one method that injects dependencies into a CbtHistoryFragment instance.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtHistoryFragment;

public interface CbtHistoryFragmentInjector {
    void inject(CbtHistoryFragment cbtHistoryFragment);
}
