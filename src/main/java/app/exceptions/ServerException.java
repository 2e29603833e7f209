/*
 * AppException subtype that carries only the caller's message, with no extra fields.
 */
package app.exceptions;

public class ServerException extends AppException {

    public ServerException(String message) {
        super(message);
    }
}
