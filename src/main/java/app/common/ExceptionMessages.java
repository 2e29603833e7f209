package app.common;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Both overloads delegate to the same ErrorMapper instance, so an Exception gets the same text
 * through either call.
 */
public abstract class ExceptionMessages {
    @NotNull
    public static final String exceptionMessage(@NotNull Exception $this$exceptionMessage) {
        Intrinsics.checkNotNullParameter($this$exceptionMessage, "<this>");
        return ErrorMapper.instance.getErrorMessage($this$exceptionMessage);
    }

    @NotNull
    public static final String throwableMessage(@NotNull Throwable $this$throwableMessage) {
        Intrinsics.checkNotNullParameter($this$throwableMessage, "<this>");
        return ErrorMapper.instance.getErrorMessage($this$throwableMessage);
    }
}
