// state.StateHelpers: androidx.compose.runtime's snapshotFlow and CompositionLocalProvider(value, content) (in its
// compiled form) under an invented name.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class StateHelpers {
    private StateHelpers() {
    }

    /** snapshotFlow(block): the block's value, emitted again whenever a state it reads changes. */
    public static Flow observe(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
