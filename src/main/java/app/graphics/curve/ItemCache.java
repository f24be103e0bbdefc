package app.graphics.curve;

import app.graphics.cache.CachedItem;

import s.p_2;

/**
 * Shared lookup of cached items by key, capped at 20 entries.
 */
public final class ItemCache {
    public static final ItemCache instance = new ItemCache();
    public final p_2 entries = new p_2(20);

    public final CachedItem getItem(String key) {
        // A null key returns null instead of being passed to the map.
        if (key == null) {
            return null;
        }
        return (CachedItem) this.entries.get(key);
    }
}
