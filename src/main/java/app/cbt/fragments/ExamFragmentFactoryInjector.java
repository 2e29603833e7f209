/*
 * Assigns the given ExamRepository directly to an ExamFragment's cbtRepository field, replacing
 * any earlier value.
 */
package app.cbt.fragments;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.cbt.ExamFragment;

public abstract class ExamFragmentFactoryInjector {
    public static void injectFactory(ExamFragment instance, ExamRepository cbtRepository){
        instance.cbtRepository = cbtRepository;
    }
}
