// flows.SnapshotFlows: androidx.compose.runtime SnapshotStateKt.snapshotFlow under an invented readable name.
package flows

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object SnapshotFlows {
    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> fromState(block: () -> T): Flow<T> = snapshotFlow(block)
}
