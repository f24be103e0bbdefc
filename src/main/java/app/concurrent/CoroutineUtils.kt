// app.concurrent.CoroutineUtils: kotlinx.coroutines FlowKt.launchIn under an invented readable name.
package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object CoroutineUtils {
    /** FlowKt.launchIn. */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = ud.a.q0(flow, scope)
}
