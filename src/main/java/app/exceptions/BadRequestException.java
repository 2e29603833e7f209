/*
 * AppException subtype that carries only the caller's message, with no extra fields.
 */
package app.exceptions;

public class BadRequestException extends AppException {

    public BadRequestException(String message) {
        super(message);
    }
}
