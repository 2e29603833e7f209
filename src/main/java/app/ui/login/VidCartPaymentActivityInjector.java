/*
 * One-method contract that receives a VidCartPaymentActivity and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VidCartPaymentActivity;

public interface VidCartPaymentActivityInjector {
    void injectVidCartPaymentActivity(VidCartPaymentActivity component);
}
