package app.common

/**
 * Both functions delegate to the same ErrorMapper instance, so an Exception gets the same text
 * through either call.
 */
object ExceptionMessages {
    @JvmStatic
    fun exceptionMessage(exception: Exception): String = ErrorMapper.instance.getErrorMessage(exception)

    @JvmStatic
    fun throwableMessage(throwable: Throwable): String = ErrorMapper.instance.getErrorMessage(throwable)
}

fun Exception.exceptionMessage(): String = ExceptionMessages.exceptionMessage(this)

fun Throwable.throwableMessage(): String = ExceptionMessages.throwableMessage(this)

@JvmName("exceptionMessageOf")
fun exceptionMessage(exception: Exception): String = ExceptionMessages.exceptionMessage(exception)

@JvmName("throwableMessageOf")
fun throwableMessage(throwable: Throwable): String = ExceptionMessages.throwableMessage(throwable)
