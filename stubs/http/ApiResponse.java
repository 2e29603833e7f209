// Stand-in for the Paystack-webview payment library (com.vellaro): a reply from the billing service.
package http;

public class ApiResponse {
    private final boolean successful;
    private final Object body;

    public ApiResponse(boolean successful, Object body) {
        this.successful = successful;
        this.body = body;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object body() {
        return body;
    }
}
