// Stand-in for the Paystack Android SDK's callback holder (see PaystackSdk): billing is not
// reached from this build.
package co.paystack.android;

public final class Paystack {
    private Paystack() {
    }

    public interface TransactionCallback {
        void onSuccess(Transaction transaction);

        void beforeValidate(Transaction transaction);

        void onError(Throwable error, Transaction transaction);
    }
}
