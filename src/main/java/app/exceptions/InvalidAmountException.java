/*
 * Builds its message from the rejected int, so -5 gives "-5 is not a valid amount...", and also
 * keeps that int in a field.
 */
package app.exceptions;

public class InvalidAmountException extends AppException {
    private int amount;

    public InvalidAmountException(int amount) {
        super(amount + " is not a valid amount. only positive non-zero values are allowed.");
        setAmount(amount);
    }

    /**
     * Returns this so the call can be chained.
     */
    public InvalidAmountException setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}
