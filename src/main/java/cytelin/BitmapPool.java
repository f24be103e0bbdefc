/*
 * Reuses bitmaps grouped by exact size under a "width-height" key. getBitmap takes any pooled
 * bitmap of that size or creates a new ARGB_8888 one, and putBitmap returns a bitmap to its size
 * group and also records it in a BitmapLruCache whose size comes from the constructor argument.
 * Both methods are synchronized on the pool instance, so their map updates run one at a time.
 */
package cytelin;

import android.graphics.Bitmap;

import ai.r_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BitmapPool {
    public final BitmapLruCache bitmapStore;
    public final LinkedHashMap bitmapsBySize;

    public BitmapPool(int i) {
        // The LRU store receives this pool and the capacity value i.
        this.bitmapStore = new BitmapLruCache(this, i);
        this.bitmapsBySize = new LinkedHashMap();
    }

    public final synchronized Bitmap getBitmap(int width, int height) {
        Object next;
        // Lookups match exact size only: getBitmap(100, 50) uses key "100-50" and never reuses a
        // 100x60 bitmap.
        String str = width + "-" + height;
        LinkedHashMap linkedHashMap = this.bitmapsBySize;
        Object obj = linkedHashMap.get(str);
        // A missing key gets an empty set, so the map keeps one entry for every size ever
        // requested, even when nothing has been pooled for it.
        if (obj == null) {
            obj = new LinkedHashSet();
            linkedHashMap.put(str, obj);
        }
        Set set = (Set) obj;
        Iterator it = set.iterator();
        // LinkedHashSet iterates in insertion order, so the earliest returned bitmap of this size
        // is handed out first.
        if (it.hasNext()) {
            next = it.next();
        } else {
            next = null;
        }
        Bitmap bitmap = (Bitmap) next;
        if (bitmap != null) {
            // Removing the bitmap from its set keeps it from being handed out twice.
            set.remove(bitmap);
        }
        if (bitmap == null) {
            // Pooled bitmaps are matched by size only, so a reused bitmap may have a different
            // config than a newly created one.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            r_2.r(bitmap, "createBitmap(...)");
        }
        return bitmap;
    }

    public final synchronized void putBitmap(Bitmap bitmap) {
        String str = bitmap.getWidth() + "-" + bitmap.getHeight();
        this.bitmapStore.put(bitmap, bitmap);
        LinkedHashMap linkedHashMap = this.bitmapsBySize;
        Object obj = linkedHashMap.get(str);
        if (obj == null) {
            obj = new LinkedHashSet();
            linkedHashMap.put(str, obj);
        }
        ((Set) obj).add(bitmap);
    }
}
