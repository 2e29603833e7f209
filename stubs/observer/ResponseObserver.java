// Stand-in for the Paystack-webview payment library (com.vellaro): receives the outcome of a call.
package observer;

import subscription.SubscriptionHandle;

public interface ResponseObserver {
    void onSubscribe(SubscriptionHandle handle);

    void onSuccess(Object response);

    void onError(Throwable error);
}
