package cbt;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.cbt.CbtCardPaymentFragment;

/**
 * Sets CbtCardPaymentFragment's injected repository field.
 */
public abstract class CbtCardPaymentFragment_MembersInjector {
    public static void injectExamRepository(CbtCardPaymentFragment instance, ExamRepository cbtRepository) {
        instance.cbtRepository = cbtRepository;
    }
}
