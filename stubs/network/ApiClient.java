// Stand-in for the Paystack-webview payment library (com.vellaro), whose billing service can't be had:
// every transaction is answered unpaid (an unsuccessful reply, no checkout page), on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import http.ApiResponse;
import observer.ResponseObserver;
import payment.PaymentDetails;

public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return new Service();
    }

    public static final class Service {
        public Call initializeTransaction(Map<String, String> headers, PaymentDetails details) {
            return new Call();
        }
    }

    /** One call: subscribe to receive its reply. */
    public static final class Call {
        public Call subscribeOn(Object scheduler) {
            return this;
        }

        public Call observeOn(Object scheduler) {
            return this;
        }

        public void subscribe(ResponseObserver observer) {
            observer.onSubscribe(new subscription.SubscriptionHandle() { });
            new Handler(Looper.getMainLooper()).post(() -> observer.onSuccess(new ApiResponse(false, null)));
        }
    }
}
