/*
 * Coroutine body that sets a shared Compose visibility flag from a connection snapshot, then logs
 * the new value.
 */
package connectivity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ConnectivityStateUpdater(private val connected: Boolean, private val visibleState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The flag is the inverse of the connection, so connected=false shows the item.
        visibleState.value = !connected
        Timber.tag("connectivity manager")
        Timber.d("visibility ${visibleState.value}")
    }
}
