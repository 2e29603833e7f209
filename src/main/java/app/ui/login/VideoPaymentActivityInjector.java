/*
 * One-method contract that receives a VideoPaymentActivity and returns nothing.
 */
package app.ui.login;

import com.example.tolu.v2.ui.video.VideoPaymentActivity;

public interface VideoPaymentActivityInjector {
    void injectVideoPaymentActivity(VideoPaymentActivity component);
}
