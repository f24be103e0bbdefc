/*
 * Holds a LottieComposition in the snapshot state valueState, which getValue returns with a cast,
 * next to a pendingValue state and a CompletableDeferred. Of the derived states built from
 * PlaybackStateSupplier, those with indices 0 and 3 are kept as progressState and visibleState.
 */
package ui.transition;

import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.State;

public final class PlaybackStateHolder implements State {
    public final CompletableDeferred scope = dd.j_2.k();
    public final ParcelableSnapshotMutableState valueState = sc.i_2.N(null);
    public final ParcelableSnapshotMutableState pendingValue = sc.i_2.N(null);
    public final State progressState;
    public final State visibleState;

    public PlaybackStateHolder() {
        sc.i_2.y(new PlaybackStateSupplier(this, 2));
        this.progressState = sc.i_2.y(new PlaybackStateSupplier(this, 0));
        sc.i_2.y(new PlaybackStateSupplier(this, 1));
        this.visibleState = sc.i_2.y(new PlaybackStateSupplier(this, 3));
    }

    @Override
    public final Object getValue() {
        return (com.airbnb.lottie.LottieComposition) this.valueState.getValue();
    }
}
