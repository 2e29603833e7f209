package cache

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's in-memory cache, one per process. Signing out clears it, so nothing cached for one
 * account outlives the session.
 */
class AppCache private constructor() {
    private val entries = ConcurrentHashMap<String, Any>()

    fun clear() {
        entries.clear()
    }

    companion object {
        private val instance = AppCache()

        @JvmStatic
        fun getInstance(): AppCache = instance
    }
}
