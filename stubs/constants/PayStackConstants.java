// Stand-in for the Paystack-webview payment library (com.vellaro): its result codes and finish page.
package constants;

public final class PayStackConstants {
    public static final String FINISH_URL = "https://standard.paystack.co/close";
    public static final int SUCCESS_RESULT_CODE = 111;
    public static final int FAILURE_RESULT_CODE = 222;

    private PayStackConstants() {
    }
}
