/*
 * Per-item record: a fixed index, a mutable lastIndex that starts at -1, a prefetch handle and a
 * pinned flag.
 */
package app.ui.lazy;

public final class LazyItemSlot {
    public final int index;
    public int lastIndex;
    public androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle placeable;
    public boolean pinned;

    public LazyItemSlot(int index) {
        this.index = index;
        this.lastIndex = -1;
    }
}
