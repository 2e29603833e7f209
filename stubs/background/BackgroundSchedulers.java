// Stand-in for the Paystack-webview payment library (com.vellaro): where a call runs (unused here).
package background;

public final class BackgroundSchedulers {
    private BackgroundSchedulers() {
    }

    public static Object scheduler() {
        return "background";
    }
}
