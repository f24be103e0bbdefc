/*
 * Coroutine body that shows a status flag while a VPN snapshot is connected, clears it after a
 * wait, and logs the final value.
 */
package connectivity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class VpnStatusPoller(
    private val isVpnConnected: Boolean,
    private val pollingInterval: Long,
    private val isVisibleStatus: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {

        isVisibleStatus.value = isVpnConnected
        if (isVpnConnected) {
            // The interval is in seconds, so 5 waits 5000 ms; if the coroutine is cancelled during
            // the wait, the next line never runs and the flag stays true.
            delay(pollingInterval * 1000)
            isVisibleStatus.value = false
        }
        Timber.tag("Vpn manager")
        Timber.d("visibility ${isVisibleStatus.value}")
    }
}
