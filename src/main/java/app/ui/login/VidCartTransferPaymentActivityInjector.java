/*
 * One-method contract receiving a VidCartTransferPaymentActivity; implementers act on it and
 * return nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VidCartTransferPaymentActivity;

public interface VidCartTransferPaymentActivityInjector {
    void injectVidCartTransferPaymentActivity(VidCartTransferPaymentActivity component);
}
