package app.common

/**
 * Immutable status, data and message triple with value equality; create instances through the
 * companion's factory functions.
 */
data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {

    /**
     * Each status has a fixed shape. SUCCESS and FAILURE carry data without a message, ERROR
     * carries a message without data, and LOADING carries neither.
     */
    companion object {
        fun <T> errorData(data: T?): Resource<T> = Resource(ResourceStatus.FAILURE, data, null)

        fun error(msg: String): Resource<Nothing> = Resource(ResourceStatus.ERROR, null, msg)

        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun loading(): Resource<Nothing> = Resource(ResourceStatus.LOADING, null, null)
    }
}
