package app.common

/**
 * A fetch result: ObjectHolder keeps only the value, TextHolder only the label and CodedHolder the
 * value and the code. The fields never change after construction.
 */
sealed class ValueHolder<out T>(
    val value: T? = null,
    val label: String? = null,
    val code: Int? = null
) {
    class ObjectHolder<out T>(value: T) : ValueHolder<T>(value)

    class TextHolder(label: String?) : ValueHolder<Nothing>(label = label)

    class CodedHolder<out T>(code: Int, value: T?) : ValueHolder<T>(value, code = code)
}
