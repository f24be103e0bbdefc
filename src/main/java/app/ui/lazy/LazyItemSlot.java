package app.ui.lazy;

public final class LazyItemSlot {
    public final int index;
    public int lastIndex;
    public e0.v0_2 placeable;
    public boolean pinned;

    public LazyItemSlot(int index) {
        this.index = index;
        // -1 means no index has been recorded yet. Real indices start at 0.
        this.lastIndex = -1;
    }
}
