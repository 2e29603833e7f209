/*
 * PaymentException with a fixed message asking the caller to wait before charging again, so
 * callers catching PaymentException catch it too.
 */
package app.exceptions;

public class TransactionInProgressException extends PaymentException {

    public TransactionInProgressException() {
        super("A transaction is currently processing, please wait till it concludes before attempting a new charge.");
    }
}
