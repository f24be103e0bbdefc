// cache.MemoryCacheHolder: the process-wide in-memory cache (androidx.collection.LruCache), sized by the application.
package cache

import androidx.collection.LruCache

/**
 * Holds the app's in-memory LRU cache. The application caps it at start-up with resize(); entries
 * past the cap are evicted, least recently used first.
 */
object MemoryCacheHolder {
    private const val DEFAULT_MAX_ENTRIES = 100

    @JvmStatic
    val cache: LruCache<Any, Any> = LruCache(DEFAULT_MAX_ENTRIES)
}
