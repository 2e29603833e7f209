/*
 * AppException subtype that carries only the caller's message, with no extra fields.
 */
package app.exceptions;

public class ForbiddenException extends AppException {

    public ForbiddenException(String message) {
        super(message);
    }
}
