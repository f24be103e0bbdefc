// coroutines.CoroutineUtils: kotlinx.coroutines FlowKt (launchIn, stateIn, distinctUntilChanged) under an invented readable name.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

object CoroutineUtils {
    /** FlowKt.launchIn. */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = ud.a.q0(flow, scope)

    /** FlowKt.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        ud.a.N0(flow, scope, started, initialValue)

    /** FlowKt.distinctUntilChanged. */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = ud.a.b0(flow)
}
