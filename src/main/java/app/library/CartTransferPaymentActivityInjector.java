/*
 * Declares one injection method that receives a CartTransferPaymentActivity instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.CartTransferPaymentActivity;

public interface CartTransferPaymentActivityInjector {
    void inject(CartTransferPaymentActivity subcomponent);
}
