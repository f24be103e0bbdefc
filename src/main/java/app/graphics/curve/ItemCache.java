/*
 * Process-wide cache of LottieComposition objects by string key, shared through the static
 * instance.
 */
package app.graphics.curve;

import com.airbnb.lottie.LottieComposition;

import androidx.collection.LruCache;

public final class ItemCache {
    public static final ItemCache instance = new ItemCache();
    /**
     * Holds at most 20 entries; beyond that, LruCache evicts the least recently used one.
     */
    public final LruCache entries = new LruCache(20);

    public final LottieComposition getItem(String key) {
        // LruCache.get rejects a null key, so a null key is answered here with null.
        if (key == null) {
            return null;
        }
        return (LottieComposition) this.entries.get(key);
    }
}
