/*
 * Inject method for the success fragment; InjectableCbtTransferPaymentSuccessFragment casts its
 * component to this type.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtTransferPaymentSuccessFragment;

public interface CbtTransferPaymentSuccessFragmentComponent {
    void inject(CbtTransferPaymentSuccessFragment cbtTransferPaymentSuccessFragment);
}
