package cytelin;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Set;

/**
 * Bounds the bitmaps a BitmapPool keeps: holds at most maxSize bitmaps (each keyed by itself),
 * and a bitmap evicted as least recently used also leaves the pool's per-size set, so the pool no
 * longer hands it out.
 */
public final class BitmapLruCache extends LruCache<Bitmap, Bitmap> {
    public final BitmapPool pool;

    public BitmapLruCache(BitmapPool pool, int maxSize) {
        super(maxSize);
        this.pool = pool;
    }

    @Override
    protected void entryRemoved(boolean evicted, Bitmap key, Bitmap oldValue, Bitmap newValue) {
        if (!evicted) {
            return;
        }
        synchronized (this.pool) {
            Set sameSize = (Set) this.pool.bitmapsBySize.get(key.getWidth() + "-" + key.getHeight());
            if (sameSize != null) {
                sameSize.remove(key);
            }
        }
    }
}
