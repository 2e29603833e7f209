// Stand-in for the Paystack Android SDK's transaction (see PaystackSdk).
package co.paystack.android;

public class Transaction {
    private final String reference;

    public Transaction(String reference) {
        this.reference = reference;
    }

    /** The charge's reference, or null when the charge never started (invalid card). */
    public String getReference() {
        return reference;
    }
}
