package cytelin

import android.graphics.Bitmap
import android.util.LruCache

/**
 * The session replay's bitmap memory cache: holds at most maxSizeBytes of bitmaps, dropping the least recently used.
 */
internal class MemoryCache(maxSizeBytes: Int) : LruCache<String, Bitmap>(maxSizeBytes) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
