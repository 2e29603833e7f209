// Stand-in for the Paystack Android SDK (co.paystack.android), a billing service that this build
// does not reach: every charge is answered as unpaid (declined) unless a test has set the next
// outcome to paid. No network call is made.
package co.paystack.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import co.paystack.android.model.Charge;

public final class PaystackSdk {
    private static volatile boolean paid;

    private PaystackSdk() {
    }

    /** For tests only: makes charges succeed (true) or be declined (false, the default). */
    public static void setTestPaid(boolean value) {
        paid = value;
    }

    /**
     * Checks the card, then reports the outcome on the main thread: onError for an invalid card
     * or an unpaid charge, beforeValidate then onSuccess for a paid one.
     */
    public static void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback) {
        final Transaction transaction = new Transaction(charge.getReference());
        final boolean cardValid = charge.getCard() != null && charge.getCard().isValid();
        final boolean outcome = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cardValid) {
                callback.onError(new IllegalArgumentException("Invalid card"), new Transaction(null));
            } else if (!outcome) {
                callback.onError(new IllegalStateException("Charge declined: payment not completed"), transaction);
            } else {
                callback.beforeValidate(transaction);
                callback.onSuccess(transaction);
            }
        });
    }
}
