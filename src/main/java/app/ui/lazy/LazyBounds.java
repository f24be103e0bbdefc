package app.ui.lazy;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class LazyBounds implements androidx.compose.foundation.lazy.a {
    /**
     * Both bounds start at Integer.MAX_VALUE until real values are written.
     */
    public final ParcelableSnapshotMutableIntState maxIndex = rc.d_2.O(Integer.MAX_VALUE);
    public final ParcelableSnapshotMutableIntState minIndex = rc.d_2.O(Integer.MAX_VALUE);
}
