package app.common;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper {
    public static final ErrorMapper instance = new ErrorMapper();

    private ErrorMapper() {
    }

    /**
     * Maps a throwable to a user-facing message and also prints it to standard output. Timeouts
     * and connection failures get specific texts, HttpException gets its own text, and anything else gets
     * the generic one.
     */
    public final String getErrorMessage(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        System.out.println(exception);
        if (exception instanceof SocketTimeoutException) {
            return "Request time out. Try again";
        }
        if ((exception instanceof UnknownHostException) || (exception instanceof ConnectException)) {
            return "Check your internet connection";
        }
        if (exception instanceof HttpException) {
            return "An error occurred";
        }
        return "Something went wrong";
    }
}
