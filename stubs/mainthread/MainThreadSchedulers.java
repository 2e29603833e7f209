// Stand-in for the Paystack-webview payment library (com.vellaro): replies come on the main thread.
package mainthread;

public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static Object scheduler() {
        return "main";
    }
}
