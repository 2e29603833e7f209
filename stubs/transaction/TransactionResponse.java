// Stand-in for the Paystack-webview payment library (com.vellaro): an initialized transaction.
package transaction;

public class TransactionResponse {
    private final Data data;

    public TransactionResponse(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final String reference;
        private final String accessCode;
        private final String authorizationUrl;

        public Data(String reference, String accessCode, String authorizationUrl) {
            this.reference = reference;
            this.accessCode = accessCode;
            this.authorizationUrl = authorizationUrl;
        }

        public String getReference() {
            return reference;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }
    }
}
