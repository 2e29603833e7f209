package app.cbt.fragments;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.cbt.CbtFragment;

public abstract class CbtFragmentFactoryInjector {
    /**
     * Assigns across packages, so cbtRepository on CbtFragment must stay public.
     */
    public static void injectFactory(CbtFragment instance, ExamRepository cbtRepository){
        instance.cbtRepository = cbtRepository;
    }
}
