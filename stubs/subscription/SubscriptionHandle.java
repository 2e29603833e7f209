// Stand-in for the Paystack-webview payment library (com.vellaro): the handle a subscriber receives.
package subscription;

public interface SubscriptionHandle {
}
