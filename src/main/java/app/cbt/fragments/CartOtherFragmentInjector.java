/*
 * Assigns the given ExamRepository straight to CartOtherFragment's cbtRepository field, so that
 * field must stay reachable from this package.
 */
package app.cbt.fragments;

import app.repository.ExamRepository;

/**
 * Sets CartOtherFragment's injected repository field.
 */
public abstract class CartOtherFragmentInjector {
    public static void injectExamRepository(CartOtherFragment instance, ExamRepository cbtRepository) {
        instance.cbtRepository = cbtRepository;
    }
}
