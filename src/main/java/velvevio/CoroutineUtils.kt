// velvevio.CoroutineUtils: kotlinx.coroutines FlowKt.stateIn under an invented readable name.
package velvevio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

object CoroutineUtils {
    /** FlowKt.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        ud.a.N0(flow, scope, started, initialValue)
}
