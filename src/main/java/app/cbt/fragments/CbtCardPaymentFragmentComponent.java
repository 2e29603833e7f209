/*
 * Declares the method that injects dependencies into the card payment fragment.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtCardPaymentFragment;

public interface CbtCardPaymentFragmentComponent {
    void inject(CbtCardPaymentFragment cbtCardPaymentFragment);
}
