// snapshots.ResultFactory: androidx.compose.runtime's snapshotFlow (a Flow of a block's value, re-read whenever the snapshot
// state it reads changes) under a renamed name.
package snapshots

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object ResultFactory {
    @JvmStatic
    fun <T> snapshot(block: () -> T): Flow<T> = snapshotFlow(block)
}
