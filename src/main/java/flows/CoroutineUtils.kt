// flows.CoroutineUtils: kotlinx.coroutines FlowKt (distinctUntilChanged, launchIn) under an invented readable name.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object CoroutineUtils {
    /** FlowKt.distinctUntilChanged. */
    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = ud.a.b0(flow)

    /** FlowKt.launchIn. */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = ud.a.q0(flow, scope)
}
