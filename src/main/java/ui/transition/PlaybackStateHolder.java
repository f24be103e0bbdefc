package ui.transition;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import w0.i0_2;
import w0.m3_2;

/**
 * Its value is whatever valueState holds, null until set. progressState and visibleState come from
 * PlaybackStateSupplier modes 0 and 3.
 */
public final class PlaybackStateHolder implements m3_2 {
    public final CoroutineScope scope = dd.j_2.k();
    public final ParcelableSnapshotMutableState valueState = sc.i_2.N(null);
    public final ParcelableSnapshotMutableState pendingValue = sc.i_2.N(null);
    public final i0_2 progressState;
    public final i0_2 visibleState;

    public PlaybackStateHolder() {
        sc.i_2.y(new PlaybackStateSupplier(this, 2));
        this.progressState = sc.i_2.y(new PlaybackStateSupplier(this, 0));
        sc.i_2.y(new PlaybackStateSupplier(this, 1));
        this.visibleState = sc.i_2.y(new PlaybackStateSupplier(this, 3));
    }

    @Override
    public final Object getValue() {
        return (u9.a) this.valueState.getValue();
    }
}
