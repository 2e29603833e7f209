/*
 * Inject method for the transfer payment fragment; InjectableCbtTransferPaymentFragment casts its
 * component to this type.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtTransferPayementFragment;

public interface CbtTransferPaymentFragmentComponent {
    void inject(CbtTransferPayementFragment cbtTransferPayementFragment);
}
