/*
 * Abstract unchecked base for the app's exceptions, made with a message and an explicitly null
 * cause.
 */
package app.exceptions;

import java.io.Serializable;

public abstract class AppException extends RuntimeException implements Serializable {

    public AppException(String message) {
        super(message, (Throwable) null);
    }
}
