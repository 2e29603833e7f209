package app.common

/**
 * Result variants are Error, Failure, Loading and Success.
 */
sealed class Result2<out R> {

    /**
     * Equality delegates to the exception's equals. Throwable does not override equals, so two
     * Errors match only when they wrap the same exception object.
     */
    data class Error<out T>(val exception: Exception) : Result2<T>()

    /**
     * The payload may be null: it then hashes to 0, and two Failures with null data are equal.
     */
    data class Failure<out T>(val data: T) : Result2<T>()

    /**
     * Singleton without an equals override, so identity comparison is correct.
     */
    object Loading : Result2<Nothing>()

    /**
     * Same shape as Failure. A Success and a Failure holding equal data are never equal, because
     * equals checks the class first.
     */
    data class Success<out T>(val data: T) : Result2<T>()
}
