/*
 * Copies the given repository into the fragment's cbtRepository field, with no checks on either
 * argument.
 */
package com.example.tolu.v2.ui.cbt;

import app.repository.ExamRepository;

/**
 * Sets CbtCardPaymentFragment's injected repository field.
 */
public abstract class CbtCardPaymentFragment_MembersInjector {
    public static void injectExamRepository(CbtCardPaymentFragment instance, ExamRepository cbtRepository) {
        instance.cbtRepository = cbtRepository;
    }
}
