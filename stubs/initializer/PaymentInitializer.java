// Stand-in for the Paystack-webview payment library (com.vellaro): fills in missing payment details
// (a blank callback, the loader on) before the checkout starts.
package initializer;

import android.content.Context;

import payment.PaymentDetails;

public class PaymentInitializer {
    public PaymentInitializer(Context context) {
    }

    public PaymentDetails initialize(PaymentDetails details) {
        return details != null ? details : new PaymentDetails("", "", true);
    }
}
