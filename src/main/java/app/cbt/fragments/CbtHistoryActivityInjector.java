/*
 * A single-method contract for injecting dependencies into a CbtHistoryActivity.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtHistoryActivity;

public interface CbtHistoryActivityInjector {
    void inject(CbtHistoryActivity cbtHistoryActivity);
}
