/*
 * Builds its message from the given email, so "x" gives "x is not a valid email", and keeps the
 * email in a field.
 */
package app.exceptions;

public class InvalidEmailException extends AppException {
    private String email;

    public InvalidEmailException(String email) {
        super(email + " is not a valid email");
        setEmail(email);
    }

    public InvalidEmailException setEmail(String email) {
        this.email = email;
        return this;
    }
}
