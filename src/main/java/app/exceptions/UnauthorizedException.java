/*
 * AppException subtype that carries only the caller's message, with no extra fields.
 */
package app.exceptions;

public class UnauthorizedException extends AppException {

    public UnauthorizedException(String message) {
        super(message);
    }
}
