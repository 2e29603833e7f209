/*
 * Declares one method that injects dependencies into an ExamFragment instance.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.ExamFragment;

public interface ExamFragmentInjector {
    void inject(ExamFragment examFragment);
}
