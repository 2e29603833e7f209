/*
 * AppException subtype with only a message; TransactionInProgressException extends it.
 */
package app.exceptions;

public class PaymentException extends AppException {

    public PaymentException(String message) {
        super(message);
    }
}
