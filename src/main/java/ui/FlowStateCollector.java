// ui.FlowStateCollector: SnapshotStateKt.collectAsState under an invented name.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStateCollector {
    private FlowStateCollector() {
    }

    /** collectAsState(); the state it returns is the MutableState that produceState remembers. */
    public static <T> MutableState<T> collectState(StateFlow<? extends T> flow, Composer composer) {
        return (MutableState<T>) sc.i_2.q(flow, composer);
    }
}
